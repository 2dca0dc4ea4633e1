// Stand-in for AdColony's AdColonyAdListener.
package com.jirbo.adcolony;
public interface AdColonyAdListener {
	void onAdColonyAdStarted(AdColonyAd ad);
	void onAdColonyAdAttemptFinished(AdColonyAd ad);
}

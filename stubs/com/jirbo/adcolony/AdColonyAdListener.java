// Stand-in for an AdColony listener.
package com.jirbo.adcolony;
public interface AdColonyAdListener {
	void onAdColonyAdStarted(AdColonyAd ad);
	void onAdColonyAdAttemptFinished(AdColonyAd ad);
}

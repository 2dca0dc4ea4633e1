// Stand-in for an AdColony listener.
package com.jirbo.adcolony;
public interface AdColonyAdAvailabilityListener {
	void onAdColonyAdAvailabilityChange(boolean available, String zoneId);
}

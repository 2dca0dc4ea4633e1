// Stand-in for AdColony's AdColonyAdAvailabilityListener.
package com.jirbo.adcolony;
public interface AdColonyAdAvailabilityListener {
	void onAdColonyAdAvailabilityChange(boolean available, String zoneId);
}

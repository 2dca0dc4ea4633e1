// Stand-in for AdColony: configured zones are ready.
package com.jirbo.adcolony;
import android.app.Activity;
import java.util.Arrays;
import java.util.List;
public class AdColony {
	static List<String> zones;
	static AdColonyV4VCListener v4vcListener;
	public static void configure(Activity activity, String clientOptions, String appId, String... zoneIds) { zones = Arrays.asList(zoneIds); }
	public static void addV4VCListener(AdColonyV4VCListener listener) { v4vcListener = listener; }
	public static void addAdAvailabilityListener(AdColonyAdAvailabilityListener listener) {
		// Reports all zones once, right away, while AdColony reports as videos download.
		for (String zone : zones) listener.onAdColonyAdAvailabilityChange(true, zone);
	}
}

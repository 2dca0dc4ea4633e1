// Stand-in for an AdColony video: plays at once.
package com.jirbo.adcolony;
public class AdColonyV4VCAd extends AdColonyAd {
	private final String zoneId;
	private AdColonyAdListener listener;
	public AdColonyV4VCAd(String zoneId) { this.zoneId = zoneId; }
	public AdColonyV4VCAd withListener(AdColonyAdListener listener) { this.listener = listener; return this; }
	public void show() {
		shown = AdColony.zones.contains(zoneId);
		if (shown) {
			listener.onAdColonyAdStarted(this);
			AdColony.v4vcListener.onAdColonyV4VCReward(new AdColonyV4VCReward());
		}
		listener.onAdColonyAdAttemptFinished(this);
	}
}

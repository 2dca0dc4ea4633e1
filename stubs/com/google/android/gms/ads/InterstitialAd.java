// Stand-in for an AdMob interstitial: an activity Intent.
package com.google.android.gms.ads;
import android.content.Context;
import android.content.Intent;
public class InterstitialAd {
	private final Context context;
	private String adUnitId;
	private boolean loaded;
	public InterstitialAd(Context context) { this.context = context; }
	public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }
	/**
	 * Loaded at once for any id, while AdMob loads over the network first.
	 */
	public void loadAd() { loaded = adUnitId.length() > 0; }
	public boolean isLoaded() { return loaded; }
	public void show() {
		loaded = false;
		context.startActivity(new Intent("com.google.android.gms.ads.INTERSTITIAL").putExtra("adUnitId", adUnitId));
	}
}

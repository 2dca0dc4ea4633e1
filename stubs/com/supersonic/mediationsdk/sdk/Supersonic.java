// Stand-in for Supersonic's offerwall: an activity Intent.
package com.supersonic.mediationsdk.sdk;
import android.app.Activity;
import android.content.Intent;
public class Supersonic {
	private Activity activity;
	/**
	 * Drops the listener, so no callbacks fire, unlike Supersonic.
	 */
	public void setOfferwallListener(OfferwallListener listener) {}
	public void initOfferwall(Activity activity, String appKey, String userId) { this.activity = activity; }
	public void onPause(Activity activity) {}
	public void onResume(Activity activity) {}
	public boolean isOfferwallAvailable() { return activity != null; }
	public void showOfferwall() { activity.startActivity(new Intent("com.supersonic.OFFERWALL")); }
}

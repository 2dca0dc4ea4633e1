// Stand-in for Chartboost: video rewards 10; interstitial is an Intent.
package com.chartboost.sdk;
import android.app.Activity;
import android.content.Intent;
public class Chartboost {
	public static abstract class ChartboostDelegate {
		public abstract void didDisplayRewardedVideo(String location);
		public abstract void didCompleteRewardedVideo(String location, int reward);
		public abstract void didDismissRewardedVideo(String location);
	}
	private static ChartboostDelegate delegate;
	private static String cachedVideo;
	private static Activity host;
	/**
	 * Ignores the id and signature and starts nothing, while Chartboost starts its SDK with them.
	 */
	public static void startWithAppId(Activity activity, String appId, String appSignature) {}
	public static void setDelegate(ChartboostDelegate d) { delegate = d; }
	public static void onStart(Activity activity) { host = activity; }
	public static void onResume(Activity activity) {}
	public static void onPause(Activity activity) {}
	public static void onStop(Activity activity) { host = null; }
	/**
	 * Always false here; Chartboost returns true when the back press closed one of its ads.
	 */
	public static boolean onBackPressed() { return false; }
	public static void cacheRewardedVideo(String location) { cachedVideo = location; }
	public static boolean hasRewardedVideo(String location) { return location.equals(cachedVideo); }
	public static void showRewardedVideo(String location) {
		cachedVideo = null;
		delegate.didDisplayRewardedVideo(location);
		delegate.didCompleteRewardedVideo(location, 10);
		delegate.didDismissRewardedVideo(location);
	}
	public static void showInterstitial(String location) {
		if (host != null) host.startActivity(new Intent("com.chartboost.INTERSTITIAL").putExtra("location", location));
	}
}

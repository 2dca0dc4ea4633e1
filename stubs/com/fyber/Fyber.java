// Stand-in for Fyber: once started, each ad is an activity Intent.
package com.fyber;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
public class Fyber {
	public static final String ENGAGEMENT_STATUS = "ENGAGEMENT_STATUS", FINISHED = "CLOSE_FINISHED";
	public interface RequestCallback { void onAdAvailable(Intent intent); }
	private static boolean started;
	public static Fyber with(String appId, Activity activity) { return new Fyber(); }
	public Fyber withSecurityToken(String securityToken) { return this; }
	public void start() { started = true; }
	public static void requestRewardedVideo(Context context, RequestCallback callback) { request("com.fyber.VIDEO", callback); }
	public static void requestInterstitial(Context context, RequestCallback callback) { request("com.fyber.INTERSTITIAL", callback); }
	/**
	 * Answers at once and always with an ad, while Fyber fetches over the network and may find
	 * none.
	 */
	private static void request(String action, RequestCallback callback) { if (started) callback.onAdAvailable(new Intent(action)); }
}

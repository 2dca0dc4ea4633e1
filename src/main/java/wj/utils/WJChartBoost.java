/*
 * Wraps Chartboost rewarded videos and interstitials at one fixed location and forwards activity
 * lifecycle to Chartboost. start installs the delegate, which reports 54 on display, 53 with
 * Chartboost's reward amount and 55 on dismissal. startVideo caches the first video.
 */
package wj.utils;

import android.app.Activity;

import com.chartboost.sdk.Chartboost;

public class WJChartBoost {
	private static final String LOCATION = "Default";
	private static boolean isStarted;
	public static boolean isRewardVideoStarted;

	public static void start(Activity activity){
		Chartboost.startWithAppId(activity, WJUtils.getMetaData("CHARTBOOST_APP_ID"), WJUtils.getMetaData("CHARTBOOST_APP_SIGNATURE"));
		Chartboost.setDelegate(new Chartboost.ChartboostDelegate(){
			@Override
			public void didDisplayRewardedVideo(String location){ WJUtils.call_cpp_back(0, "", 54); }

			@Override
			public void didCompleteRewardedVideo(String location, int reward){ WJUtils.call_cpp_back(reward, "", 53); }

			@Override
			public void didDismissRewardedVideo(String location){
				WJUtils.call_cpp_back(0, "", 55);
				// Recaching here lets a second showRewardVideo work without another startVideo.
				Chartboost.cacheRewardedVideo(LOCATION);
			}
		});
		isStarted = true;
	}

	public static void startVideo(){
		isRewardVideoStarted = true;
		Chartboost.cacheRewardedVideo(LOCATION);
	}

	public static boolean isStarted(){ return isStarted; }
	public static boolean isRewardVideoCached(){ return Chartboost.hasRewardedVideo(LOCATION); }
	public static void showRewardVideo(){ Chartboost.showRewardedVideo(LOCATION); }
	public static void showInterstitial(String location){ Chartboost.showInterstitial(location); }
	/**
	 * Passes on Chartboost's answer on whether it consumed the back press.
	 */
	public static boolean onBackPressed(){ return Chartboost.onBackPressed(); }
	public static void onStart(Activity activity){ Chartboost.onStart(activity); }
	public static void onResume(Activity activity){ Chartboost.onResume(activity); }
	public static void onPause(Activity activity){ Chartboost.onPause(activity); }
	public static void onStop(Activity activity){ Chartboost.onStop(activity); }
}

/*
 * Runs Fyber rewarded video and interstitials, holding each available ad until it is used.
 * Starting requests one ad of each kind. A video launches for a result, and onActivityResult turns
 * that result into native callbacks and then requests the next video. An interstitial is used once
 * and then replaced.
 */
package wj.utils;

import android.app.Activity;
import android.content.Intent;

import com.fyber.Fyber;

/**
 * Fyber video and interstitial: each ad is an Intent for the activity that plays it.
 */
public class WJFyber {
	/**
	 * onActivityResult matches results on this code alone, so the activity must not use it for
	 * anything else.
	 */
	private static final int REWARDED_VIDEO_REQUEST_CODE = 8765;
	public static boolean isFyberStarted;
	public static boolean isFyberCached;
	private static Intent videoIntent;
	private static Intent interstitialIntent;

	public static void startFyber(){
		Fyber.with(WJUtils.getMetaData("FYBER_APP_ID"), WJUtils.getActivity()).withSecurityToken(WJUtils.getMetaData("FYBER_SECURITY_TOKEN")).start();
		isFyberStarted = true;
		requestVideo();
		requestInterstitial();
	}

	private static void requestVideo(){
		Fyber.requestRewardedVideo(WJUtils.getActivity(), new Fyber.RequestCallback(){
			@Override
			public void onAdAvailable(Intent intent){
				videoIntent = intent;
				isFyberCached = true;
			}
		});
	}

	private static void requestInterstitial(){
		Fyber.requestInterstitial(WJUtils.getActivity(), new Fyber.RequestCallback(){
			@Override
			public void onAdAvailable(Intent intent){ interstitialIntent = intent; }
		});
	}

	public static void fyberPlay(){
		isFyberCached = false;
		WJUtils.getActivity().startActivityForResult(videoIntent, REWARDED_VIDEO_REQUEST_CODE);
		// 54 is sent as soon as the video activity is launched, not when playback begins.
		WJUtils.call_cpp_back(0, "", 54);
	}

	public static void fyberShowInterstitial(){
		if(interstitialIntent != null){
			WJUtils.getActivity().startActivity(interstitialIntent);
			interstitialIntent = null;
			requestInterstitial();
		}
	}

	public static void onResume(){
		// Asks again on resume only after start and while no video is held, so a request that
		// brought nothing is retried.
		if(isFyberStarted && !isFyberCached){
			requestVideo();
		}
	}

	public static void onActivityResult(int requestCode, int resultCode, Intent data){
		if(requestCode == REWARDED_VIDEO_REQUEST_CODE){
			// Fyber gives no amount: a finished video rewards 1.
			if(resultCode == Activity.RESULT_OK && Fyber.FINISHED.equals(data.getStringExtra(Fyber.ENGAGEMENT_STATUS))){
				WJUtils.call_cpp_back(1, "", 53);
			}
			// 55 follows every result with this code, rewarded or not, and then a new video is
			// requested.
			WJUtils.call_cpp_back(0, "", 55);
			requestVideo();
		}
	}
}

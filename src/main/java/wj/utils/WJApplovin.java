/*
 * Plays AppLovin rewarded videos and reports them to native code. It sends 54 when playback
 * starts, 53 for a full watch and 55 when the ad closes, after which the next video is preloaded
 * with the same listener. startApplovin must run before playVideo, since playVideo uses video.
 */
package wj.utils;

import com.applovin.adview.AppLovinIncentivizedInterstitial;

public class WJApplovin {
	public static boolean isApplovinStarted;
	public static boolean isApplovinCached;
	private static AppLovinIncentivizedInterstitial video;

	private static final AppLovinIncentivizedInterstitial.AdListener listener = new AppLovinIncentivizedInterstitial.AdListener(){
		@Override
		public void adReceived(){ isApplovinCached = true; }

		@Override
		public void videoPlaybackBegan(){ WJUtils.call_cpp_back(0, "", 54); }

		@Override
		public void videoPlaybackEnded(boolean fullyWatched){
			// AppLovin gives no amount here: a fully watched video rewards 1.
			if(fullyWatched){
				WJUtils.call_cpp_back(1, "", 53);
			}
		}

		@Override
		public void adHidden(){
			WJUtils.call_cpp_back(0, "", 55);
			video.preload(this);
		}
	};

	public static void startApplovin(){
		video = AppLovinIncentivizedInterstitial.create(WJUtils.getActivity());
		isApplovinStarted = true;
		video.preload(listener);
	}

	public static void playVideo(){
		// Cleared before showing; only adReceived from the next preload sets it again.
		isApplovinCached = false;
		video.show(WJUtils.getActivity(), listener);
	}

	public static void onPause(){}
	public static void onResume(){}
}

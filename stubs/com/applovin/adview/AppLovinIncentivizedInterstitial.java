// Stand-in for AppLovin video: always ready, plays at once.
package com.applovin.adview;
import android.app.Activity;
import android.content.Context;
public class AppLovinIncentivizedInterstitial {
	public interface AdListener {
		void adReceived();
		void videoPlaybackBegan();
		void videoPlaybackEnded(boolean fullyWatched);
		void adHidden();
	}
	public static AppLovinIncentivizedInterstitial create(Context context) { return new AppLovinIncentivizedInterstitial(); }
	public void preload(AdListener listener) { listener.adReceived(); }
	public void show(Activity activity, AdListener listener) {
		listener.videoPlaybackBegan();
		// Always a full watch here, while AppLovin reports whether the video really played to the
		// end.
		listener.videoPlaybackEnded(true);
		listener.adHidden();
	}
}

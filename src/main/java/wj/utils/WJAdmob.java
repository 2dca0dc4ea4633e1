/*
 * Shows an AdMob banner and interstitial through static state shared by every caller. The banner
 * view is built once inside the getAdsLayout container and after that is only moved, shown or
 * hidden. Each interstitial preparation replaces the previous one.
 */
package wj.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class WJAdmob {
	private static AdView adView;
	private static InterstitialAd interstitialAd;
	private static boolean isRemoved;

	public static void showAds(WJActivityInterface ai){
		showAds(ai, "");
	}

	public static void showAds(WJActivityInterface ai, String str){
		// isRemoved is static and never cleared, so after removeAds no banner is created or shown
		// again while the class stays loaded.
		if(isRemoved){
			return;
		}
		FrameLayout layout = ai.getAdsLayout();
		if(adView == null){
			adView = new AdView(layout.getContext());
			adView.setAdSize(AdSize.BANNER);
			adView.setAdUnitId(WJUtils.getMetaData("ADMOB_BANNER_ID"));
			adView.loadAd();
			layout.addView(adView);
		}
		// "top" pins the banner to the top center; any other string, empty included, pins it to
		// the bottom center.
		int gravity = Gravity.CENTER_HORIZONTAL | ("top".equals(str) ? Gravity.TOP : Gravity.BOTTOM);
		// -2 is WRAP_CONTENT for both width and height.
		adView.setLayoutParams(new FrameLayout.LayoutParams(-2, -2, gravity));
		adView.setVisibility(View.VISIBLE);
	}

	public static void hideAds(WJActivityInterface ai, boolean isOnPause){
		if(adView != null){
			adView.setVisibility(View.GONE);
		}
	}

	public static void removeAds(WJActivityInterface ai){
		hideAds(ai, false);
		isRemoved = true;
	}

	public static boolean isAdsVisible(){ return adView != null && adView.getVisibility() == View.VISIBLE; }
	/**
	 * Unlike isAdsVisible, this is also false when the banner is detached or one of its parents is
	 * hidden.
	 */
	public static boolean isAdsReallyVisible(){ return adView != null && adView.isShown(); }

	public static String getAdsSize(WJActivityInterface ai, String str){
		Context context = ai.getAdsLayout().getContext();
		return AdSize.BANNER.getWidthInPixels(context) + "," + AdSize.BANNER.getHeightInPixels(context);
	}

	public static void prepareInterstitialAd(WJActivityInterface ai, String str){
		interstitialAd = new InterstitialAd(ai.getAdsLayout().getContext());
		// An empty str falls back to the ADMOB_INTERSTITIAL_ID meta-data.
		interstitialAd.setAdUnitId(str.length() == 0 ? WJUtils.getMetaData("ADMOB_INTERSTITIAL_ID") : str);
		interstitialAd.loadAd();
	}

	public static void showInterstitialAd(){
		if(interstitialAd != null && interstitialAd.isLoaded()){
			interstitialAd.show();
		}
	}
}

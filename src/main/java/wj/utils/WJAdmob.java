package wj.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * AdMob banner in the activity's ads layout, and one interstitial at a time.
 */
public class WJAdmob {
	private static AdView adView = null;
	private static InterstitialAd interstitialAd = null;
	private static boolean isVisible = false;
	private static boolean isRemoved = false;

	public static void showAds(WJActivityInterface ai){
		showAds(ai, "");
	}

	public static void showAds(WJActivityInterface ai, String str){
		if(isRemoved){
			return;
		}
		FrameLayout layout = ai.getAdsLayout();
		if(adView == null){
			adView = new AdView(layout.getContext());
			adView.setAdSize(AdSize.BANNER);
			adView.setAdUnitId(WJUtils.getMetaData("ADMOB_BANNER_ID"));
			adView.loadAd(new AdRequest.Builder().build());
			layout.addView(adView);
		}
		int gravity = Gravity.CENTER_HORIZONTAL | ("top".equals(str) ? Gravity.TOP : Gravity.BOTTOM);
		adView.setLayoutParams(new FrameLayout.LayoutParams(-2, -2, gravity));
		adView.setVisibility(View.VISIBLE);
		isVisible = true;
	}

	public static void hideAds(WJActivityInterface ai, boolean isOnPause){
		if(adView != null){
			adView.setVisibility(View.GONE);
		}
		isVisible = false;
	}

	public static void removeAds(WJActivityInterface ai){
		hideAds(ai, false);
		isRemoved = true;
		if(adView != null){
			ai.getAdsLayout().removeView(adView);
			adView.destroy();
			adView = null;
		}
	}

	public static boolean isAdsVisible(){ return isVisible; }
	public static boolean isAdsReallyVisible(){ return adView != null && adView.isShown(); }

	public static String getAdsSize(WJActivityInterface ai, String str){
		Context context = ai.getAdsLayout().getContext();
		return AdSize.BANNER.getWidthInPixels(context) + "," + AdSize.BANNER.getHeightInPixels(context);
	}

	public static void prepareInterstitialAd(WJActivityInterface ai, String str){
		interstitialAd = new InterstitialAd(ai.getAdsLayout().getContext());
		interstitialAd.setAdUnitId(str.length() == 0 ? WJUtils.getMetaData("ADMOB_INTERSTITIAL_ID") : str);
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}

	public static void showInterstitialAd(){
		if(interstitialAd != null && interstitialAd.isLoaded()){
			interstitialAd.show();
		}
	}
}

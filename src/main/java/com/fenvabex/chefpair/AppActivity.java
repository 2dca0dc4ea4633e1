/*
 * Hosts the game on Android. It makes an empty FrameLayout its whole content and lends it out as
 * the ad container. It builds a WJUtilsJava that names the store and platform, and it passes
 * lifecycle events, activity results and back presses to that helper.
 */
package com.fenvabex.chefpair;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import wj.utils.WJActivityInterface;
import wj.utils.WJUtils;
import wj.utils.WJUtilsJava;

public class AppActivity extends Activity implements WJActivityInterface {
	private FrameLayout adsLayout;
	private WJUtilsJava utils;
	private long resumeCount;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adsLayout = new FrameLayout(this);
		setContentView(adsLayout);
		utils = new WJUtilsJava(){
			@Override
			public String getStoreName(){ return "GooglePlay"; }

			@Override
			public String getPlatformName(){ return "android"; }
		};
		// init runs before every start call because it stores the static activity and handler that
		// the WJ classes read through WJUtils.getActivity.
		utils.init(this, this);
		utils.startChartBoost();
		utils.startChartBoostVideo();
		utils.startAdColony();
		utils.startApplovin();
		utils.startVungle();
		utils.startSupersonic();
	}

	@Override
	public FrameLayout getAdsLayout(){ return adsLayout; }

	@Override
	protected void onStart() { super.onStart(); utils.onStart(); }

	@Override
	protected void onResume() { super.onResume(); utils.onResume(0, 0, ++resumeCount); }

	@Override
	protected void onPause() { utils.onPause(); super.onPause(); }

	@Override
	protected void onStop() { utils.onStop(); super.onStop(); }

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data){ utils.onActivityResult(requestCode, resultCode, data); }

	@Override
	public void onBackPressed() {
		// Default back handling, which finishes the activity, runs only when the string answer to
		// message 32 is "0"; any other answer keeps the activity open.
		if(WJUtils.sendMessageRetString(32, "").equals("0")){
			super.onBackPressed();
		}
	}
}

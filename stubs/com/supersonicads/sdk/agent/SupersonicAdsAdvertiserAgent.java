// Stand-in for Supersonic's tracking: reports nothing.
package com.supersonicads.sdk.agent;
import android.app.Activity;
public class SupersonicAdsAdvertiserAgent {
	public static SupersonicAdsAdvertiserAgent getInstance() { return new SupersonicAdsAdvertiserAgent(); }
	public void reportAppStarted(Activity activity) {}
}

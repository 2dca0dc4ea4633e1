// Stand-in for AdMob's 320x50 dp banner size.
package com.google.android.gms.ads;
import android.content.Context;
public class AdSize {
	public static final AdSize BANNER = new AdSize();
	public int getWidthInPixels(Context context) { return Math.round(320 * context.getResources().getDisplayMetrics().density); }
	public int getHeightInPixels(Context context) { return Math.round(50 * context.getResources().getDisplayMetrics().density); }
}

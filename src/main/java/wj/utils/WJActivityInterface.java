/*
 * Lets ad code find the FrameLayout that holds the banner.
 */
package wj.utils;

import android.widget.FrameLayout;

public interface WJActivityInterface {
	FrameLayout getAdsLayout();
}

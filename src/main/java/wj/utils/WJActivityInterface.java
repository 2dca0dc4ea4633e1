package wj.utils;

import android.widget.FrameLayout;

/**
 * Implemented by the activity: the banner is added to getAdsLayout().
 */
public interface WJActivityInterface {
	FrameLayout getAdsLayout();
}

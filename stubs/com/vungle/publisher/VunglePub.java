// Stand-in for Vungle: always ready, plays at once.
package com.vungle.publisher;
import android.content.Context;
public class VunglePub {
	public interface EventListener {
		void onAdPlayableChanged(boolean isAdPlayable);
		void onAdStart();
		void onAdEnd(boolean wasSuccessfulView, boolean wasCallToActionClicked);
	}
	private static final VunglePub vunglePub = new VunglePub();
	private EventListener listener;
	public static VunglePub getInstance() { return vunglePub; }
	public void setEventListeners(EventListener listener) { this.listener = listener; }
	public void init(Context context, String appId) { listener.onAdPlayableChanged(true); }
	public void playAd() {
		listener.onAdStart();
		// Always a successful view without a click here, while Vungle reports what actually
		// happened.
		listener.onAdEnd(true, false);
	}
	public void onPause() {}
	public void onResume() {}
}

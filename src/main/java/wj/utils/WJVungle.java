/*
 * Plays Vungle videos and reports them to native code as the other networks do: 54 at start, 53
 * with 1 for a successful view, then 55. The listener is set before init so the first playable
 * change is caught.
 */
package wj.utils;

import com.vungle.publisher.VunglePub;

public class WJVungle {
	public static boolean isVungleStarted;
	public static boolean isVungleCached;
	private static final VunglePub vunglePub = VunglePub.getInstance();

	public static void startVungle(){
		vunglePub.setEventListeners(new VunglePub.EventListener(){
			@Override
			public void onAdPlayableChanged(boolean isAdPlayable){ isVungleCached = isAdPlayable; }

			@Override
			public void onAdStart(){ WJUtils.call_cpp_back(0, "", 54); }

			@Override
			public void onAdEnd(boolean wasSuccessfulView, boolean wasCallToActionClicked){
				// Vungle gives no amount: a successful view rewards 1.
				if(wasSuccessfulView){
					WJUtils.call_cpp_back(1, "", 53);
				}
				WJUtils.call_cpp_back(0, "", 55);
			}
		});
		vunglePub.init(WJUtils.getActivity(), WJUtils.getMetaData("VUNGLE_APP_ID"));
		isVungleStarted = true;
	}

	public static void playVideo(){ vunglePub.playAd(); }
	public static void onPause(){ vunglePub.onPause(); }
	public static void onResume(){ vunglePub.onResume(); }
}

/*
 * Wraps the Supersonic offerwall SDK in a lazily created singleton: start reads the app key from
 * metadata, creates the SDK instance and registers this object as its offerwall listener. Until
 * that succeeds, the pause, resume and availability calls do nothing or return false. Credit
 * callbacks are relayed to WJUtils.call_cpp_back with code 91 through the Handler made in initSdk.
 */
package wj.utils;

import android.app.Activity;
import android.os.Handler;

import com.supersonic.adapters.supersonicads.SupersonicConfig;
import com.supersonic.mediationsdk.logger.SupersonicError;
import com.supersonic.mediationsdk.sdk.OfferwallListener;
import com.supersonic.mediationsdk.sdk.Supersonic;
import com.supersonic.mediationsdk.sdk.SupersonicFactory;
import com.supersonicads.sdk.agent.SupersonicAdsAdvertiserAgent;

import org.OpenUDID.OpenUDID_manager;

public class WJSupersonic implements OfferwallListener{
	private static WJSupersonic instance = null;
	private Supersonic              mSupersonicInstance; // null until initSdk passes the app key check
	private Handler handler;
	  
	/**
	 * Creates the instance on first use, with no synchronization; hasInstance lets callers check
	 * for it without creating one.
	 */
	public static WJSupersonic getInstance(){
		if(instance == null){
			instance = new WJSupersonic();
		}
		return instance;
	}
	
	public static boolean hasInstance(){
		return instance != null;
	}
	
	public static void start(Activity activity){
		getInstance().initSdk(activity);
	}
	
    public void initSdk(Activity activity) {
    	
    	String appKey = WJUtils.getMetaData("SUPERSONIC_APPKEY");
    	// An empty key stops setup here, leaving mSupersonicInstance and handler null, so the
    	// lifecycle and offerwall methods keep doing nothing.
    	if(appKey.length() == 0){
    		WJUtils.showMsgDialog("错误|请先配置Supersonic SDK需要的AppKey。");
    		return;
    	}
    	// Handler() binds to the calling thread's Looper, so credit callbacks are later run on the
    	// thread that called initSdk.
    	handler = new Handler();
    	
		mSupersonicInstance = SupersonicFactory.getInstance();
    	SupersonicAdsAdvertiserAgent.getInstance().reportAppStarted(activity);
    	mSupersonicInstance.setOfferwallListener(this);
    	SupersonicConfig.getConfigObj().setClientSideCallbacks(true);
		
		// The user id is the fixed prefix followed by this device's OpenUDID.
		String userId = "libiigame_" + OpenUDID_manager.getOpenUDID();
		mSupersonicInstance.initOfferwall(activity, appKey, userId);
		WJLog.LOGD("supersonic start.");
    }
    
	public void onPause(Activity activity){
		if(mSupersonicInstance != null)
		{
			mSupersonicInstance.onPause(activity);
		}
	}
	
	public void onResume(Activity activity){
		if(mSupersonicInstance != null)
		{
			mSupersonicInstance.onResume(activity);
		}
	}

	public boolean isOfferwallAvailable() {
		if (mSupersonicInstance != null) {
			return mSupersonicInstance.isOfferwallAvailable();
		}
		return false;
	}
	
	/**
	 * Returns false and only logs when no offerwall is available, which includes the case where
	 * initSdk never completed.
	 */
	public boolean showOfferwall() {
		boolean rt = true;
		if (!isOfferwallAvailable()) {
			WJLog.LOGE("supersonic offerwall is not ready.");
			rt = false;
		} else {
			WJLog.LOGD("supersonic show offerwall.");
			mSupersonicInstance.showOfferwall();
		}
		return rt;
	}

	@Override
	public void onOfferwallClosed() {
		WJLog.LOGD("supersonic onOfferwallClosed");
	}

	@Override
	public void onGetOfferwallCreditsFail(SupersonicError error) {
		WJLog.LOGD("supersonic onGetOfferwallCreditsFail:" + error.getErrorMessage());
	}

	@Override
	public boolean onOfferwallAdCredited(final int credits, int totalCredits,	boolean totalCreditsFlag) {
		WJLog.LOGD("supersonic onOfferwallAdCredited credits:" + credits + " totalCredits:" + totalCredits + " totalCreditsFlag:" + totalCreditsFlag);
		// Only this event's credits are forwarded, not totalCredits, and the native callback runs
		// on the handler's thread rather than the SDK's callback thread.
		handler.post(new Runnable() {
			@Override
			public void run() {
				WJUtils.call_cpp_back(credits, "", 91);
			}
		});
		return true;
	}

	@Override
	public void onOfferwallInitFail(SupersonicError error) {
		WJLog.LOGD("supersonic onOfferwallInitFail:" + error.getErrorMessage());
	}

	@Override
	public void onOfferwallInitSuccess() {
		WJLog.LOGD("supersonic onOfferwallInitSuccess");
	}

	@Override
	public void onOfferwallOpened() {}

	@Override
	public void onOfferwallShowFail(SupersonicError error) {
		WJLog.LOGD("supersonic onOfferwallShowFail:" + error.getErrorMessage());
	}
}

/*
 * Extends WJUtils with ad-network glue: numeric action codes, arriving either as Messages or as
 * string queries, are dispatched to the Admob, ChartBoost, Fyber, Applovin, Vungle, AdColony and
 * Supersonic wrappers, and Activity lifecycle events are forwarded to the networks that need them.
 * Rewarded video is handled by Fyber alone once it is started; otherwise it walks
 * rewardedVideoPriorityList, which updateMoreGameData refreshes from a server on a background
 * thread. The video start methods call checkSdk to warn when Fyber is combined with another video
 * SDK.
 */
package wj.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.jirbo.adcolony.AdColony;
import com.jirbo.adcolony.AdColonyAd;
import com.jirbo.adcolony.AdColonyAdAvailabilityListener;
import com.jirbo.adcolony.AdColonyAdListener;
import com.jirbo.adcolony.AdColonyV4VCAd;
import com.jirbo.adcolony.AdColonyV4VCListener;
import com.jirbo.adcolony.AdColonyV4VCReward;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Locale;

public abstract class WJUtilsJava extends WJUtils implements Handler.Callback, AdColonyAdListener, AdColonyV4VCListener, AdColonyAdAvailabilityListener{
  
	/**
	 * Static, so shared by every instance; adColonyIsReady follows the most recent availability
	 * callback.
	 */
	private static boolean adColonyStarted = false;
	private static boolean adColonyIsReady = false;
	/**
	 * First entry of ADCOLONY_ZONE_IDS, used when a play request passes an empty zone.
	 */
	private String         adColonyFirstZone = null;
	/**
	 * Provider names in play order; filled with defaults on the first play if still empty, and
	 * replaced from the server reply.
	 */
	protected ArrayList<String> rewardedVideoPriorityList = new ArrayList<String>();
	
	@Override
	protected boolean onHandleMessage(Message msg) {
		boolean rt = true;
		int actiontype = msg.what;
		String str = msg.getData().getString("param");
		
		switch(actiontype){
		case 12://show ADS
			showAds(str);
			break;
		case 13://hide ADS
			hideAds(false);
			break;
		case 31://showInterstitial
			// Once Fyber is started it takes over interstitials; otherwise ChartBoost gets the
			// passed string.
			if(WJFyber.isFyberStarted){
				WJFyber.fyberShowInterstitial();
			}else{
				WJChartBoost.showInterstitial(str);
			}
			break;
		case 35://REMOVEADS
			removeAds();
			break;
		case 41://prepareInterstitialAd
			WJAdmob.prepareInterstitialAd(activityInterface, str);
			break;
		case 42://showInterstitialAd
			WJAdmob.showInterstitialAd();
			break;
		case 51://playRewardedVideo
			playRewardedVideo(str);
			break;
		case 92:
			if(WJSupersonic.hasInstance()){
				WJSupersonic.getInstance().showOfferwall();
			}
			break;
		default:
			rt = false;
			break;
		}
		
		return rt; 
	}
	
	@Override
	protected String onHandleRetStringMessage(int actiontype, String str) {
		String rt = null;
		
		switch(actiontype){
		case 32://BACKKEYPRESSED
			rt = onBackPressed();
			break;
		case 36://isAdsVisible
			rt = WJAdmob.isAdsVisible() ? "Y":"N";
			break;
		case 52:
			if(WJFyber.isFyberStarted){
				rt = WJFyber.isFyberCached ? "1":"0";
			}else{
				// Any provider that is both started and cached counts as ready, using the same
				// per-provider conditions that playRewardedVideo checks, though list order plays
				// no part here.
				boolean isRewardedVideoReady = 
						(WJChartBoost.isRewardVideoStarted && WJChartBoost.isRewardVideoCached())
					||  (adColonyStarted && adColonyIsReady)
					||	(WJApplovin.isApplovinStarted && WJApplovin.isApplovinCached)
					||	(WJVungle.isVungleStarted && WJVungle.isVungleCached);
				rt = isRewardedVideoReady ? "1":"0";
			}
			break;
		case 57:
			rt = WJAdmob.isAdsReallyVisible() ? "Y" : "N";
			break;
		case 93:
			// The && is evaluated before ?:, and hasInstance comes first so the query never
			// creates the singleton.
			rt = WJSupersonic.hasInstance() && WJSupersonic.getInstance().isOfferwallAvailable() ? "1" : "0";
			break;
		case 102:
			rt = WJAdmob.getAdsSize(activityInterface, str);
			break;
		default:break;
		}
		return rt;
	}
	
	@Override
	public void onStart(){
		WJChartBoost.onStart(getActivity());
		super.onStart();
	}
	
    @Override
	public void onPause() {
    	WJChartBoost.onPause(getActivity());
    	WJApplovin.onPause();
    	WJVungle.onPause();
		// Forwarded only if the Supersonic singleton already exists, so pausing never creates one.
		if(WJSupersonic.hasInstance()){
			WJSupersonic.getInstance().onPause(getActivity());
		}
        super.onPause();
    }

    @Override
    public void onResume(int splash,long startCount,long resumeCount) {
    	WJChartBoost.onResume(getActivity());
    	WJApplovin.onResume();
    	WJVungle.onResume();
    	WJFyber.onResume();
    	if(WJSupersonic.hasInstance()){
    		WJSupersonic.getInstance().onResume(getActivity());
    	}
        super.onResume(splash,startCount,resumeCount);
    }
    
	@Override
	public void onStop(){
		WJChartBoost.onStop(getActivity());
		super.onStop();
	}
    
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		WJFyber.onActivityResult(requestCode, resultCode, data);
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	protected void showAds(String str){
		WJAdmob.showAds(activityInterface,str);
	}
	
	protected void showAds(){
		WJAdmob.showAds(activityInterface);
	}
	
	protected void hideAds(boolean isOnPause){
		WJAdmob.hideAds(activityInterface, isOnPause);
	}
	
	protected void removeAds(){
		WJAdmob.removeAds(activityInterface);
	}

	protected boolean isAdShowing(){
		return WJAdmob.isAdsVisible();
	}
	
	public void startChartBoost(){
		WJChartBoost.start(activityObj);
		checkSdk();
	}
	
	public void startChartBoostVideo(){
		WJChartBoost.startVideo();
		checkSdk();
	}
	
	@Override
	public String onBackKeyPressed() {
		return WJChartBoost.onBackPressed() ? "1": "0";
	}
	
	public void startAdColony(){
		String appId=getMetaData("ADCOLONY_APP_ID");
		// A missing or empty app id aborts with an alert before anything is configured, leaving
		// adColonyStarted false.
		if(appId == null || appId.length() ==0){
			alert("Please put adcolony settings in meta-data.", null);
			return;
		}
		
		// For "z1,z2" the zones are z1 and z2, and z1 becomes adColonyFirstZone.
		String[] zones = getMetaData("ADCOLONY_ZONE_IDS").split(",");
		WJLog.LOGD("AdColony start.");
		if(zones.length>0){
			adColonyFirstZone = zones[0];
		}
		AdColony.configure(activityObj, "version:" + getThisAppVersionName() + ",store:" + getStoreName(), appId, zones);
		AdColony.addV4VCListener(this);
		AdColony.addAdAvailabilityListener( this );
		// Set only after configure and listener registration, so availability checks see AdColony
		// as started only once it is set up.
		adColonyStarted = true;
		checkSdk();
	}
	@Override
	public void onAdColonyV4VCReward(AdColonyV4VCReward reward) {
		WJLog.LOGD("AdColony reward:" + reward.amount());
		// The amount is passed on only for a successful reward, while the Umeng event records
		// either outcome.
		if(reward.success()) {
			call_cpp_back(reward.amount(),"",53);
		}
		umengEvent("adColonyReward",reward.success()?"Successful":"Failed");
	}
	@Override
	public void onAdColonyAdStarted( AdColonyAd ad ) {
		WJLog.LOGD("AdColony start play Video.");
		call_cpp_back(0,"",54);
	}
	@Override
	public void onAdColonyAdAttemptFinished( AdColonyAd ad ) {
		if(ad.shown()){
			WJLog.LOGD("AdColony play Video finished.");
		}else{
			WJLog.LOGD("AdColony did not play an ad.");
		}
		// Code 55 is sent whether or not an ad was shown, so each attempt's end is reported.
		call_cpp_back(0,"",55);
		umengEvent("adColonyPlay",ad.shown()?"Successful":"Failed");
	}
	
	@Override
	public void onAdColonyAdAvailabilityChange( boolean available, String zone_id ) {
		WJLog.LOGD("AdColony available:" + available);
		// zone_id is ignored, so with several zones the flag reflects whichever zone reported
		// last.
		adColonyIsReady = available;
		umengEvent("adColonyCache",available?"Successful":"Failed");
	}
	
	private void adColonyPlayVideo(String str){
		WJLog.LOGD("AdColony play video.");
		String zone_id = str;
		if(zone_id.length() == 0){
			zone_id = adColonyFirstZone;
		}
		AdColonyV4VCAd v4vc_ad = new AdColonyV4VCAd( zone_id ).withListener( this );
		v4vc_ad.show();
	}
	
	protected void checkSdk(){
		// Only shows a warning; the other SDKs stay started.
		if(WJFyber.isFyberStarted && (WJChartBoost.isStarted() || adColonyStarted || WJApplovin.isApplovinStarted || WJVungle.isVungleStarted)){
			showMsgDialog("Error|don't start other video sdk, after fyber started.");
		}
	}
	
	public void startFyber(){
		WJFyber.startFyber();
		checkSdk();
	}
	
	public void startApplovin(){
		WJApplovin.startApplovin();
		checkSdk();
	}

	public void startVungle(){
		WJVungle.startVungle();
		checkSdk();
	}
	
	public void startMMediaForAdmob(){
	}
	
	public void startSupersonic(){
		WJSupersonic.start(getActivity());
	}
	
	@Override
	public void updateMoreGameData(final String parameters){
		super.updateMoreGameData(parameters);
		// the third comma-separated field is this app's id
		String thisAppId = parameters.split(",")[2];
    	// The request runs on a new thread; the list is touched only in the Runnable posted to
    	// handler. For example, the query carries platform, appid and lang, where lang is the
    	// default locale's language such as "en".
    	new Thread(){
    		public void run(){
    			StringBuilder sb = new StringBuilder("http://ads.example/videoAds/videoAdsPriority.jsp");
    			sb.append("?platform=");
    			sb.append(getPlatformName());
    			sb.append("&appid=");
    			sb.append(thisAppId);
    			sb.append("&lang=");
    			sb.append(Locale.getDefault().getLanguage());
    			
    			HttpURLConnection connection=null;
    			InputStream in=null;
    			try{
    				URL url=new URL(sb.toString());
    				connection=(HttpURLConnection) url.openConnection();
    				in=connection.getInputStream();
    				
					// At most 512 bytes are kept, so a longer reply may cut the last entry.
					// Decoded with the platform default charset.
					byte[] buffer=new byte[512];
    				int size=512,rd=0,con=0;
    				// Reads until end of stream or until the buffer is full: once con reaches 512,
    				// size-con is 0, read returns 0 and the loop ends.
    				while ((rd=in.read(buffer, con, size-con))>0) {
    					con+=rd;
    				}
    				final String text = new String(buffer,0,con);
		    		handler.post(new Runnable(){
						@Override
						public void run() {
							// A reply of "Vungle,AdColony" yields the list [Vungle, AdColony];
							// names are matched exactly in playRewardedVideo, so any other text
							// matches no provider.
							String[] array = text.split(",");
				    		WJUtilsJava.this.rewardedVideoPriorityList.clear();
				    		for(String str:array){
				    			WJUtilsJava.this.rewardedVideoPriorityList.add(str);
				    		}
						}
		    		});
    				
    			}catch(Exception e){
    				// On failure the previous list is kept and the error is only logged.
    				WJLog.LOGD("request rewarded video priority failed:"+e.getMessage());
    			}finally{
    				try{
        				if(in!=null){
        					in.close();
        				}
        				if(connection!=null){
        					connection.disconnect();
        				}
    				}catch (Exception e) {}
    			}
    		}
    	}.start();
	}
	
	protected void playRewardedVideo(String str){
		if(!WJFyber.isFyberStarted){
			// Default order used when no server list has arrived.
			if(rewardedVideoPriorityList.size() == 0){
				rewardedVideoPriorityList.add("ChartBoost");
				rewardedVideoPriorityList.add("Applovin");
				rewardedVideoPriorityList.add("Vungle");
				rewardedVideoPriorityList.add("AdColony");
			}
			int c = rewardedVideoPriorityList.size();
			// The first provider in list order that is started and cached plays, then the method
			// returns; with [Vungle, ChartBoost] and both cached, Vungle plays.
			for(int i = 0; i < c; i++){
				String adName = rewardedVideoPriorityList.get(i);
				if(adName.equals("ChartBoost") && WJChartBoost.isRewardVideoStarted && WJChartBoost.isRewardVideoCached()){
					WJChartBoost.showRewardVideo();
					return;
				}
				
				if(adName.equals("Applovin") && WJApplovin.isApplovinStarted && WJApplovin.isApplovinCached){
					WJApplovin.playVideo();
					return;
				}
				
				if(adName.equals("Vungle") && WJVungle.isVungleStarted && WJVungle.isVungleCached){
					WJVungle.playVideo();
					return;
				}
				
				if(adName.equals("AdColony") && adColonyStarted && adColonyIsReady){
					adColonyPlayVideo(str);
					return;
				}
			}
			WJLog.LOGD("rewarded video is not ready.");
		}else{
			// Once Fyber is started the priority list is ignored.
			if(WJFyber.isFyberCached){
				WJFyber.fyberPlay();
			}else{
				WJLog.LOGD("fyber rewarded video is not ready.");
			}
		}
	}
	
	@Override
	protected String getGAID(Context context){
		String adId;
        try {
            AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
            adId = adInfo.getId();
        } catch (Exception e) {
            e.printStackTrace();
            adId="";
        }
		return adId;
	}
}

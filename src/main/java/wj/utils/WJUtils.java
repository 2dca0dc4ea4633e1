/*
 * Abstract base for the helper between native code and Android. init keeps the one instance, the
 * activity and a Handler in static fields, so every other static method needs init to have run
 * first. Posted messages reach onHandleMessage through handleMessage. String questions reach
 * onHandleRetStringMessage directly. Subclasses fill in the hooks, whose defaults do nothing or
 * return false, null, "" or "0".
 */
package wj.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;

import com.umeng.analytics.MobclickAgent;

// Bridge to native code: sendMessage acts on the UI thread, sendMessageRetString answers at once.
public abstract class WJUtils implements Handler.Callback {
	public static WJUtils instance;
	public static Activity activityObj;
	public static Handler handler;
	protected WJActivityInterface activityInterface;

	public void init(Activity activity, WJActivityInterface ai){
		instance = this;
		activityObj = activity;
		activityInterface = ai;
		// Handler(Callback) binds to the calling thread's Looper, so init must run on the UI
		// thread for posted work to land there.
		handler = new Handler(this);
	}

	public static WJUtils getInstance(){ return instance; }
	public static Activity getActivity(){ return activityObj; }

	public static native void call_cpp_back(int value, String str, int type);

	public static void sendMessage(int code, String param){
		Message msg = handler.obtainMessage(code);
		// The code travels as msg.what, and the param travels under the key "param" in the
		// message's data Bundle.
		msg.getData().putString("param", param);
		handler.sendMessage(msg);
	}

	public static String sendMessageRetString(int code, String param){
		return instance.onHandleRetStringMessage(code, param);
	}

	public static String getAdvertisingId(){
		return instance.getGAID(activityObj);
	}

	@Override
	public boolean handleMessage(Message msg){ return onHandleMessage(msg); }

	protected boolean onHandleMessage(Message msg){ return false; }
	protected String onHandleRetStringMessage(int actiontype, String str){ return null; }
	protected String getGAID(Context context){ return ""; }
	public void onStart(){}
	public void onPause(){}
	public void onResume(int splash, long startCount, long resumeCount){}
	public void onStop(){}
	public void onActivityResult(int requestCode, int resultCode, Intent data){}
	public void updateMoreGameData(String parameters){}
	public String onBackKeyPressed(){ return "0"; }
	public String onBackPressed(){ return onBackKeyPressed(); }
	public abstract String getStoreName();
	public abstract String getPlatformName();

	public String getThisAppVersionName(){
		try{
			return activityObj.getPackageManager().getPackageInfo(activityObj.getPackageName(), 0).versionName;
		}catch(Exception e){
			return "";
		}
	}

	public static String getMetaData(String name){
		try{
			// Any failure yields "" instead of an exception, including a missing key, whose null
			// get() makes toString throw.
			return activityObj.getPackageManager().getApplicationInfo(activityObj.getPackageName(), PackageManager.GET_META_DATA).metaData.get(name).toString();
		}catch(Exception e){
			return "";
		}
	}

	public static void showMsgDialog(String titleAndMessage){
		// Expects "Title|Message": "Done|Saved" gives the title Done and the message Saved;
		// without a bar there is no parts[1] and the call throws.
		String[] parts = titleAndMessage.split("\\|");
		new AlertDialog.Builder(activityObj).setTitle(parts[0]).setMessage(parts[1]).setPositiveButton("OK", null).show();
	}

	public static void alert(String msg, DialogInterface.OnClickListener listener){
		new AlertDialog.Builder(activityObj).setMessage(msg).setPositiveButton("OK", listener).show();
	}

	public static void umengEvent(String event, String value){
		MobclickAgent.onEvent(activityObj, event, value);
	}
}

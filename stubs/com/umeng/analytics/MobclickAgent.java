// Stand-in for Umeng: sends nothing.
package com.umeng.analytics;
import android.content.Context;
public class MobclickAgent {
	public static void onEvent(Context context, String event, String value) {}
}

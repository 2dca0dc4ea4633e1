// Stand-in for Play services: a random id, not on the main thread.
package com.google.android.gms.ads.identifier;
import android.content.Context;
import android.os.Looper;
import java.util.UUID;
public class AdvertisingIdClient {
	private static final String id = UUID.randomUUID().toString();
	public static class Info {
		public String getId() { return id; }
	}
	public static Info getAdvertisingIdInfo(Context context) {
		if (Looper.myLooper() == Looper.getMainLooper()) throw new IllegalStateException("main thread");
		return new Info();
	}
}

package wj.utils;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import com.fenvabex.chefpair.AppActivity;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowAlertDialog;

// Launches the app and talks to it as the game's native code does.
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppActivityTest.NativeSide.class)
public class AppActivityTest {
	@Implements(WJUtils.class)
	public static class NativeSide {
		static String calls;

		@Implementation
		public static void call_cpp_back(int value, String str, int type) {
			calls += value + str + ":" + type + " ";
		}
	}

	private ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
	private Activity activity = controller.get();
	private WJUtilsJava utils = (WJUtilsJava) WJUtils.getInstance();

	{
		NativeSide.calls = "";
	}

	@After
	public void reset() {
		WJFyber.isFyberStarted = WJFyber.isFyberCached = false;
		WJApplovin.isApplovinCached = true;
	}

	private static void send(int code, String param) {
		WJUtils.sendMessage(code, param);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String ask(int code) {
		return WJUtils.sendMessageRetString(code, "");
	}

	private Intent nextStarted() {
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void banner() {
		send(12, "top");
		float dp = activity.getResources().getDisplayMetrics().density;
		assertEquals("YY" + Math.round(320 * dp) + "," + Math.round(50 * dp), ask(36) + ask(57) + ask(102));
		send(13, "");
		assertEquals("NN", ask(36) + ask(57));
		send(35, "");
		send(12, "");
		assertEquals("NN", ask(36) + ask(57));
	}

	@Test
	public void interstitialsAndLifecycle() {
		send(41, "");
		send(42, "");
		assertEquals("interstitial", nextStarted().getStringExtra("adUnitId"));
		send(31, "Level End");
		assertEquals("Level End", nextStarted().getStringExtra("location"));
		controller.pause().stop();
		send(31, "Level End");
		assertNull(nextStarted());
	}

	@Test
	public void rewardedVideoPlaysFirstReadyNetworkAndCachesAgain() {
		send(51, "");
		assertEquals("0:54 10:53 0:55 1", NativeSide.calls + ask(52));
	}

	@Test
	public void adColony() {
		utils.rewardedVideoPriorityList.add("AdColony");
		send(51, "");
		assertEquals("0:54 5:53 0:55 ", NativeSide.calls);
	}

	// The server's list replaces the default; unknown and unready names are skipped.
	@Test
	public void priorityListFromServer() throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		String[] query = new String[1];
		server.createContext("/", exchange -> {
			query[0] = exchange.getRequestURI().getQuery();
			exchange.sendResponseHeaders(200, 0);
			exchange.getResponseBody().write("Unknown,Applovin,Vungle,ChartBoost".getBytes());
			exchange.close();
		});
		server.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", "" + server.getAddress().getPort());
		utils.updateMoreGameData("a,b,chefpair");
		for (int i = 0; i < 100 && utils.rewardedVideoPriorityList.isEmpty(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		System.clearProperty("http.proxyHost");
		server.stop(0);
		assertTrue(query[0].startsWith("platform=android&appid=chefpair&lang="));
		WJApplovin.isApplovinCached = false;
		send(51, "");
		assertEquals("0:54 1:53 0:55 ", NativeSide.calls);
	}

	@Test
	public void offerwall() {
		send(92, "");
		assertEquals("com.supersonic.OFFERWALL", nextStarted().getAction());
		WJSupersonic.getInstance().onOfferwallAdCredited(7, 7, false);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("7:91 1", NativeSide.calls + ask(93));
	}

	@Test
	public void offerwallWithoutAppKeyIsNotSetUp() {
		shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).applicationInfo.metaData.remove("SUPERSONIC_APPKEY");
		WJSupersonic offerwall = new WJSupersonic();
		offerwall.initSdk(activity);
		assertEquals("错误", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		assertFalse(offerwall.isOfferwallAvailable());
	}

	@Test
	public void fyberTakesOverVideoAndInterstitials() {
		utils.startFyber();
		assertEquals("Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		send(51, "");
		assertEquals("0", ask(52));
		shadowOf(activity).receiveResult(nextStarted(), Activity.RESULT_OK, new Intent().putExtra("ENGAGEMENT_STATUS", "CLOSE_FINISHED"));
		assertEquals("0:54 1:53 0:55 1", NativeSide.calls + ask(52));
		send(31, "");
		assertEquals("com.fyber.INTERSTITIAL", nextStarted().getAction());
	}

	@Test
	public void backKeyNotTakenByAdsFinishes() {
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void advertisingIdOnlyOffTheMainThread() throws Exception {
		String[] id = {WJUtils.getAdvertisingId(), null};
		Thread thread = new Thread(() -> id[1] = WJUtils.getAdvertisingId());
		thread.start();
		thread.join();
		assertEquals(36, (id[0] + id[1]).length());
	}
}

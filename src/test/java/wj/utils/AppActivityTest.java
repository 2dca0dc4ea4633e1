/*
 * Runs the real AppActivity under Robolectric. NativeSide shadows call_cpp_back and records each
 * callback as value, string, colon and type, for example "10:53 ". send posts a message code,
 * idles the main looper so the handler runs, and returns every callback recorded so far in the
 * test; ask reads a string answer at once.
 */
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
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowAlertDialog;

// Drives AppActivity as the game's native code does; NativeSide records the answers.
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppActivityTest.NativeSide.class)
public class AppActivityTest {
	@Implements(WJUtils.class)
	public static class NativeSide {
		/**
		 * Emptied by the instance initializer, which runs after the activity field is built, so
		 * callbacks from setup are dropped.
		 */
		static String calls;

		@Implementation
		public static void call_cpp_back(int value, String str, int type) {
			calls += value + str + ":" + type + " ";
		}
	}

	private Activity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
	private WJUtilsJava utils = (WJUtilsJava) WJUtils.getInstance();

	{ NativeSide.calls = ""; }

	@After
	public void resetFyber() { WJFyber.isFyberStarted = WJFyber.isFyberCached = false; }

	private static String send(int code, String param) {
		WJUtils.sendMessage(code, param);
		shadowOf(Looper.getMainLooper()).idle();
		return NativeSide.calls;
	}

	private static String ask(int code) { return WJUtils.sendMessageRetString(code, ""); }

	/**
	 * Takes the next queued Intent off the shadow, so each call sees a later one.
	 */
	private Intent nextStarted() { return shadowOf(activity).getNextStartedActivity(); }

	@Test
	public void banner() {
		send(12, "top");
		// Expecting 320,50 means the stub's 320x50 dp banner at a density of 1.
		assertEquals("YY320,50", ask(36) + ask(57) + ask(102));
		send(13, "");
		assertEquals("NN", ask(36) + ask(57));
		send(35, "");
		send(12, "");
		assertEquals("NN", ask(36) + ask(57));
	}

	@Test
	public void interstitials() {
		send(41, "");
		send(42, "");
		assertEquals("interstitial", nextStarted().getStringExtra("adUnitId"));
		send(31, "Level End");
		assertEquals("Level End", nextStarted().getStringExtra("location"));
	}

	@Test
	public void rewardedVideoPlaysFirstReadyNetworkAndCachesAgain() {
		send(51, "");
		// The second send returns both plays; 10 is the Chartboost stub's reward, and the second
		// play relies on the recache done on dismissal.
		assertEquals("0:54 10:53 0:55 0:54 10:53 0:55 ", send(51, ""));
	}

	@Test
	public void adColony() {
		utils.rewardedVideoPriorityList.add("AdColony");
		// 5 is the AdColony stub's reward amount.
		assertEquals("0:54 5:53 0:55 ", send(51, ""));
	}

	// Unknown names in the list are skipped.
	@Test
	public void priorityListFromServer() throws Exception {
		// Port 0 takes a free port, and the proxy properties route plain HTTP requests through
		// this server.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			// A length of 0 means a chunked body of any size.
			exchange.sendResponseHeaders(200, 0);
			if (exchange.getRequestURI().getQuery().startsWith("platform=android&appid=chefpair&lang=")) {
				exchange.getResponseBody().write("Unknown,Vungle,ChartBoost".getBytes());
			}
			exchange.close();
		});
		server.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", "" + server.getAddress().getPort());
		utils.updateMoreGameData("a,b,chefpair");
		// Polls for up to 5 seconds, 100 times 50 ms, idling the main looper so work posted back
		// to it can run.
		for (int i = 0; i < 100 && utils.rewardedVideoPriorityList.isEmpty(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		System.clearProperty("http.proxyHost");
		server.stop(0);
		// Unknown is skipped and Vungle comes first, so the reward is the Vungle stub's 1.
		assertEquals("0:54 1:53 0:55 ", send(51, ""));
	}

	@Test
	public void offerwallShowsAndCreditsButNeedsAppKey() {
		send(92, "");
		assertEquals("com.supersonic.OFFERWALL", nextStarted().getAction());
		WJSupersonic.getInstance().onOfferwallAdCredited(7, 7, false);
		// send(0, "") serves here to run pending main-thread work and read the callbacks.
		assertEquals("7:91 1", send(0, "") + ask(93));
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
		assertEquals("0:54 0", send(51, "") + ask(52));
		// The extra matches Fyber.ENGAGEMENT_STATUS and Fyber.FINISHED, so the result counts as
		// finished.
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
		// A UUID string has 36 characters, so only the background call may yield the id, and the
		// main-thread call adds no characters.
		assertEquals(36, (id[0] + id[1]).length());
	}
}

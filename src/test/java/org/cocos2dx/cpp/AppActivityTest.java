/*
 * Robolectric tests that start AppActivity through its lifecycle, drive it through JniTestHelper's
 * static calls, and check results by reading android.util.Log messages per tag: "SmsBilling" for
 * billing, "native" for the shadowed native callbacks, "Umeng" for analytics. Handler messages
 * wait on the main looper, so logs() runs them before reading. The @After resets the static
 * SmsBilling.paid flag, which would otherwise carry into later tests.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import com.cmcc.billing.SmsBilling;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWifiInfo;

import talravo.smsPack.JniTestHelper;

/** Launches the app as Android does and runs each job of JniTestHelper through it. */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
	private AppActivity activity;

	@Before
	public void start()
	{
		// setupActivity runs onCreate, so d_activity is set and the handler is registered with
		// JniTestHelper before each test.
		activity = Robolectric.setupActivity(AppActivity.class);
	}

	@After
	public void unpaid()
	{
		SmsBilling.paid = false;
	}

	private static void idle()
	{
		// Posted messages wait on the main looper until it is idled; without this no handleMessage
		// case runs.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static List<String> logs(String tag)
	{
		idle();
		// Messages add up during a test, so each call returns every message for the tag so far,
		// not only new ones.
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).toList();
	}

	@Test
	public void startsAsTheApp()
	{
		assertEquals("com.dormefen.zsxgs.cmcc", activity.getPackageName());
		assertSame(activity, AppActivity.d_activity);
	}

	@Test
	public void buyAnswersUnpaidUnlessPaid()
	{
		JniTestHelper.setSMS(5);
		assertEquals(List.of("buy 5"), logs("SmsBilling"));
		assertEquals(List.of("GeFailure"), logs("native"));

		SmsBilling.paid = true;
		JniTestHelper.setQuitGame(1);
		// The list still holds the first GeFailure, and GetBuy follows it once paid is true.
		assertEquals(List.of("GeFailure", "GetBuy"), logs("native"));
	}

	@Test
	public void quitAsksAndOnlyConfirmEndsTheGame()
	{
		JniTestHelper.QuitGame();
		idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		// Cancel has a null listener, so it only closes the dialog: no native call, and the
		// activity keeps running.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		assertEquals(List.of(), logs("native"));
		assertFalse(dialog.isShowing() || activity.isFinishing());

		JniTestHelper.setQuitGame(2);
		idle();
		// Confirm calls CocosQuitGame and then finish(), which isFinishing then reports.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		assertEquals(List.of("CocosQuitGame"), logs("native"));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void moreGamesAsksForThePageAndOtherCodesDoNothing()
	{
		// Code 9 matches no case in handleMessage, so nothing reaches billing.
		JniTestHelper.setQuitGame(9);
		assertEquals(List.of(), logs("SmsBilling"));
		JniTestHelper.MoreGames();
		assertEquals(List.of("moreGames"), logs("SmsBilling"));
	}

	@Test
	public void sendUMReachesAnalyticsForTypesOneToSix()
	{
		// Types 1 to 9 are each sent with value 7, but only six messages are expected, so types 7
		// to 9 must reach no analytics call.
		for (int type = 1; type <= 9; type++) {
			JniTestHelper.sendUM(type, 7);
		}
		assertEquals(List.of("startLevel 7", "failLevel 7", "finishLevel 7", "onEvent 1 {farthest pass=7}",
				"use zhaDan 7 0.0", "use xingXing 7 0.0"), logs("Umeng"));
	}

	@Test
	public void sessionReachesAnalytics()
	{
		JniTestHelper.CocosOnPause();
		JniTestHelper.CocosOnResume();
		assertEquals(List.of("onPause " + activity, "onResume " + activity), logs("Umeng"));
	}

	@Test
	public void macGoesToNativeOnlyWhenThereIsOne()
	{
		WifiManager wifi = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		WifiInfo info = ShadowWifiInfo.newInstance();
		// A null MAC makes getLocalMacAddress return "null", and the test expects no sendMac to
		// follow.
		shadowOf(info).setMacAddress(null);
		shadowOf(wifi).setConnectionInfo(info);
		JniTestHelper.getMacAddr();
		assertEquals(List.of(), logs("native"));

		shadowOf(info).setMacAddress("0a:1b:2c:3d:4e:5f");
		JniTestHelper.getMacAddr();
		assertEquals(List.of("sendMac 0a:1b:2c:3d:4e:5f"), logs("native"));
	}
}

/*
 * Turns handler messages into UI work. onCreate stores the activity in a static field and passes
 * JniTestHelper a handler on the main looper. Message code 1 starts a purchase whose result goes
 * back through GetBuy or GeFailure, 2 asks before quitting, and 3 opens the more-games page.
 * getLocalMacAddress reads Wi-Fi through the static activity, so onCreate must run first.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.cmcc.billing.SmsBilling;

import talravo.smsPack.JniTestHelper;

/** The game's start. The cocos2d-x engine's own activity is not part of this repository. */
public class AppActivity extends Activity {
	/**
	 * Set only in onCreate; getLocalMacAddress dereferences it, so calling that earlier throws
	 * NullPointerException.
	 */
	public static Activity d_activity;

	/**
	 * Bound to the main looper so billing and the dialog run on the UI thread whichever thread
	 * sends the message.
	 */
	private Handler mHandler = new Handler(Looper.getMainLooper())
	{
		@Override
		public void handleMessage(Message msg)
		{
			// Codes other than 1, 2 and 3 match no case and are ignored.
			switch(msg.what){
				case 1:
					SmsBilling.buy(AppActivity.this, JniTestHelper.m_smsid, paid -> {
						if(paid){
							JniTestHelper.GetBuy();
						}else{
							JniTestHelper.GeFailure();
						}
					});
					break;
				case 2:
					new AlertDialog.Builder(AppActivity.this)
						.setMessage("确定退出游戏吗？")
						.setPositiveButton("退出", (dialog, which) -> {
							JniTestHelper.CocosQuitGame();
							finish();
						})
						.setNegativeButton("取消", null)
						.show();
					break;
				case 3:
					SmsBilling.moreGames(AppActivity.this);
					break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		d_activity = this;
		JniTestHelper.init(this, mHandler);
	}

	public static String getLocalMacAddress()
	{
		WifiInfo info = ((WifiManager) d_activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE))
				.getConnectionInfo();
		// A missing connection info and a missing MAC both give the string "null", never a Java
		// null.
		String mac = info == null ? null : info.getMacAddress();
		return mac == null ? "null" : mac;
	}
}

// Stand-in for Umeng's online game analytics service, which can't be had here: each called member
// logs its event with android.util.Log under the tag "Umeng".
package com.umeng.analytics.game;

import android.content.Context;
import android.util.Log;

public class UMGameAgent {
	private static final String TAG = "Umeng";

	public static void startLevel(String level)
	{
		Log.i(TAG, "startLevel " + level);
	}
	public static void failLevel(String level)
	{
		Log.i(TAG, "failLevel " + level);
	}
	public static void finishLevel(String level)
	{
		Log.i(TAG, "finishLevel " + level);
	}
	public static void use(String item, int amount, double price)
	{
		Log.i(TAG, "use " + item + " " + amount + " " + price);
	}
	public static void onPause(Context context)
	{
		Log.i(TAG, "onPause " + context);
	}
	public static void onResume(Context context)
	{
		Log.i(TAG, "onResume " + context);
	}
}

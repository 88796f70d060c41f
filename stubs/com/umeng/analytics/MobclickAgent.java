// Stand-in for Umeng's online analytics service, which can't be had here: the called member logs
// its event with android.util.Log under the tag "Umeng".
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {
	public static void onEvent(Context context, String eventId, Map<String, String> map)
	{
		Log.i("Umeng", "onEvent " + eventId + " " + map);
	}
}

// Stand-in for China Mobile's SMS billing service, which can't be had here: a purchase always
// answers unpaid (only tests set paid), and the more-games page is logged as asked for.
package com.cmcc.billing;

import android.content.Context;
import android.util.Log;

public class SmsBilling {
	private static final String TAG = "SmsBilling";

	/** Set by tests alone: makes every purchase answer paid. */
	public static boolean paid = false;

	public interface Callback {
		void onResult(boolean paid);
	}

	public static void buy(Context context, int item, Callback callback)
	{
		Log.i(TAG, "buy " + item);
		callback.onResult(paid);
	}

	public static void moreGames(Context context)
	{
		Log.i(TAG, "moreGames");
	}
}

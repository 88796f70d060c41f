// Stand-in for the game's native library (cocos2d-x and the game's C++, not in this repository):
// a Robolectric shadow of the native methods that JniTestHelper's callers use, each logging the
// call with android.util.Log under the tag "native". Registered in robolectric.properties.
package talravo.smsPack;

import android.util.Log;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(JniTestHelper.class)
public class ShadowJniTestHelper {
	private static final String TAG = "native";

	@Implementation
	protected static void sendMac(String macAdress)
	{
		Log.i(TAG, "sendMac " + macAdress);
	}
	@Implementation
	protected static void GetBuy()
	{
		Log.i(TAG, "GetBuy");
	}
	@Implementation
	protected static void GeFailure()
	{
		Log.i(TAG, "GeFailure");
	}
	@Implementation
	protected static void CocosQuitGame()
	{
		Log.i(TAG, "CocosQuitGame");
	}
}

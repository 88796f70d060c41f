/*
 * Bridges native game code and the Android side: native code calls the static methods here, which
 * either post numbered messages to a handler supplied at init or log level and item events to
 * Umeng analytics. init must run before setSMS, QuitGame, MoreGames or setQuitGame, since these
 * use the stored handler. The native methods declared here call back into native code.
 */
package talravo.smsPack;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.cpp.AppActivity;

public class JniTestHelper {
	private static Handler  mJniHandler=null;
	public static int m_smsid=0;
	
	static Activity instance;
	static Intent intent;
	
	public static int jifen=0;
	
    public static void  init(Activity _acty,Handler handler)
    {
    	mJniHandler = handler;
    	instance = _acty;
    }
    public static native  void  sendMac(String macAdress);
    

    /**
     * Stores the id in m_smsid before posting message 1, so the handler can read which id was
     * requested.
     */
    public static void  setSMS(int _id)
    {
    	m_smsid = _id;
    	Message msg =mJniHandler.obtainMessage();
    	msg.what = 1;
    	msg.sendToTarget();
    }

    
    public static native void CocosBuyProp();
    public static native void GetBuy();
    public static native void GeFailure();
    public static native void CocosQuitGame();
    
    /**
     * _type picks the analytics call: 1 to 3 start, fail or finish level _id, 4 logs _id as the
     * farthest pass, and 5 and 6 record _id uses of an item; any other type does nothing.
     */
    public static void  sendUM(int _type,int _id)
    {
    	switch(_type){
    		case 1:
    			UMGameAgent.startLevel(""+_id);
    			break;
    		case 2:
    			UMGameAgent.failLevel(""+_id);
    			break;
    		case 3:
    			UMGameAgent.finishLevel(""+_id);
    			break;
    		case 4:
    			Map<String, String> map = new HashMap<String, String>();
    			map.put("farthest pass", ""+_id);
    			MobclickAgent.onEvent(AppActivity.d_activity, "1", map);
    			break;
    		case 5:
    			UMGameAgent.use("zhaDan", _id, 0);
    			break;
    		case 6:
    			UMGameAgent.use("xingXing", _id, 0);
    			break;
    	}
    	
    }
	public static native void SoundOff();
	public static native void SoundOn();
	
	public static void QuitGame()
	{
		Message msg = mJniHandler.obtainMessage();
    	msg.what = 2;
    	msg.sendToTarget();
	}
	
	public static void MoreGames()
	{
		Message msg = mJniHandler.obtainMessage();
    	msg.what = 3;
    	msg.sendToTarget();
	}
	
	public static void getMacAddr()
	{
		String mac = AppActivity.getLocalMacAddress();
		
		if(mac !="null"){
			sendMac(mac);
		}
		
	}
	
	/**
	 * Posts index as the message code directly, so 2 matches QuitGame and 3 matches MoreGames.
	 */
	public static void setQuitGame(int index)
	{
		Message msg = mJniHandler.obtainMessage();
		msg.what = index;
    	msg.sendToTarget();
	}
	
	//友盟统计
	public static void CocosOnPause()
	{
		 // Forwards the activity stored by init to Umeng's pause tracking; CocosOnResume does the
		 // matching resume.
		 UMGameAgent.onPause(instance);
	}
	public static void CocosOnResume()
	{
		UMGameAgent.onResume(instance);
	}
}

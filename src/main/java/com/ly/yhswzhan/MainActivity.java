/*
 * Hosts the Unity player and connects Unity to the purchase SDK. onCreate records the instance
 * statically, binds an IAPListener to it, sets the app id and key on the Purchase singleton,
 * initialises it, then tells Unity. Unity-called order and query requests go through the same
 * listener, whose callbacks report back through backToUnity, so onCreate must run first.
 */
package com.ly.yhswzhan;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import mm.purchasesdk.Purchase;

public class MainActivity extends UnityPlayerActivity {
	/**
	 * 游戏id，initialize接口的参数，开发者可以在MM基地申请。
	 */
    final String appId = "YOUR_APP_ID";
    
    
    /**
     * 游戏key，initialize接口的参数，开发者可以在MM基地申请。
     */
    final String appKey = "YOUR_APP_KEY";
    
    private IAPListener iap;
    private Purchase purchase;
    /**
     * Stays null until onCreate runs.
     */
    public static MainActivity currentActivity;
    
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set before the listener is built, because the listener keeps this reference for its
		// callbacks.
		currentActivity = this;
		iap = new IAPListener(currentActivity);
		purchase = Purchase.getInstance();
		// The app info is set before init.
		purchase.setAppInfo(appId, appKey);
		purchase.init(currentActivity, iap);
		backToUnity("initBack", "执行初始化SDK");
	}
    
    
    public static MainActivity currentActivity(){
		return currentActivity;
	}
    
    
    
    /**
     * android 初始化
     */
    public String initSDK()
    {
		backToUnity("initBack", "执行初始化SDK");
		String result = "initSDK";
		try {
			// 创建后未发送消息，init 不会在这里执行
			new Handler(getMainLooper()){
				@Override
				public void handleMessage(Message msg) {
					super.handleMessage(msg);
					purchase.init(currentActivity, iap);
				}
			};
		} catch (Exception e) {
			// On failure the exception message replaces "initSDK" as the return value.
			result = e.getMessage();
		}
    	return result;
    }

    /**
     * 支付
     */
    public String order(String pay_code)
    {
    	// Returns the SDK's string at once; the billing outcome arrives later through
    	// onBillingFinish as an "orderBack" message.
    	return purchase.order(this, pay_code, iap);
    }
    
    /**
     * 查询
     */
    public String query(String order_id)
    {
		purchase.query(this, order_id, iap);
    	return "query";
    }
    
    public void backToUnity(String method,String msg){
    	// Every message targets the Unity object named "ServerPrrfabs(Clone)".
    	UnityPlayer.UnitySendMessage("ServerPrrfabs(Clone)", method, msg);
    }
}

/*
 * Receives the purchase SDK's callbacks for MainActivity and forwards only billing results to
 * Unity as "orderBack" messages; the remaining callbacks do nothing.
 */
package com.ly.yhswzhan;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;

public class IAPListener implements OnPurchaseListener{

	private MainActivity main;
	
	public IAPListener(MainActivity back) {
		main = back;
	}
	@Override
	public void onAfterApply() {
		
	}

	@Override
	public void onAfterDownload() {

		
	}

	@Override
	public void onBeforeApply() {

		
	}

	@Override
	public void onBeforeDownload() {
		
	}

	@Override
	public void onBillingFinish(int arg0, @SuppressWarnings("rawtypes") HashMap arg1) {
		// Codes 242, 102, 104 and 1001 send "0"; any other code sends "1". For example, 104 gives
		// "0" and 0 gives "1". The map argument is never read.
		if(242==arg0 || 102==arg0 || 104==arg0 || 1001==arg0
				)
		{
			// 订单提交成功
			main.backToUnity("orderBack", "0");
		}else{
			// 订单提交失败
			main.backToUnity("orderBack", "1");
		}

	}

	@Override
	public void onInitFinish(int arg0) {
		
		
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void onQueryFinish(int arg0, HashMap arg1) {
		

	}

	@Override
	public void onUnsubscribeFinish(int arg0) {
		

	}

}

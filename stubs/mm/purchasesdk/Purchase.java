// Stand-in for the MM billing SDK: every order ends unpaid.
package mm.purchasesdk;

import android.content.Context;

public class Purchase {
	public static int billingCode = 401;
	private static final Purchase instance = new Purchase();

	public static Purchase getInstance() {
		return instance;
	}

	public void setAppInfo(String appId, String appKey) {
	}

	public void init(Context context, OnPurchaseListener listener) {
		listener.onInitFinish(0);
	}

	public String order(Context context, String payCode, OnPurchaseListener listener) {
		// Unlike the SDK, reports the preset billingCode with null info.
		listener.onBillingFinish(billingCode, null);
		return "order-" + payCode;
	}

	public void query(Context context, String orderId, OnPurchaseListener listener) {
		listener.onQueryFinish(0, null);
	}
}

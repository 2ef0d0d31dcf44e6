/*
 * Launches MainActivity under Robolectric with the stub SDKs, then checks its return values and
 * the Unity messages the stub UnityPlayer logs.
 */
package com.ly.yhswzhan;

import static org.junit.Assert.*;

import mm.purchasesdk.Purchase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * Gives the count of Unity-tagged log lines plus the latest message; throws when none was
	 * logged.
	 */
	private String unity() {
		var logs = ShadowLog.getLogsForTag("Unity");
		return logs.size() + " " + logs.get(logs.size() - 1).msg;
	}

	@Test
	public void launchInitAndQuery() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).create().get();
		// Creating the activity already sends one initBack, because the stub Purchase.init calls
		// back at once.
		assertEquals("1 ServerPrrfabs(Clone) initBack 执行初始化SDK", unity());
		assertSame(main, MainActivity.currentActivity());
		assertEquals("initSDK", main.initSDK());
		assertEquals("2 ServerPrrfabs(Clone) initBack 执行初始化SDK", unity());
		assertEquals("query", main.query("o1"));
	}

	@Test
	public void orderSendsUnpaidOrPaid() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).create().get();
		assertTrue(main.order("p1").contains("p1"));
		assertEquals("2 ServerPrrfabs(Clone) orderBack 1", unity());
		// Replaces the stub's default 401, which the test expects as orderBack 1, with a code
		// expected as 0.
		Purchase.billingCode = 102;
		main.order("p1");
		assertEquals("3 ServerPrrfabs(Clone) orderBack 0", unity());
	}
}

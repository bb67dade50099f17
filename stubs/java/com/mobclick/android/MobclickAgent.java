/*
 * Stand-in for the Umeng analytics SDK, which no registry serves: only the calls that BusRoute
 * makes, and they do nothing.
 */
package com.mobclick.android;

import android.content.Context;

public class MobclickAgent {

	public static void setUpdateOnlyWifi(boolean updateOnlyWifi) {
	}

	public static void onError(Context context) {
	}

	public static void update(Context context, long interval) {
	}

	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}
}

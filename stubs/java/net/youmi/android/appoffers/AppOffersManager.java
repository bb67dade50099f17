/*
 * Stand-in for the Youmi offer wall SDK, which no registry serves. Points are kept per install
 * and start at 0; only a test's own call to addPoints adds any. The offer wall shows nothing.
 */
package net.youmi.android.appoffers;

import android.content.Context;
import android.content.SharedPreferences;

public class AppOffersManager {

	private static SharedPreferences points(Context context) {
		return context.getSharedPreferences("appoffers", Context.MODE_PRIVATE);
	}

	public static void init(Context context, String appId, String appSecret, boolean testMode) {
	}

	public static int getPoints(Context context) {
		return points(context).getInt("points", 0);
	}

	public static void showAppOffers(Context context) {
	}

	public static boolean spendPoints(Context context, int amount) {
		return points(context).edit().putInt("points", getPoints(context) - amount).commit();
	}

	public static void addPoints(Context context, int amount) {
		spendPoints(context, -amount);
	}
}

/*
 * Checks what BusRoute shows and does right after start: four tabs with the route page first and
 * the city data unpacked into BusQuery, the quit prompt on the back key, the about tab and the
 * network check. Each test starts the activity through start, which waits for the startup thread
 * to finish.
 */
package com.jalledor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

public class StartTest extends AppHost {

	@Test
	public void firstRunShowsFourTabsWithTheRoutePageAndUnpacksTheCityData() throws Exception {
		start();
		TabHost tabs = activity.getTabHost();
		// The activity's TabHost is the CustomTabHost from its layout.
		assertTrue(tabs instanceof CustomTabHost);
		assertEquals(4, tabs.getTabWidget().getTabCount());
		assertEquals(0, tabs.getCurrentTab());
		// Of the two colored layouts, blue shows and red is hidden on start.
		assertEquals(View.VISIBLE, activity.findViewById(R.id.widget_layout_Blue).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.widget_layout_Red).getVisibility());
		assertTrue(activity.findViewById(R.id.widget34).isShown());
		assertTrue(activity.findViewById(R.id.widget30).isShown());
		// Both the downloaded archive and the unpacked database stay in BusQuery.
		assertTrue(new File(BUS_QUERY, "hangzhou.zip").isFile());
		assertTrue(new File(BUS_QUERY, "hangzhou.db3").isFile());
	}

	@Test
	public void backKeyAsksToQuitAndOnlyOkFinishes() throws Exception {
		start();
		// Cancel comes first: the app must still be running when the prompt appears a second time,
		// and only OK finishes it.
		for (int button : new int[] { AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE }) {
			activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals(string(R.string.quit), shadowOf(dialog).getMessage());
			assertFalse(activity.isFinishing());
			dialog.getButton(button).performClick();
			settle();
		}
		assertTrue(activity.isFinishing());
	}

	@Test
	public void aboutTabShowsTheAboutText() throws Exception {
		start();
		// Tab 3 runs AboutActivity, so its text is looked up in the tab's current content view.
		activity.getTabHost().setCurrentTab(3);
		settle();
		TextView about = (TextView) activity.getTabHost().getCurrentView().findViewById(R.id.widget28);
		assertEquals(string(R.string.about_me), about.getText().toString());
		assertTrue(about.isShown());
	}

	@Test
	public void networkIsAvailableOnlyWithAConnectedNetwork() throws Exception {
		start();
		ShadowConnectivityManager connectivity = shadowOf(
				(ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE));
		// With mobile and wifi both disconnected there is no network; connecting wifi alone is
		// enough to make it available.
		for (int type : new int[] { ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI }) {
			connectivity.setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
					type, 0, true, NetworkInfo.State.DISCONNECTED));
		}
		assertFalse(activity.isNetworkAvailable());
		connectivity.setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		assertTrue(activity.isNetworkAvailable());
	}
}

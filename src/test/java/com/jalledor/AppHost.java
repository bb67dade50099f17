package com.jalledor;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The Android host's part for the tests: one external storage folder, mounted and empty at the
 * start of each test (BusRoute and BusDbAdapter fix its path when their classes load, as on a
 * device, so it stays the same from test to test), BusRoute started from the manifest's launcher intent, and the app's worker
 * threads waited for. A user's taps go through the app's own views and dialogs.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHost {

	static final File SDCARD = new File("target/sdcard").getAbsoluteFile();
	static final File BUS_QUERY = new File(SDCARD, "BusQuery");

	BusRoute activity;

	@Before
	public void mountStorage() {
		for (File file : BUS_QUERY.exists() ? BUS_QUERY.listFiles() : new File[0]) {
			file.delete();
		}
		ShadowEnvironment.setExternalStorageDirectory(SDCARD.toPath());
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
	}

	BusRoute start() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.jalledor");
		Class<? extends Activity> main = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		activity = (BusRoute) Robolectric.buildActivity(main, launch).setup().get();
		settle();
		return activity;
	}

	/** Runs the main looper until the app's worker threads have ended and their messages are handled. */
	static void settle() throws InterruptedException {
		ShadowLooper main = shadowOf(Looper.getMainLooper());
		boolean busy = true;
		while (busy) {
			main.idle();
			busy = false;
			for (Thread thread : Thread.getAllStackTraces().keySet()) {
				if (thread.getName().startsWith("Thread-") && thread.isAlive()) {
					thread.join(10000);
					busy = true;
				}
			}
			busy |= !main.isIdle();
		}
	}

	void type(int id, String text) {
		((TextView) activity.findViewById(id)).setText(text);
	}

	void click(int id) throws Exception {
		assertTrue(activity.findViewById(id).performClick());
		settle();
	}

	/** Picks an item from the choice dialog on top and returns all of its items. */
	static List<CharSequence> pick(String item) throws Exception {
		ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		List<CharSequence> items = Arrays.asList(dialog.getItems());
		assertTrue(items + " has " + item, items.contains(item));
		dialog.clickOnItem(items.indexOf(item));
		settle();
		return items;
	}

	static List<Object> rows(List<?> maps) {
		List<Object> rows = new ArrayList<Object>();
		for (Object map : maps) {
			rows.add(((Map<?, ?>) map).get("route"));
		}
		return rows;
	}

	static List<Object> rows(ListView list) {
		List<Object> maps = new ArrayList<Object>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			maps.add(list.getAdapter().getItem(i));
		}
		return rows(maps);
	}

	String string(int id) {
		return activity.getString(id);
	}
}

package com.jalledor;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.app.TabActivity;
import android.content.Intent;
import android.view.Window;
import android.widget.TabHost;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Robolectric fakes TabActivity, TabHost and its TabSpec: its TabActivity hands out a new, empty
 * TabHost and its TabHost only records the tabs. These shadows, named in robolectric.properties, replace those
 * fakes so that the framework's own code runs, as on a device. Robolectric's ActivityThread can't
 * start the activity of a tab's intent, so Robolectric starts it for LocalActivityManager.
 */
public class FrameworkTabs {

	@Implements(TabActivity.class)
	public static class TabActivityShadow extends ShadowActivity {
	}

	@Implements(TabHost.class)
	public static class TabHostShadow extends ShadowViewGroup {
	}

	@Implements(TabHost.TabSpec.class)
	public static class TabSpecShadow {
	}

	@Implements(LocalActivityManager.class)
	public static class LocalActivityManagerShadow {

		@Implementation
		protected Window startActivity(String id, Intent intent) throws ClassNotFoundException {
			Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
					.asSubclass(Activity.class);
			return Robolectric.buildActivity(type, intent).create().start().resume().get().getWindow();
		}
	}
}

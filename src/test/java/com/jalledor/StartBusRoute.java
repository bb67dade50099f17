package com.jalledor;

import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;

/**
 * The start: `mvn test -Dtest=StartBusRoute`. The Android host here is Robolectric; this mounts
 * external storage, launches BusRoute from the manifest's launcher intent, lets its startup thread
 * finish and prints what the first screen shows.
 */
public class StartBusRoute extends AppHost {

	@Test
	public void firstScreen() throws Exception {
		start();
		System.out.println("BusRoute (" + string(R.string.app_name) + "), tabs: "
				+ activity.getTabWidget().getTabCount() + ", showing tab " + activity.getTabHost().getCurrentTab());
		int[] pages = { R.id.querylayout1, R.id.querylayout2, R.id.querylayout3 };
		for (int i = 0; i < pages.length; i++) {
			TextView title = (TextView) ((LinearLayout) activity.findViewById(pages[i])).getChildAt(0);
			System.out.println("  tab " + i + ": " + title.getText());
		}
		System.out.println("  tab 3: about");
		List<String> city = new BusDbAdapter(activity).queryUseCity();
		System.out.println("Chosen city: " + city.get(1) + " (" + city.get(0) + ")");
		AutoCompleteTextView field = (AutoCompleteTextView) activity.findViewById(R.id.widget34);
		Button button = (Button) activity.findViewById(R.id.widget30);
		System.out.println("Route page: field \"" + field.getText() + "\" suggesting "
				+ field.getAdapter().getCount() + " routes, button [" + button.getText() + "]");
	}
}

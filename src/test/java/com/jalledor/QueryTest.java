/*
 * Drives the three query tabs of BusRoute as a user would, on the hangzhou data present after
 * start. Each query types into a field, taps the button, picks from one or more choice dialogs
 * through pick and reads the result list, whose rows are the route values of its maps. The
 * transfer tab spends the offers manager's points, so those tests add points first and then check
 * what is left. The last test calls BusQueryDb directly on the same file.
 */
package com.jalledor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import net.youmi.android.appoffers.AppOffersManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class QueryTest extends AppHost {

	/**
	 * Fills both stops, sets the two change boxes, taps the query and picks the start stop, then
	 * the end stop, from their dialogs. When no result page shows, it returns an empty list;
	 * otherwise it reads the plans and taps back3 to return to the query page.
	 */
	private List<Object> transfer(String from, String to, boolean one, boolean two) throws Exception {
		type(R.id.widget36, from);
		type(R.id.widget37, to);
		((CheckBox) activity.findViewById(R.id.onehc)).setChecked(one);
		((CheckBox) activity.findViewById(R.id.twohc)).setChecked(two);
		click(R.id.widget32);
		pick(from);
		pick(to);
		if (!activity.findViewById(R.id.resultlayout3).isShown()) {
			return new ArrayList<Object>();
		}
		List<Object> plans = rows((ListView) activity.findViewById(R.id.result_info3));
		click(R.id.back3);
		return plans;
	}

	/** Taps a result row, which goes to the clipboard, then the back button, which shows the query field again. */
	private void copyRowThenGoBack(ListView list, int row, String text, int back, int field, int result)
			throws Exception {
		// The clipboard holds the row's full label, number included.
		shadowOf(list).performItemClick(row);
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals(text, clipboard.getText().toString());
		assertEquals(string(R.string.copy), ShadowToast.getTextOfLatestToast());
		click(back);
		assertTrue(activity.findViewById(field).isShown());
		assertEquals(View.GONE, activity.findViewById(result).getVisibility());
	}

	private static List<String> items(AutoCompleteTextView field) {
		ListAdapter adapter = field.getAdapter();
		List<String> items = new ArrayList<String>();
		for (int i = 0; i < adapter.getCount(); i++) {
			items.add(String.valueOf(adapter.getItem(i)));
		}
		return items;
	}

	@Test
	public void fieldsSuggestStopsAndRoutesAfterStart() throws Exception {
		// All three stop fields share one suggestion list, and the route suggestions come in the
		// order the routes first appear in the data.
		start();
		List<String> stops = items((AutoCompleteTextView) activity.findViewById(R.id.widget35));
		assertTrue(stops.containsAll(Arrays.asList("武林广场", "湖滨", "灵隐", "西溪湿地")));
		assertEquals(stops, items((AutoCompleteTextView) activity.findViewById(R.id.widget36)));
		assertEquals(stops, items((AutoCompleteTextView) activity.findViewById(R.id.widget37)));
		assertEquals(Arrays.asList("7", "28", "155", "K4", "52", "Y9"),
				items((AutoCompleteTextView) activity.findViewById(R.id.widget34)));
	}

	@Test
	public void routeQueryListsTheStopsInOrderAndCopiesARow() throws Exception {
		start();
		// "2" matches 28 and 52, so the dialog offers both and 28 is picked.
		type(R.id.widget34, "2");
		click(R.id.widget30);
		assertEquals(Arrays.asList("28", "52"), pick("28"));
		ListView list = (ListView) activity.findViewById(R.id.result_info1);
		assertTrue(list.isShown());
		assertFalse(activity.findViewById(R.id.querylayout1).isShown());
		// Stops are numbered by position, so the list shows them in ride order.
		assertEquals(Arrays.asList("1. 武林广场", "2. 西湖文化广场", "3. 浙大路", "4. 黄龙体育中心"), rows(list));
		// a stop query in between leaves the route list's rows as they are shown
		activity.getTabHost().setCurrentTab(1);
		type(R.id.widget35, "湖滨");
		click(R.id.widget31);
		pick("湖滨");
		// The stop query's route dialog is closed before going back to tab 0.
		ShadowDialog.getLatestDialog().dismiss();
		activity.getTabHost().setCurrentTab(0);
		copyRowThenGoBack(list, 1, "2. 西湖文化广场", R.id.back1, R.id.widget34, R.id.resultlayout1);
	}

	@Test
	public void stopQueryListsTheRoutesThroughItAndShowsTheChosenRoute() throws Exception {
		start();
		activity.getTabHost().setCurrentTab(1);
		// "湖" matches both 湖滨 and 西湖文化广场.
		type(R.id.widget35, "湖");
		click(R.id.widget31);
		assertEquals(Arrays.asList("湖滨", "西湖文化广场"), pick("湖滨"));
		Dialog routes = ShadowDialog.getLatestDialog();
		assertEquals("【湖滨】站点的公交线路", String.valueOf(shadowOf(routes).getTitle()));
		ListView routeList = (ListView) routes.findViewById(R.id.route_info);
		assertEquals(Arrays.asList("7", "K4"), rows(routeList));
		// Tapping row 1, route K4, closes the dialog and shows K4's stops on the stop tab's result
		// page.
		shadowOf(routeList).performItemClick(1);
		settle();
		assertFalse(routes.isShowing());
		ListView list = (ListView) activity.findViewById(R.id.result_info2);
		assertTrue(list.isShown());
		assertEquals(Arrays.asList("1. 城站", "2. 吴山广场", "3. 湖滨"), rows(list));
		copyRowThenGoBack(list, 0, "1. 城站", R.id.back2, R.id.widget35, R.id.resultlayout2);
	}

	@Test
	public void transferQueryFindsDirectOneAndTwoChangePlansAndSpendsAPointEach() throws Exception {
		start();
		activity.getTabHost().setCurrentTab(2);
		// 104 points cover the four queries below; each one that finds plans spends a point,
		// leaving exactly 100.
		AppOffersManager.addPoints(activity, 104);
		// With only the one-change box ticked, 湖滨 to 灵隐 gives just the direct plan.
		assertEquals(Arrays.asList("乘【7】路直达"), transfer("湖滨", "灵隐", true, false));
		assertEquals(Arrays.asList("乘【7】路到【武林广场】换乘【28】路"), transfer("灵隐", "浙大路", true, false));
		// With only the two-change box ticked, direct and one-change plans are left out, and the
		// two plans come sorted by first route, then by the first change stop.
		assertEquals(Arrays.asList("乘【7】路到【岳庙】换乘【52】路到【文三路】换乘【155】路",
				"乘【7】路到【武林广场】换乘【28】路到【黄龙体育中心】换乘【155】路"),
				transfer("灵隐", "西溪湿地", false, true));
		// With both boxes ticked, one-change plans come before two-change ones.
		assertEquals(Arrays.asList("乘【7】路到【武林广场】换乘【28】路",
				"乘【7】路到【岳庙】换乘【52】路到【文三路】换乘【155】路"),
				transfer("灵隐", "黄龙体育中心", true, true));
		assertEquals(100, AppOffersManager.getPoints(activity));
		// The last back leaves the transfer page's start field showing.
		assertTrue(activity.findViewById(R.id.widget36).isShown());
	}

	@Test
	public void queriesToastWhenAFieldIsEmptyNothingMatchesOrNoPlanIsFound() throws Exception {
		start();
		// An empty route field gives tips4, and an empty stop field gives tips5.
		click(R.id.widget30);
		assertEquals(string(R.string.tips4), ShadowToast.getTextOfLatestToast());
		activity.getTabHost().setCurrentTab(1);
		click(R.id.widget31);
		assertEquals(string(R.string.tips5), ShadowToast.getTextOfLatestToast());
		// 清河坊 lies only on a row with position -1
		type(R.id.widget35, "清河坊");
		// The stop search finds no shown stop, so it toasts tips3.
		click(R.id.widget31);
		assertEquals(string(R.string.tips3), ShadowToast.getTextOfLatestToast());
		activity.getTabHost().setCurrentTab(2);
		AppOffersManager.addPoints(activity, 100);
		type(R.id.widget36, "灵隐");
		// Only the start stop filled gives tips5.
		click(R.id.widget32);
		assertEquals(string(R.string.tips5), ShadowToast.getTextOfLatestToast());
		// No plan for this pair means no result page and tips8, and the points stay at 100, so a
		// search without plans costs nothing.
		assertEquals(Arrays.asList(), transfer("灵隐", "西溪湿地", true, false));
		assertEquals(string(R.string.tips8), ShadowToast.getTextOfLatestToast());
		assertEquals(100, AppOffersManager.getPoints(activity));
		// An unknown start stop gives tips3.
		type(R.id.widget36, "不存在");
		click(R.id.widget32);
		assertEquals(string(R.string.tips3), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void transferQueryNeedsATickedBoxAndAHundredPoints() throws Exception {
		start();
		activity.getTabHost().setCurrentTab(2);
		type(R.id.widget36, "灵隐");
		type(R.id.widget37, "浙大路");
		// With 40 points, the toast asks for the 60 still needed to reach 100.
		AppOffersManager.addPoints(activity, 40);
		Dialog before = ShadowDialog.getLatestDialog();
		click(R.id.widget32);
		assertEquals("您还需要60个积分,赶紧免费获取吧！", ShadowToast.getTextOfLatestToast());
		AppOffersManager.addPoints(activity, 60);
		((CheckBox) activity.findViewById(R.id.onehc)).setChecked(false);
		click(R.id.widget32);
		assertEquals(string(R.string.tips6), ShadowToast.getTextOfLatestToast());
		assertEquals(before, ShadowDialog.getLatestDialog());
		assertEquals(100, AppOffersManager.getPoints(activity));
	}

	@Test
	public void busQueryDbLeavesOutPositionMinusOneAndListsEachItemOnce() throws Exception {
		start();
		BusQueryDb db = new BusQueryDb();
		// An empty text matches every stop, and each is listed once.
		List<String> stops = db.queryAllStopLike("hangzhou", "");
		assertEquals(stops.size(), new HashSet<String>(stops).size());
		assertTrue(stops.contains("清河坊"));
		List<String> shown = db.queryAllStopLike2("hangzhou", "");
		assertFalse(shown.contains("清河坊"));
		// The -1 filter removes exactly one stop, 清河坊.
		assertEquals(stops.size() - 1, shown.size());
		assertEquals(Arrays.asList("1. 城站", "2. 吴山广场", "3. 湖滨"), rows(db.queryByBusRoute2("hangzhou", "K4")));
		assertEquals(Arrays.asList(), rows(db.queryAllRouteByStop2("hangzhou", "清河坊")));
		// Routes through 武林广场 come in the order they first appear.
		assertEquals(Arrays.asList("7", "28"), rows(db.queryAllRouteByStop2("hangzhou", "武林广场")));
		try {
			// With no file for the city, the open throws a RuntimeException.
			db.queryAllRouteLike("beijing", "");
			throw new AssertionError("a missing city file must throw");
		} catch (RuntimeException e) {
		}
	}
}

/*
 * Checks BusDbAdapter directly against the app's own database named data: province and city
 * lookups, the one-row chosen-city table, and listing and deleting a city's route table. Each test
 * gets a new adapter on the application context. Route tables are made by opening the database
 * file directly, as another caller would.
 */
package com.jalledor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class BusDbAdapterTest extends AppHost {

	private Context context;
	private BusDbAdapter adapter;

	@Before
	public void openAdapter() {
		context = RuntimeEnvironment.getApplication();
		adapter = new BusDbAdapter(context);
	}

	/** The helper's own database, as a caller that makes a city's route table reaches it. */
	private SQLiteDatabase helperDatabase() {
		// Opens the app's database file read-write as a second connection beside the adapter's.
		return SQLiteDatabase.openDatabase(context.getDatabasePath("data").getPath(), null,
				SQLiteDatabase.OPEN_READWRITE);
	}

	@Test
	public void provincesAreOrderedByTheirCodeAsTextAndOnlyWithACodedCity() {
		assertEquals(Arrays.asList("直辖市", "山东", "山西", "广西", "新疆", "江西", "河北", "河南", "浙江", "海南",
				"湖北", "江苏", "湖南", "甘肃", "福建", "西藏", "贵州", "辽宁", "陕西", "青海", "黑龙江", "广东", "四川",
				"云南", "内蒙古", "吉林", "宁夏", "安徽"), adapter.queryProvince());
	}

	@Test
	public void citiesAreLookedUpByProvinceKeyAndName() {
		assertEquals(new HashSet<String>(Arrays.asList("上海", "天津", "北京", "重庆", "香港")),
				new HashSet<String>(adapter.queryCity("直辖市")));
		assertEquals("浙江", adapter.queryProvinceByCity("ningbo"));
		// Unknown keys and unknown names both give an empty string, not null.
		assertEquals("", adapter.queryProvinceByCity("atlantis"));
		// 台州 and 泰州 share a romanized spelling, so one of them is keyed taizhou2.
		assertEquals("taizhou2", adapter.queryCityByName("台州"));
		assertEquals("taizhou", adapter.queryCityByName("泰州"));
		assertEquals("", adapter.queryCityByName("亚特兰蒂斯"));
		List<String> keys = adapter.queryAllCity();
		// 440 keys, none repeated, since the set is as large as the list.
		assertEquals(440, keys.size());
		assertEquals(keys.size(), new HashSet<String>(keys).size());
	}

	@Test
	public void theChosenCityIsSeededAndKeptInOneRow() {
		// A new database already holds hangzhou/杭州 as the chosen city.
		assertEquals(Arrays.asList("hangzhou", "杭州"), adapter.queryUseCity());
		adapter.insertuseCityList("ningbo", "宁波");
		// A null key is read back as the text "null", and only the latest insert's values are
		// visible.
		adapter.insertuseCityList(null, "宁波");
		assertEquals(Arrays.asList("null", "宁波"), adapter.queryUseCity());
		adapter.updateuseCityList("suzhou", "苏州");
		assertEquals(Arrays.asList("suzhou", "苏州"), adapter.queryUseCity());
		SQLiteDatabase db = helperDatabase();
		// With the row gone, updateuseCityList adds nothing, so the query returns an empty list.
		db.execSQL("delete from usecity");
		db.close();
		adapter.updateuseCityList("suzhou", "苏州");
		assertEquals(Arrays.asList(), adapter.queryUseCity());
	}

	@Test
	public void routesAtAStopAreListedAndACitysRoutesDeleted() {
		// This call makes the adapter create its database before it is opened directly below.
		adapter.queryUseCity();
		SQLiteDatabase db = helperDatabase();
		db.execSQL(BusDbAdapter.DATABASE_CREATE.replace("stop_route", "demo_stop_route"));
		// The row with position -1 puts route 3 at 湖滨, yet route 3 is missing from the expected
		// text, so such rows are left out.
		String[][] rows = { { "1", "湖滨", "1" }, { "2", "湖滨", "3" }, { "3", "湖滨", "-1" }, { "1", "龙翔桥", "2" } };
		for (String[] row : rows) {
			db.execSQL("insert into demo_stop_route (route, stop, position) values (?, ?, ?)", row);
		}
		db.close();
		// A new adapter sees rows written through the separate connection.
		BusDbAdapter fresh = new BusDbAdapter(context);
		assertEquals(" 【湖滨】站点的公交线路有：\n\n\n【1】路,【2】路", fresh.queryAllRouteByStop("demo", "湖滨"));
		assertEquals("没有此站点，请重新根据提示输入站点！", adapter.queryAllRouteByStop("demo", "西溪"));
		// After the delete, the table still exists, since counting its rows succeeds, but it is
		// empty, so the stop is no longer found.
		adapter.deleteDataByCity("demo");
		db = helperDatabase();
		assertEquals(0, DatabaseUtils.queryNumEntries(db, "demo_stop_route"));
		db.close();
		assertTrue(adapter.queryAllRouteByStop("demo", "湖滨").startsWith("没有此站点"));
	}
}

/*
 * Answers route, stop and transfer questions for one city by running SQL against that city's
 * SQLite file. Every public method sends its SQL through query, which rewrites the table name for
 * the city and returns each row as a string array. firstColumn and routeMaps then reshape those
 * rows into plain lists, or into maps keyed "route" for the result list adapters. No state is kept
 * between calls.
 */
package com.jalledor;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 城市公交数据查询类：每次查询以只读方式打开存储卡上的 BusQuery/城市.db3，查询其中的 城市_stop_route 表后关闭。
 * 文件缺失或无法读取时抛出异常，由调用者处理（发送消息 16 更新数据）。position 为 -1 的记录不参与列表。
 */
public class BusQueryDb {

	/**
	 * Runs sql with args bound as parameters and copies every column of every row as a string. An
	 * open failure, such as a missing file, is thrown before any cursor exists, and the finally
	 * block closes the database even when the query throws.
	 */
	private List<String[]> query(String cityEn, String sql, String... args) {
		String path = Environment.getExternalStorageDirectory().getAbsolutePath()
				+ "/BusQuery/" + cityEn + ".db3";
		SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
		List<String[]> rows = new ArrayList<String[]>();
		try {
			// Every occurrence of stop_route becomes the city's table name, so with cityEn
			// hangzhou, "from stop_route a" turns into "from hangzhou_stop_route a".
			Cursor c = db.rawQuery(sql.replace("stop_route", cityEn + "_stop_route"), args);
			while (c.moveToNext()) {
				String[] row = new String[c.getColumnCount()];
				for (int i = 0; i < row.length; i++) {
					row[i] = c.getString(i);
				}
				rows.add(row);
			}
			c.close();
		} finally {
			db.close();
		}
		return rows;
	}

	/**
	 * Takes column 0 of each row, keeping order and duplicates; the callers' SQL already groups or
	 * uses distinct.
	 */
	private List<String> firstColumn(List<String[]> rows) {
		List<String> list = new ArrayList<String>();
		for (String[] row : rows) {
			list.add(row[0]);
		}
		return list;
	}

	/**
	 * Wraps each string in its own map under the key route; an empty input gives an empty list.
	 */
	private List<HashMap<String, String>> routeMaps(List<String> texts) {
		List<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
		for (String text : texts) {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("route", text);
			list.add(map);
		}
		return list;
	}

	// 名称包含 text 的线路，每条一次，按数据中出现的顺序
	public List<String> queryAllRouteLike(String cityEn, String text) {
		// Binding text between the two % signs matches it anywhere in the name, and an empty text
		// matches every row. Grouping with order by min(rowid) lists each name once, at the place
		// it first appears in the table.
		return firstColumn(query(cityEn, " select route from stop_route where route like '%'||?||'%' "
				+ " group by route order by min(rowid) ", text));
	}

	// 名称包含 text 的站点，每个一次
	public List<String> queryAllStopLike(String cityEn, String text) {
		return firstColumn(query(cityEn, " select stop from stop_route where stop like '%'||?||'%' "
				+ " group by stop order by min(rowid) ", text));
	}

	// 同 queryAllStopLike，但不含 position 为 -1 的记录
	public List<String> queryAllStopLike2(String cityEn, String text) {
		return firstColumn(query(cityEn, " select stop from stop_route where stop like '%'||?||'%' "
				+ " and position!=-1 group by stop order by min(rowid) ", text));
	}

	// 经过该站点的线路，route 为线路名
	public List<HashMap<String, String>> queryAllRouteByStop2(String cityEn, String stop) {
		return routeMaps(firstColumn(query(cityEn, " select route from stop_route where stop=? "
				+ " and position!=-1 group by route order by min(rowid) ", stop)));
	}

	// 线路的全部站点，按 position 排序，route 为 "序号. 站点"
	public List<HashMap<String, String>> queryByBusRoute2(String cityEn, String route) {
		List<String> texts = new ArrayList<String>();
		for (String[] row : query(cityEn, " select position,stop from stop_route where route=? "
				+ " and position!=-1 order by position ", route)) {
			// Builds rows such as "1. 城站" from position 1 and stop 城站; ordering by position keeps
			// the ride order.
			texts.add(row[0] + ". " + row[1]);
		}
		return routeMaps(texts);
	}

	/**
	 * 站点到站点的乘车方案。hcflag："1" 直达及一次换乘，"3" 两次换乘，"2" 全部
	 */
	public List<HashMap<String, String>> queryByStopToStop2(String cityEn, String from, String to,
			String hcflag) {
		// Plans are appended in groups: direct rides first, then one-change plans, then two-change
		// plans, each group sorted by its selected columns.
		List<String> plans = new ArrayList<String>();
		// Any hcflag other than "3", including "2", runs the direct and one-change queries.
		if (!hcflag.equals("3")) {
			// Direct: a route with rows for both the start stop and the end stop; only stop names
			// are matched.
			for (String route : firstColumn(query(cityEn, " select distinct a.route "
					+ " from stop_route a, stop_route b where a.stop=? and b.stop=? and a.route=b.route "
					+ " and a.position!=-1 and b.position!=-1 order by 1 ", from, to))) {
				plans.add("乘【" + route + "】路直达");
			}
			// One change: route a reaches stop c, route d also stops at c and reaches the end
			// stop. c must differ from both ends and d from a, so 灵隐 to 浙大路 gives
			// 乘【7】路到【武林广场】换乘【28】路.
			for (String[] row : query(cityEn, " select distinct a.route,c.stop,d.route "
					+ " from stop_route a, stop_route c, stop_route d, stop_route b "
					+ " where a.stop=? and b.stop=? and c.route=a.route and d.stop=c.stop and b.route=d.route "
					+ " and a.route!=d.route and c.stop not in (a.stop,b.stop) "
					+ " and a.position!=-1 and b.position!=-1 and c.position!=-1 "
					+ " and d.position!=-1 order by 1, 2, 3 ", from, to)) {
				plans.add("乘【" + row[0] + "】路到【" + row[1] + "】换乘【" + row[2] + "】路");
			}
		}
		// Any hcflag other than "1" runs the two-change query.
		if (!hcflag.equals("1")) {
			// Two changes: route a to stop c, route d from c to stop e, route f from e to the end.
			// The three routes must all differ, c must differ from both ends, and e from both ends
			// and from c; rows with position -1 are excluded at every join.
			for (String[] row : query(cityEn, " select distinct a.route,c.stop,d.route,e.stop,f.route "
					+ " from stop_route a, stop_route c, stop_route d, stop_route e, stop_route f, stop_route b "
					+ " where a.stop=? and b.stop=? and c.route=a.route and d.stop=c.stop and e.route=d.route "
					+ " and f.stop=e.stop and b.route=f.route "
					+ " and a.route!=d.route and d.route!=f.route and a.route!=f.route "
					+ " and c.stop not in (a.stop,b.stop) and e.stop not in (a.stop,b.stop,c.stop) "
					+ " and a.position!=-1 and b.position!=-1 and c.position!=-1 "
					+ " and d.position!=-1 and e.position!=-1 and f.position!=-1 order by 1, 2, 3, 4, 5 ",
					from, to)) {
				plans.add("乘【" + row[0] + "】路到【" + row[1] + "】换乘【" + row[2] + "】路到【"
						+ row[3] + "】换乘【" + row[4] + "】路");
			}
		}
		return routeMaps(plans);
	}
}

/*
 * Keeps a local SQLite catalogue of cities grouped by province, remembers the one city the user
 * has selected, and answers which bus routes serve a stop from per-city tables. Every public query
 * follows the same sequence: open() builds a fresh DatabaseHelper and takes a writable handle into
 * mDb, one SQL statement runs, then the handle is closed. The first open on a device makes the
 * helper create and seed the city and usecity tables. It also copies a zipped city data file from
 * the app assets to external storage and unpacks it there.
 */
package com.jalledor;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;

import com.jalledor.utils.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Instances hold only the Context between calls, so no connection stays open from one method to
 * the next. mDb is valid only between a method's own open() call and its close. Any new method
 * must call open() before touching mDb.
 */
public class BusDbAdapter {
	
	/**
	 * 
	 * 此数据库操作类负责城市列表的查询以及已选择城市数据的更新
	 * 
	 */
	public static final String DATABASE_CREATE = " create table stop_route ( route text not null,stop text not null,position int not null ); ";
	/**
	 * This is the name of the SQLite file SQLiteOpenHelper manages in the app's private database
	 * directory. It is separate from the zip and .db3 files kept under DATABASE_PATH.
	 */
	private static final String DATABASE_NAME = "data";
	/**
	 * SQLiteOpenHelper compares this number with the one stored in the database file. When the
	 * stored number is lower, onUpgrade drops and reseeds city and usecity and copies the zip
	 * again. Raising it is the way changes to the seeded rows reach an existing install. A stored
	 * number higher than this one goes to SQLiteOpenHelper's default onDowngrade, which throws.
	 */
	private static final int DATABSE_VERSION = 7;
	/**
	 * Evaluated once when the class loads. Because it ends with a slash, file names are appended
	 * directly: with cityEn "hangzhou", copyDataBase writes to <external storage
	 * root>/BusQuery/hangzhou.zip.
	 */
	private static final String DATABASE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath()+"/BusQuery/";
	/**
	 * Replaced on every open(). close() goes through this helper, which also closes the database
	 * it handed out.
	 */
	private DatabaseHelper mDbHelper;
	/**
	 * Passed to each new DatabaseHelper. The helper needs it to locate the database and to read
	 * the assets in copyDataBase.
	 */
	private final Context mtx;
	/**
	 * Holds the handle from the most recent open(). Each query method calls open() first, so this
	 * field is never read from an earlier call.
	 */
	private SQLiteDatabase mDb;
	/**
	 * Static, so the static nested helper can read it. It selects the file names <cityEn>.zip and
	 * <cityEn>.db3 used by copyDataBase, delDataBase and the extraction in onCreate. Its default
	 * matches the usecity row seeded in onCreate.
	 */
	private static String cityEn = "hangzhou" ;  //初始化时默认使用杭州数据库
	
	/**
	 * Only stores the context. The first database access, and with it any first-time seeding and
	 * asset copy, happens on the first query call.
	 */
	public BusDbAdapter(Context ctx){
		this.mtx = ctx;
	} 
	
	
	/**
	 * A new helper is built on each call. getWritableDatabase creates the "data" file and runs
	 * onCreate the first time, or runs onUpgrade when the stored version is below 7. So the first
	 * query on a device also pays for seeding about four hundred rows and copying the asset zip.
	 * If the database cannot be opened, the SQLiteException propagates out of the calling query
	 * method.
	 */
	private BusDbAdapter open(){
		
		mDbHelper = new DatabaseHelper(mtx);
		mDb = mDbHelper.getWritableDatabase();
		return this;
	}
	/**
	 * Closing through the helper releases the handle that open() stored in mDb, so mDb must not be
	 * used after this until open() runs again.
	 */
	private void close() {
		mDbHelper.close();
	}
	
	/**
	 * 首先查询所有的可选省份生成List数组，以便选择城市 
	 */
 
	
	public List<String> queryProvince(){
		// Returns each province name once, for the first-level choice list. Only rows with a
		// non-blank province code take part, so a province is listed only if at least one of its
		// cities has a code. Ordering is by the province column, which is text, so codes compare
		// as strings. For example, 山东 with code '10' comes before 江苏 with code '2', and 直辖市 with
		// '1' comes first.
		open();
		List<String>  cityList = new ArrayList<String>();
		// The WHERE clause runs before the GROUP BY. Within each group only the rows with codes
		// are left, so a province such as 浙江 is ordered by the code on its single coded row ('17',
		// from ningbo), not by its blank rows.
		String sql = " select provincename from city where province!=''  and provincename is not null "
				+ " group by provincename order by  province ";
		// Passing null as selection args is correct here because the SQL has no ? placeholders.
		Cursor c = mDb.rawQuery(sql, null);
		while (c.moveToNext()) {
			// Column 0 is the only selected column, provincename. It is never null here because
			// the WHERE clause excludes nulls.
			cityList.add(c.getString(0));
		}
		// The cursor is closed before the database so its resources are released first.
		c.close();
		close();
		return cityList;
	}
	
	/**
	 * Maps a city key (the city column, e.g. "ningbo") to its province name ("浙江"). If several
	 * rows match, the loop keeps the last one. If none match, the initial "" is returned, so
	 * callers should treat "" as not found.
	 */
	public String queryProvinceByCity(String city){
		open();
		String provincename = "";
		String sql = " select provincename from city where city=?  ";
		// String.valueOf turns a null argument into the text "null". That text matches no seeded
		// key, so the result is "" instead of a failed bind.
		Cursor c = mDb.rawQuery(sql, new String[]{String.valueOf(city)});
		while (c.moveToNext()) {
			// Appending "" keeps the value a String. Since provincename is declared not null, the
			// column itself never yields null.
			provincename = c.getString(0)+"";
		}
		close();
		return provincename;
	}
	
	
	/**
	 * 根据传入的省份名，查询该省份下的所有城市列表，主要是生成城市选择列表数组
	 */
	public List<String> queryCity(String provincename){
		
			// Returns the display names (cityname) of every city whose provincename equals the
			// argument, e.g. "直辖市" gives 上海, 天津, 北京, 重庆 and 香港. Unlike queryProvince, rows with a
			// blank province code are included. There is no ORDER BY, so the list order is
			// whatever SQLite returns. A name with no matching rows gives an empty list.
			open();
			
			// Both columns are selected, but only cityname at index 1 is read. The city key is
			// recovered later through queryCityByName when needed.
			String sql = " select city,cityname from  city where provincename=? ";
			
			List<String>  citynameList = new ArrayList<String>();
			
			// As in queryProvinceByCity, a null province name is bound as the text "null" and
			// matches nothing.
			Cursor c = mDb.rawQuery(sql, new String[]{String.valueOf(provincename)});
			
			while (c.moveToNext()) {
				// Index 1 is cityname, the Chinese display name, not the key.
				citynameList.add(c.getString(1));
			}
			close();
			return citynameList;
		}
	
	/**
	 * Returns every distinct city key. The GROUP BY collapses any repeated keys into one entry, so
	 * each key appears once even if the table held duplicates.
	 */
	public List<String> queryAllCity(){
		
		open();
		
		// No WHERE clause, so cities with a blank province code are included too.
		String sql = " select city from  city group by city ";
		
		List<String>  citynameList = new ArrayList<String>();
		
		Cursor c = mDb.rawQuery(sql, null);
		
		while (c.moveToNext()) {
			// Column 0 is the key, e.g. "hangzhou", which is also the prefix used for that city's
			// <key>_stop_route table.
			citynameList.add(c.getString(0));
		}
		mDb.close();
		return citynameList;
	}
		
	/**
	 * Reverse of queryCity: maps a display name to its key. Distinct names share no key, so "台州"
	 * gives "taizhou2" while "泰州" gives "taizhou". The last matching row wins, and "" means the
	 * name is not in the table.
	 */
	public String queryCityByName(String cityname){
		open();
			
		String city = "";	
		String sql = " select city from  city where cityname=?  ";	
		// A null name is bound as the text "null" and so returns "".
		Cursor c = mDb.rawQuery(sql, new String[]{String.valueOf(cityname)});
		
		while (c.moveToNext()) {
			city = c.getString(0);
		}
		close();
		
		return city;
		
	}
	
	/**
	 * Returns the stored selection as a flat list of alternating key and display name. After
	 * onCreate it is ["hangzhou", "杭州"], so callers read index 0 for the key and index 1 for the
	 * name. An empty usecity table gives an empty list, and the list length is always twice the
	 * number of rows.
	 */
	public List<String> queryUseCity(){
		
		open();
		List<String>  useCityList = new ArrayList<String>();
		
			// No filter on flag, so every row is returned. insertuseCityList keeps the table to a
			// single row.
			String sql = " select city,cityname from  usecity   ";
			Cursor c = mDb.rawQuery(sql, null);
			
			while (c.moveToNext()) {
				useCityList.add(c.getString(0));
				// Appended right after its key, which keeps each pair adjacent in the flat list.
				useCityList.add(c.getString(1));
			}
			mDb.close();
			return useCityList;
	}
	
	/**
	 * Replaces the whole selection with one row flagged '1': the table is emptied first, then the
	 * new row is inserted. The two statements run separately, not inside a transaction. If the
	 * insert fails after the delete has run, usecity is left empty and queryUseCity then returns
	 * an empty list.
	 */
	public void insertuseCityList(String city,String cityname){
			
			open();
			String sql = " delete from usecity;";
			// Deleting every row first is what keeps usecity at exactly one row, whatever it held
			// before.
			mDb.execSQL(sql);	
			sql =  " insert into usecity(city,cityname,flag) values(?,?,'1');";
			// String.valueOf turns a null argument into the text "null". Such a value passes the
			// not null constraint and is stored as the word "null".
			mDb.execSQL(sql, new Object[]{String.valueOf(city), String.valueOf(cityname)});
			close();
	}
	
	/**
	 * Rewrites, in place, every row whose flag is '1'. No row is added, so when usecity is empty
	 * this changes nothing. insertuseCityList is the call that guarantees a row exists.
	 */
	public void updateuseCityList(String city,String cityname){	
			open();
			String sql = " update usecity  set city=?,cityname=? where flag='1' ;";
			// The values are converted the same way as in insertuseCityList, so a null argument is
			// stored as the text "null".
			mDb.execSQL(sql, new Object[]{String.valueOf(city), String.valueOf(cityname)});
			mDb.close();
	}
	
	/**
	 * Empties the per-city table whose name is the key plus "_stop_route", e.g. "hangzhou" gives
	 * hangzhou_stop_route. The table itself remains, with no rows. If no such table exists in the
	 * "data" database, execSQL throws SQLiteException to the caller.
	 */
	public void deleteDataByCity(String cityen){
		open();
		// The key is placed into the SQL text unchanged, not bound as a parameter, so it must form
		// a valid table name on its own.
		String sql = " delete from "+cityen+"_stop_route; ";
		mDb.execSQL(sql);
		mDb.close();
		
	}
	
	/**
	 * Builds a ready-to-show text listing the routes at one stop of one city, using the same
	 * <key>_stop_route naming as deleteDataByCity. For stop "X" served by routes 1 and 5, the
	 * result is " 【X】站点的公交线路有：" followed by three newlines and then "【1】路,【5】路". When nothing
	 * matches, it returns a fixed prompt instead.
	 */
	public String queryAllRouteByStop(String cityen,String stop){
		open();
		// Only exact matches on the stop name count. Rows whose position is -1 are left out of the
		// result even when the stop matches.
		String sql = " select route from  "+cityen+"_stop_route where stop=? and position!='-1' ";
		// The header reads "bus routes at stop 【X】 are:". It is only used when at least one route
		// is found.
		String routeinfo = " 【"+stop+"】"+"站点的"+"公交线路有：\n\n\n";
		String temp = "";
		Cursor c = mDb.rawQuery(sql, new String[]{String.valueOf(stop)});
		while (c.moveToNext()) {
			// Each route is wrapped as 【route】路 with a trailing comma, so after rows 1 and 5 temp
			// is "【1】路,【5】路,".
			temp += "【"+c.getString(0)+"】"+"路,";
		}
		mDb.close();
		// temp stays "" only when the cursor returned no rows, so this branch means the stop was
		// not found, or every row for it had position -1.
		if(String.valueOf(temp).equals("")||String.valueOf(temp).equals("null")){
			
			// The message tells the user there is no such stop and asks them to enter it again
			// following the hints.
			routeinfo = "没有此站点，请重新根据提示输入站点！";
			return routeinfo;
			
		}else{
			// Drops the single trailing comma: "【1】路,【5】路," becomes "【1】路,【5】路". This only runs
			// when temp is non-empty, so length()-1 is never negative.
			temp = temp.substring(0, temp.length()-1);
			routeinfo += temp;
			return routeinfo;
		}
	}
	
	
	/**
	 * Being a static nested class, it cannot reach the adapter's instance fields. It uses only the
	 * static constants and cityEn, plus its own stored context. It creates and seeds the catalogue
	 * and manages the city data files under DATABASE_PATH.
	 */
	private static class DatabaseHelper extends SQLiteOpenHelper{

		/**
		 * Kept for getAssets() in copyDataBase, which runs from onCreate after the constructor has
		 * returned.
		 */
		private Context mContext;
		
		DatabaseHelper(Context context) {
			
			// The null factory makes SQLite use its default cursor. The name and version here
			// decide whether onCreate or onUpgrade runs when the database is first opened.
			super(context, DATABASE_NAME, null, DATABSE_VERSION);
            mContext = context;
		}

	 
	
		/**
		 * Runs when the "data" file is created for the first time, and again through onUpgrade.
		 * SQLiteOpenHelper wraps it in a transaction, so an exception escaping from here would
		 * undo the seeding and fail the open. Table work comes first; copying and extracting the
		 * city data file comes last.
		 */
		@Override
		public void onCreate(SQLiteDatabase db) {
			
			
			//数据库以及表创建
			/**
			 * 第一步先创建city表，其中包括city,cityname,province,provincename,useoffenflag字段
			 */
			
			db.execSQL(" DROP TABLE IF EXISTS city");   //并删除预存在的已有表
			// useoffenflag is the only nullable column. None of the seed inserts set it, so it
			// starts out null on every row.
			db.execSQL( " create table city (city text not null,cityname text not null,province text not null," +
					"provincename text not null,useoffenflag text ); ");
			
			//插入数据
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('nanjing','南京','2','江苏');");
	
			// All rows under 直辖市 carry code '1', which puts that group first in the text ordering
			// of queryProvince.
			db.execSQL(" insert into city(city,cityname,province,provincename) values('shanghai','上海','1','直辖市');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('tianjin','天津','1','直辖市');");

			// The hangzhou row has a blank code. 浙江 still shows up in queryProvince because the
			// ningbo row below carries '17'. Its key matches the default cityEn and the seeded
			// usecity row.
			db.execSQL(" insert into city(city,cityname,province,provincename) values('hangzhou','杭州','','浙江');");
	
			db.execSQL(" insert into city(city,cityname,province,provincename) values('xian','西安','','陕西');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('beijing','北京','1','直辖市');");
		
			db.execSQL(" insert into city(city,cityname,province,provincename) values('kunming','昆明','5','云南');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('guangzhou','广州','3','广东');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('dalian','大连','','辽宁');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('xiamen','厦门','','福建');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('chengdu','成都','4','四川');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('lanzhou','兰州','','甘肃');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('shenyang','沈阳','','辽宁');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('wuhan','武汉','','湖北');");	
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('suzhou','苏州','2','江苏');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('shenzhen','深圳','','广东');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('chongqing','重庆','1','直辖市');");
			
			// The haerbin row has a blank code. 黑龙江 is listed in queryProvince through the
			// qiqihaer row, which carries '28'.
			db.execSQL(" insert into city(city,cityname,province,provincename) values('haerbin','哈尔滨','','黑龙江');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('hefei','合肥','','安徽');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('changzhou','常州','2','江苏');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('changchun','长春','','吉林');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('lianyungang','连云港','2','江苏');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('nantong','南通','2','江苏');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('jiaxing','嘉兴','','浙江');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('maanshan','马鞍山','','安徽');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('wulumuqi','乌鲁木齐','','新疆');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('xuzhou','徐州','2','江苏');");
			
			// The only 黑龙江 row with a code, so this row alone decides where that province sorts in
			// queryProvince: '28' sorts between '27' and '3' as text.
			db.execSQL(" insert into city(city,cityname,province,provincename) values('qiqihaer','齐齐哈尔','28','黑龙江');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('taizhou','泰州','2','江苏');");
			
			// The only coded row for 浙江. Its '17' places the province between '16' and '18' in the
			// string-ordered province list.
			db.execSQL(" insert into city(city,cityname,province,provincename) values('ningbo','宁波','17','浙江');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('yangzhou','扬州','2','江苏');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('wuxi','无锡','2','江苏');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('zhenjiang','镇江','2','江苏');");
	
			db.execSQL(" insert into city(city,cityname,province,provincename) values('huaian','淮安','2','江苏');");
	
			db.execSQL(" insert into city(city,cityname,province,provincename) values('yancheng','盐城','2','江苏');");
	
			db.execSQL(" insert into city(city,cityname,province,provincename) values('suqian','宿迁','2','江苏');");
	
			db.execSQL(" insert into city(city,cityname,province,provincename) values('huzhou','湖州','','浙江');");
	
			db.execSQL(" insert into city(city,cityname,province,provincename) values('shaoxing','绍兴','','浙江');");
	
			db.execSQL(" insert into city(city,cityname,province,provincename) values('wenzhou','温州','','浙江');");	
	
			db.execSQL(" insert into city(city,cityname,province,provincename) values('zhoushan','舟山','','浙江');");
	
			db.execSQL(" insert into city(city,cityname,province,provincename) values('jinhua','金华','','浙江');");
	
			// The key gets a 2 suffix because "taizhou" is already the key of 泰州. Distinct keys
			// let queryProvinceByCity and the <key>_stop_route tables tell the two cities apart.
			db.execSQL(" insert into city(city,cityname,province,provincename) values('taizhou2','台州','','浙江');");
	
			db.execSQL(" insert into city(city,cityname,province,provincename) values('quzhou','衢州','','浙江');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('lishui','丽水','','浙江');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('zhuhai','珠海','','广东');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('shijiazhuang','石家庄','15','河北');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('taiyuan','太原','','山西');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('huhehaote','呼和浩特','','内蒙古');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('haikou','海口','18','海南');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('jinan','济南','','山东');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('changsha','长沙','','湖南');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('zhengzhou','郑州','16','河南');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('fuzhou','福州','','福建');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('ningde','宁德','','福建');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('putian','莆田','','福建');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('sanming','三明','','福建');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('nanping','南平','','福建');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('quanzhou','泉州','','福建');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('zhangzhou','漳州','','福建');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('longyan','龙岩','','福建');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('nanchang','南昌','','江西');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('shangrao','上饶','14','江西');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('jiujiang','九江','','江西');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('jian','吉安','','江西');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('yichun','宜春','','江西');");
			
			// The key "fuzhou" is already taken by 福州, so 抚州 gets the suffixed key.
			// queryCityByName("抚州") returns "fuzhou2".
			db.execSQL(" insert into city(city,cityname,province,provincename) values('fuzhou2','抚州','','江西');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('xinyu','新余','','江西');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('jingdezhen','景德镇','','江西');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('pingxiang','萍乡','','江西');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('ganzhou','赣州','','江西');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('yingtan','鹰潭','','江西');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('yinchuan','银川','','宁夏');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('nanning','南宁','','广西');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('lasa','拉萨','','西藏');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('guilin','桂林','','广西');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('xining','西宁','27','青海');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('guiyang','贵阳','','贵州');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('dongguan','东莞','','广东');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('zhongshan','中山','','广东');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('foshan','佛山','','广东');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('huizhou','惠州','','广东');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('jiangmen','江门','','广东');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('maoming','茂名','','广东');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('meizhou','梅州','','广东');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('shantou','汕头','','广东');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('heyuan','河源','','广东');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('chaozhou','潮州','','广东');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('zhaoqing','肇庆','','广东');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('yangjiang','阳江','','广东');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('shaoguan','韶关','','广东');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('dandong','丹东','','辽宁');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('fushun','抚顺','','辽宁');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('chaoyang','朝阳','','辽宁');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('benxi','本溪','','辽宁');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('panjin','盘锦','','辽宁');");	
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('yingkou','营口','','辽宁');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('huludao','葫芦岛','','辽宁');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('liaoyang','辽阳','','辽宁');");
	
			db.execSQL(" insert into city(city,cityname,province,provincename) values('tieling','铁岭','','辽宁');");
	
			db.execSQL(" insert into city(city,cityname,province,provincename) values('jinzhou','锦州','','辽宁');");	
	
			db.execSQL(" insert into city(city,cityname,province,provincename) values('fuxin','阜新','','辽宁');");
	
			db.execSQL(" insert into city(city,cityname,province,provincename) values('anshan','鞍山','','辽宁');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('nanchong','南充','','四川');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('yibin','宜宾','','四川');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('guangyuan','广元','','四川');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('deyang','德阳','','四川');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('luzhou','泸州','','四川');");	
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('mianyang','绵阳','','四川');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('zigong','自贡','','四川');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('xichang','西昌','','四川');");
	
			db.execSQL(" insert into city(city,cityname,province,provincename) values('dazhou','达州','','四川');");
	
			db.execSQL(" insert into city(city,cityname,province,provincename) values('yaan','雅安','','四川');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('shiyan','十堰','19','湖北');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('yichang','宜昌','','湖北');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('enshi','恩施','','湖北');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('jingzhou','荆州','','湖北');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('jingmen','荆门','','湖北');");	
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('xiangfan','襄樊','','湖北');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('huanggang','黄冈','','湖北');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('xianyang','咸阳','','陕西');");
	
			db.execSQL(" insert into city(city,cityname,province,provincename) values('shangluo','商洛','','陕西');");
	
			db.execSQL(" insert into city(city,cityname,province,provincename) values('ankang','安康','','陕西');");	
	
			db.execSQL(" insert into city(city,cityname,province,provincename) values('baoji','宝鸡','','陕西');");
	
			db.execSQL(" insert into city(city,cityname,province,provincename) values('yanan','延安','','陕西');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('yulin','榆林','','陕西');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('hanzhong','汉中','','陕西');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('weinan','渭南','','陕西');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('tongchuan','铜川','','陕西');");	
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('dongying','东营','','山东');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('linyi','临沂','','山东');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('weihai','威海','','山东');");
	
			db.execSQL(" insert into city(city,cityname,province,provincename) values('dezhou','德州','','山东');");
	
			db.execSQL(" insert into city(city,cityname,province,provincename) values('zaozhuang','枣庄','','山东');");	
	
			db.execSQL(" insert into city(city,cityname,province,provincename) values('taian','泰安','','山东');");
	
			db.execSQL(" insert into city(city,cityname,province,provincename) values('jining','济宁','','山东');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('weifang','潍坊','','山东');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('yantai','烟台','','山东');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('liaocheng','聊城','','山东');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('heze','菏泽','','山东');");	
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('qingdao','青岛','','山东');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('rizhao','日照','','山东');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('liuan','六安','','安徽');");
	
			db.execSQL(" insert into city(city,cityname,province,provincename) values('anqing','安庆','','安徽');");
	
			db.execSQL(" insert into city(city,cityname,province,provincename) values('xuancheng','宣城','','安徽');");	
	
			// Suffixed key, because "suzhou" already belongs to 苏州 in 江苏. The two rows differ in
			// display name and province.
			db.execSQL(" insert into city(city,cityname,province,provincename) values('suzhou2','宿州','','安徽');");
	
			db.execSQL(" insert into city(city,cityname,province,provincename) values('chaohu','巢湖','','安徽');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('chizhou','池州','9','安徽');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('huaibei','淮北','','安徽');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('huainan','淮南','','安徽');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('chuzhou','滁州','','安徽');");	
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('wuhu','芜湖','','安徽');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('bengbu','蚌埠','','安徽');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('tongling','铜陵','','安徽');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('fuyang','阜阳','','安徽');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('huangshan','黄山','','安徽');");	
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('sanmenxia','三门峡','','河南');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('xinyang','信阳','','河南');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('nanyang','南阳','','河南');");
	
			db.execSQL(" insert into city(city,cityname,province,provincename) values('anyang','安阳','','河南');");
	
			db.execSQL(" insert into city(city,cityname,province,provincename) values('pingdingshan','平顶山','','河南');");	
	
			db.execSQL(" insert into city(city,cityname,province,provincename) values('kaifeng','开封','','河南');");
	
			db.execSQL(" insert into city(city,cityname,province,provincename) values('xinxiang','新乡','','河南');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('luoyang','洛阳','','河南');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('luohe','漯河','','河南');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('puyang','濮阳','','河南');");	
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('jiaozuo','焦作','','河南');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('xuchang','许昌','','河南');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('hebi','鹤壁','','河南');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('baoding','保定','','河北');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('tangshan','唐山','','河北');");	
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('langfang','廊坊','','河北');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('zhangjiakou','张家口','','河北');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('chengde','承德','','河北');");
	
			db.execSQL(" insert into city(city,cityname,province,provincename) values('cangzhou','沧州','','河北');");
	
			db.execSQL(" insert into city(city,cityname,province,provincename) values('qinhuangdao','秦皇岛','','河北');");	
	
			db.execSQL(" insert into city(city,cityname,province,provincename) values('hengshui','衡水','','河北');");
	
			db.execSQL(" insert into city(city,cityname,province,provincename) values('xingtai','邢台','','河北');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('handan','邯郸','','河北');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('loudi','娄底','20','湖南');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('yueyang','岳阳','','湖南');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('changde','常德','','湖南');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('zhangjiajie','张家界','','湖南');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('huaihua','怀化','','湖南');");

			db.execSQL(" insert into city(city,cityname,province,provincename) values('zhuzhou','株洲','','湖南');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('yongzhou','永州','','湖南');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('yiyang','益阳','','湖南');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('hengyang','衡阳','','湖南');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('shaoyang','邵阳','','湖南');");
	
			db.execSQL(" insert into city(city,cityname,province,provincename) values('chenzhou','郴州','','湖南');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('zibo','淄博','','山东');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('yining','伊宁','','新疆');");	
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('changle','长乐','','福建');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('panzhihua','攀枝花','','四川');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('zunyi','遵义','','贵州');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('liupanshui','六盘水','','贵州');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('anshun','安顺','','贵州');");	
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('yili','伊犁','','新疆');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('kelamayi','克拉玛依','','新疆');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('tulufan','吐鲁番','','新疆');");

			db.execSQL(" insert into city(city,cityname,province,provincename) values('hami','哈密','','新疆');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('tacheng','塔城','','新疆');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('shihezi','石河子','','新疆');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('akesu','阿克苏','','新疆');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('lvliang','吕梁','','山西');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('datong','大同','','山西');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('xinzhou','忻州','','山西');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('jincheng','晋城','','山西');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('shuozhou','朔州','','山西');");	
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('yuncheng','运城','','山西');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('changzhi','长治','','山西');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('yangquan','阳泉','','山西');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('lincang','临沧','','云南');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('lijiang','丽江','','云南');");	
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('dali','大理','','云南');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('qujing','曲靖','','云南');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('chuxiong','楚雄','','云南');");
	
			db.execSQL(" insert into city(city,cityname,province,provincename) values('yuxi','玉溪','','云南');");
	
			db.execSQL(" insert into city(city,cityname,province,provincename) values('shangqiu','商丘','','河南');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('wuzhou','梧州','','广西');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('neijiang','内江','','四川');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('gejiu','个旧','','云南');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('kaiyuan','开远','','云南');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('tengchong','腾冲','','云南');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('bozhou','亳州','','安徽');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('xiangtan','湘潭','','湖南');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('yiwu','义乌','','浙江');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('yuyao','余姚','','浙江');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('cixi','慈溪','','浙江');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('haining','海宁','','浙江');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('tongxiang','桐乡','','浙江');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('jiashan','嘉善','','浙江');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('zhuji','诸暨','','浙江');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('pinghu','平湖','','浙江');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('fuyang2','富阳','','浙江');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('yuhuan','玉环','','浙江');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('wenling','温岭','','浙江');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('ruian','瑞安','','浙江');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('shangyu','上虞','','浙江');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('yongkang','永康','','浙江');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('fenghua','奉化','','浙江');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('xiangshan','象山','','浙江');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('dongyang','东阳','','浙江');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('linan','临安','','浙江');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('tonglu','桐庐','','浙江');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('baoshan','保山','','云南');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('zhaotong','昭通','','云南');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('simao','思茅','','云南');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('jinghong','景洪','','云南');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('luxi','潞西','','云南');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('hetian','和田','13','新疆');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('kashen','喀什','','新疆');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('changji','昌吉','','新疆');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('bole','博乐','','新疆');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('kuitun','奎屯','','新疆');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('kuerle','库尔勒','','新疆');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('rikaze','日喀则','','西藏');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('guangan','广安','','四川');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('leshan','乐山','','四川');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('suining','遂宁','','四川');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('meishan','眉山','','四川');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('bazhong','巴中','','四川');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('huadu','花都','','广东');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('chenggu','城固','','陕西');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('mianxian','勉县','26','陕西');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('jinzhong','晋中','11','山西');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('jiexiu','介休','','山西');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('jiaozhou','胶州','','山东');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('binzhou','滨州','','山东');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('laiwu','莱芜','','山东');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('rongcheng','荣成','','山东');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('wendeng','文登','','山东');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('jimo','即墨','','山东');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('jiaonan','胶南','10','山东');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('pingdu','平度','','山东');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('zhangqiu','章丘','','山东');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('laizhou','莱州','','山东');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('tengzhou','滕州','','山东');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('yanzhou','兖州','','山东');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('feicheng','肥城','','山东');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('zhucheng','诸城','','山东');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('rushan','乳山','','山东');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('penglai','蓬莱','','山东');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('laixi','莱西','','山东');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('guyuan','固原','8','宁夏');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('baotou','包头','6','内蒙古');");
			
			// "jining" is already the key of 济宁 in 山东, so 集宁 uses "jining2".
			db.execSQL(" insert into city(city,cityname,province,provincename) values('jining2','集宁','','内蒙古');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('chifeng','赤峰','','内蒙古');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('tongliao','通辽','','内蒙古');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('haicheng','海城','','辽宁');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('wafangdian','瓦房店','','辽宁');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('pulandian','普兰店','','辽宁');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('kunshan','昆山','2','江苏');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('jiangyin','江阴','2','江苏');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('zhangjiagang','张家港','2','江苏');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('changshu','常熟','2','江苏');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('taicang','太仓','2','江苏');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('wujiang','吴江','2','江苏');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('yixing','宜兴','2','江苏');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('danyang','丹阳','2','江苏');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('haimen','海门','2','江苏');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('tongzhou','通州','2','江苏');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('qidong','启东','2','江苏');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('jiangdu','江都','2','江苏');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('taixing','泰兴','2','江苏');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('liyang','溧阳','2','江苏');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('jingjiang','靖江','2','江苏');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('jintan','金坛','2','江苏');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('jilin','吉林','7','吉林');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('yanji','延吉','','吉林');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('siping','四平','','吉林');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('baishan','白山','','吉林');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('liaoyuan','辽源','','吉林');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('dunhua','敦化','','吉林');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('huangshi','黄石','','湖北');");		
				
			db.execSQL(" insert into city(city,cityname,province,provincename) values('xianning','咸宁','','湖北');");
				
			db.execSQL(" insert into city(city,cityname,province,provincename) values('chibi','赤壁','','湖北');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('suizhou','随州','','湖北');");
				
			db.execSQL(" insert into city(city,cityname,province,provincename) values('xiantao','仙桃','','湖北');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('mudanjiang','牡丹江','','黑龙江');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('daqing','大庆','','黑龙江');");
			
			// "yichun" already belongs to 宜春 in 江西, so 伊春 uses the suffixed key.
			db.execSQL(" insert into city(city,cityname,province,provincename) values('yichun2','伊春','','黑龙江');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('jiamusi','佳木斯','','黑龙江');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('shuangyashan','双鸭山','','黑龙江');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('zhoukou','周口','','河南');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('zhumadian','驻马店','','河南');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('gongyi','巩义','','河南');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('sanya','三亚','','海南');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('qionghai','琼海','','海南');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('xingyi','兴义','','贵州');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('kaili','凯里','','贵州');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('douyun','都匀','','贵州');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('chishui','赤水','','贵州');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('liuzhou','柳州','12','广西');");
		
			db.execSQL(" insert into city(city,cityname,province,provincename) values('beihai','北海','','广西');");
			
			// "yulin" is already the key of 榆林 in 陕西, so 玉林 uses "yulin2".
			db.execSQL(" insert into city(city,cityname,province,provincename) values('yulin2','玉林','','广西');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('qinzhou','钦州','','广西');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('guigang','贵港','','广西');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('laibin','来宾','','广西');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('chongzuo','崇左','','广西');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('zhanjiang','湛江','','广东');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('qingyuan','清远','','广东');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('zengcheng','增城','','广东');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('puning','普宁','','广东');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('kaiping','开平','','广东');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('conghua','从化','','广东');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('tianshui','天水','21','甘肃');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('wuwei','武威','','甘肃');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('zhangye','张掖','','甘肃');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('baiyin','白银','','甘肃');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('jiuquan','酒泉','','甘肃');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('pingliang','平凉','','甘肃');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('qingyang','庆阳','','甘肃');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('jinjiang','晋江','22','福建');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('nanan','南安','','福建');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('shishi','石狮','','福建');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('longhai','龙海','','福建');");
	
			db.execSQL(" insert into city(city,cityname,province,provincename) values('shouguang','寿光','','山东');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('geermu','格尔木','','青海');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('lvshun','旅顺','','辽宁');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('qingzhou','青州','','山东');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('anning','安宁','','云南');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('xianggelila','香格里拉','','云南');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('shilin','石林','','云南');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('gaoyou','高邮','2','江苏');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('linfen','临汾','','山西');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('wuhai','乌海','','内蒙古');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('linhe','临河','','内蒙古');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('yakeshi','牙克石','','内蒙古');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('wulanhaote','乌兰浩特','','内蒙古');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('eerduosi','鄂尔多斯','','内蒙古');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('ganyu','赣榆','2','江苏');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('rugao','如皋','2','江苏');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('shuyang','沭阳','2','江苏');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('suyu','宿豫','2','江苏');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('meihekou','梅河口','','吉林');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('baicheng','白城','','吉林');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('songyuan','松原','','吉林');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('yanbian','延边','','吉林');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('xiangxiang','湘乡','','湖南');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('jishou','吉首','','湖南');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('tianmen','天门','','湖北');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('zhaodong','肇东','','黑龙江');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('jixi','鸡西','','黑龙江');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('lingbao','灵宝','','河南');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('xiangcheng','项城','','河南');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('tongren','铜仁','','贵州');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('qiannan','黔南','','贵州');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('jiyuan','济源','','河南');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('fangchenggang','防城港','','广西');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('liling','醴陵','','湖南');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('linxia','临夏','','甘肃');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('jurong','句容','2','江苏');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('changhai','长海','25','辽宁');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('mingguang','明光','','安徽');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('linhai','临海','','浙江');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('tianchang','天长','','安徽');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('dingxi','定西','','甘肃');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('jiayuguan','嘉峪关','','甘肃');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('jinchang','金昌','','甘肃');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('gaozhou','高州','','广东');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('jieyang','揭阳','','广东');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('lechang','乐昌','','广东');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('lianzhou','连州','','广东');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('shanwei','汕尾','','广东');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('shunde','顺德','','广东');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('sihui','四会','','广东');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('taishan','台山','','广东');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('yangchun','阳春','','广东');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('yunfu','云浮','','广东');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('baise','百色','','广西');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('hechi','河池','','广西');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('hezhou','贺州','','广西');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('bijie','毕节','','贵州');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('qingzhen','清镇','24','贵州');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('qianan','迁安','','河北');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('wuan','武安','','河北');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('hegang','鹤岗','','黑龙江');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('heihe','黑河','','黑龙江');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('suihua','绥化','','黑龙江');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('xiaogan','孝感','','湖北');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('xiangxi','湘西','','湖南');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('jiangyan','姜堰','2','江苏');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('pizhou','邳州','2','江苏');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('xinghua','兴化','2','江苏');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('xinyi','新沂','2','江苏');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('yangzhong','扬中','2','江苏');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('yizheng','仪征','2','江苏');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('tonghua','通化','','吉林');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('bayannaoer','巴彦淖尔','','内蒙古');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('hulunbeier','呼伦贝尔','','内蒙古');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('wulanchabu','乌兰察布','','内蒙古');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('wuzhong','吴忠','','宁夏');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('dujiangyan','都江堰','','四川');");
			
			// Filed under 直辖市 with code '1', so queryCity("直辖市") returns it with the other four
			// cities of that group.
			db.execSQL(" insert into city(city,cityname,province,provincename) values('hongkong','香港','1','直辖市');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('shannan','山南','23','西藏');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('nujiang','怒江','','云南');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('jiande','建德','','浙江');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('zhuanghe','庄河','','辽宁');");
			
			db.execSQL(" insert into city(city,cityname,province,provincename) values('ziyang','资阳','','四川');");
			
			// This is the last city row. Everything below sets up the selection table and the city
			// data file.
			db.execSQL(" insert into city(city,cityname,province,provincename) values('qixian','祁县','','山西');");
			
			
			/**
			 * 第二步再创建usecity表作为已选城市暂存表，其中3个字段：city,cityname,flag
			 */
			
			db.execSQL(" DROP TABLE IF EXISTS usecity");    //删除预存在的已有表
			
			// The flag column has no declared type, which SQLite allows. Values are stored as
			// given, and insertuseCityList and updateuseCityList both use the text '1'.
			db.execSQL( " create table usecity (city text not null,cityname text not null,flag " +
					" not null ); ");
			
			// Seeds the selection so that queryUseCity returns ["hangzhou", "杭州"] before the user
			// picks anything. This matches the cityEn default used for the files copied next.
			db.execSQL(" insert into usecity(city,cityname,flag) values('hangzhou','杭州','1');");   //进行初始化，默认使用杭州
			
			// Removes old copies of the city files, makes sure the BusQuery directory exists, then
			// copies <cityEn>.zip from the assets into it.
			createDataBase();//首次使用时默认复制杭州数据库
			
			// FileUtil comes from com.jalledor.utils. Only its Ectract method is used here, with
			// the zip path and the target directory.
			FileUtil fileUtils = new FileUtil();
			
			// Any exception from extraction is printed and swallowed. onCreate therefore returns
			// normally and the seeded city and usecity tables are kept even when the zip is
			// missing or cannot be unpacked.
			try {
					
				// The zip that copyDataBase has just written under DATABASE_PATH is unpacked into
				// that same directory. If the copy failed, this call fails too and is caught
				// below.
				fileUtils.Ectract(DATABASE_PATH+cityEn+".zip", DATABASE_PATH);
					
			} catch (Exception e) {
					
					System.out.println("======e===2===" + e.getMessage());
					e.printStackTrace();
			}		
		}

		/**
		 * Runs when the stored version is below DATABSE_VERSION. It drops both catalogue tables
		 * and rebuilds them, which resets the user's selection to hangzhou and copies the city zip
		 * again. Tables other than city and usecity are left untouched.
		 */
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			
			db.execSQL(" DROP TABLE IF EXISTS city");   //删除原有版本中的city表
			
			db.execSQL(" DROP TABLE IF EXISTS usecity");    //删除原有版本中的usecity表
						
			// onCreate drops the same tables again with IF EXISTS. Repeating the drop is harmless,
			// and onCreate can also run on its own for a fresh file.
			onCreate(db);                                 //重新创建
				
			}
	
		/**
		 * Streams the asset <cityEn>.zip into DATABASE_PATH/<cityEn>.zip. Errors are printed
		 * rather than thrown, so the caller cannot tell whether the copy succeeded.
		 */
		private void copyDataBase() {
			
			InputStream myInput = null;
			OutputStream myOutput = null;
			try {
			// The asset is opened before the output file. If the asset is missing, the IOException
			// is caught before any output file is created.
			myInput = mContext.getAssets().open(cityEn+".zip");
				
			String outFileName  = DATABASE_PATH+ cityEn+".zip";

			// FileOutputStream truncates an existing file of the same name. It fails if the
			// BusQuery directory is missing, which createDataBase prevents by calling mkdirs
			// first.
			myOutput = new FileOutputStream(outFileName);

					// The copy runs in 4096-byte chunks. A 10000-byte asset is read as 4096, 4096
					// and 1808 bytes, then read returns -1 and the loop ends.
					byte[] buffer = new byte[4096];
					int temp = 0;
					while ((temp = myInput.read(buffer)) != -1) {
						// Only the temp bytes actually read are written. The last chunk is usually
						// shorter than the buffer, and writing the whole buffer would append stale
						// bytes.
						myOutput.write(buffer, 0, temp);
					}
					// Pushes any buffered bytes to the file before the finally block closes it.
					myOutput.flush();
			} catch (Exception e) {
					
					// Swallowing the exception can leave a partly written zip behind. Ectract in
					// onCreate then works on that partial file and its failure is caught there.
					System.out.println("=========e=============" + e.getMessage());
				
			} finally {
					// Both streams are closed whether or not the copy failed.
					try {
						// Each stream is closed in its own try, so a failure closing the output
						// still lets the input be closed.
						if (myOutput != null) {
							myOutput.close();
						}
					} catch (IOException e) {
					}
					try {
						if (myInput != null) {
							myInput.close();
						}
					} catch (IOException e) {
					}
			}
		}

		/**
		 * Reports whether DATABASE_PATH/filename opens as an SQLite database in read-only mode. It
		 * returns true only when openDatabase returns without a SQLiteException, and the handle is
		 * closed straight away. A path that cannot be opened gives false.
		 */
		private boolean checkDataBase(String filename) {

					// This initial value is always overwritten at the end, so it has no effect on
					// the result.
					boolean checkDB = true;
					
					String myPath = DATABASE_PATH+filename;
				
					SQLiteDatabase db = null;

					try {
						
						// OPEN_READONLY without CREATE_IF_NECESSARY means a missing file is
						// reported as an error, not silently created, so this check never leaves
						// an empty file behind.
						db = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
						
					} catch (SQLiteException e) {

					}				
					// The handle exists only for the test and must not stay open.
					if (db != null) {
						db.close();
					}
						
					// db stays null exactly when openDatabase threw, so this yields true only
					// after a successful open.
					checkDB = db != null;
						
					return checkDB;
		}
		
		/**
		 * Removes DATABASE_PATH/<cityEn>.db3 and DATABASE_PATH/<cityEn>.zip. Each file is deleted
		 * only when checkDataBase returns true for it and it exists, so a file that cannot be
		 * opened through checkDataBase is left in place. The boolean result of delete is not
		 * checked.
		 */
		public void delDataBase(){//删除数据库文件
			
			// The .db3 file is checked through the same read-only open, so a file that cannot be
			// opened is not deleted here.
			boolean dbExist = checkDataBase(cityEn+".db3");
			
			if(dbExist){
				
				File dbf = new File(DATABASE_PATH+cityEn+".db3");
				
				if(dbf.exists()){
					
					dbf.delete();
				
				}
			}
			
			// The same open test gates the zip. The zip is deleted only when checkDataBase reports
			// success for it.
			dbExist = checkDataBase(cityEn+".zip");
			
			if(dbExist){
				
				File dbf = new File(DATABASE_PATH+cityEn+".zip");
				
				if(dbf.exists()){
					
					dbf.delete();
				
				}
			}	
		}
		
		
		/**
		 * Order matters: delete old files, create the directory, then copy. Copying before mkdirs
		 * would fail on a fresh device because FileOutputStream cannot create missing parent
		 * directories.
		 */
		public void createDataBase() {
			
			try {
					
					// Clears the previous <cityEn> files so that the copy and extraction that
					// follow do not mix with earlier contents.
					delDataBase();//首先删除原有的数据库文件
					
					File file = new File(DATABASE_PATH);
					
					if (!file.exists()) {
						// Creates BusQuery and any missing parents. The boolean result is not
						// checked, and a failure shows up later as a caught exception in
						// copyDataBase.
						file.mkdirs();
					}
						
					copyDataBase();//从assets复制数据库压缩文件
					
			} catch (Exception e) {
					// Any exception here is printed and swallowed, so onCreate continues to the
					// extraction step even if cleanup or copying failed.
					System.out.println("------e-------" + e.getMessage());
			}
		}
		
		
		
	}

}

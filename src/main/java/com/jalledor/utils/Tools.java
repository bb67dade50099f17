/*
 * Reports, as a one-character code, whether external storage is mounted and whether a city's
 * database file is already there.
 */
package com.jalledor.utils;

import android.os.Environment;

import java.io.File;

public class Tools {

	/**
	 * 检查存储卡及城市数据文件：返回 "1" 存储卡不可用，"2" BusQuery/城市.db3 不存在，"0" 数据文件已存在。
	 * 数据文件总在 BusQuery 目录下，folder 参数不影响结果
	 */
	public static String checkSDcardFolder(String cityEn, String folder) {
		// The mount check comes first, so an unmounted card gives "1" without looking for the
		// file.
		if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			return "1";
		}
		File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
				+ "/BusQuery/" + cityEn + ".db3");
		return file.exists() ? "0" : "2";
	}
}

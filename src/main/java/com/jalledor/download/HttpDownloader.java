/*
 * Fetches a URL over HTTP and streams the body into a file under the external storage root,
 * reporting the outcome as a number.
 */
package com.jalledor.download;

import android.os.Environment;

import com.jalledor.utils.FileUtil;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpDownloader {

	/**
	 * 下载 urlStr 并保存为存储卡上的 path + fileName，返回 0 成功，-1 下载失败
	 */
	public int downloadFile(String urlStr, String path, String fileName) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(urlStr).openConnection();
			InputStream input = conn.getInputStream();
			File dir = new File(Environment.getExternalStorageDirectory(), path);
			// mkdirs also returns false when the folder already exists, so its result is not
			// checked here.
			dir.mkdirs();
			new FileUtil().write(input, new File(dir, fileName));
			return 0;
		} catch (Exception e) {
			System.out.println("======download e======" + e.getMessage());
			return -1;
		}
	}
}

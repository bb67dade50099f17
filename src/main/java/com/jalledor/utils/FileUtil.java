/*
 * Unpacks zip archives onto the file system and copies streams into files. Ectract hands each
 * entry's stream to write, which also closes that stream.
 */
package com.jalledor.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class FileUtil {

	/**
	 * 将 zip 文件中的全部条目解压到 destDir 目录，文件缺失或损坏时抛出异常
	 */
	public void Ectract(String zipPath, String destDir) throws Exception {
		ZipFile zipFile = new ZipFile(zipPath);
		try {
			Enumeration<? extends ZipEntry> entries = zipFile.entries();
			while (entries.hasMoreElements()) {
				ZipEntry entry = entries.nextElement();
				// Entry names are taken as paths relative to destDir, so an entry a/b.db3 lands in
				// destDir/a/b.db3.
				File file = new File(destDir, entry.getName());
				if (entry.isDirectory()) {
					file.mkdirs();
					continue;
				}
				// Parent folders are made for every file entry, because an archive need not hold
				// separate directory entries.
				file.getParentFile().mkdirs();
				write(zipFile.getInputStream(entry), file);
			}
		} finally {
			zipFile.close();
		}
	}

	/**
	 * 将输入流全部写入文件（覆盖原有文件），并关闭输入流
	 */
	public void write(InputStream input, File file) throws IOException {
		OutputStream output = new FileOutputStream(file);
		try {
			byte[] buffer = new byte[4096];
			int temp = 0;
			// read returns -1 at the end of the stream; each pass writes only the temp bytes
			// actually read into the 4096-byte buffer.
			while ((temp = input.read(buffer)) != -1) {
				output.write(buffer, 0, temp);
			}
		} finally {
			output.close();
			input.close();
		}
	}
}

/*
 * Runs the app's missing-data path against a local HTTP stub started in a separate JVM. Class
 * setup starts the stub on a free port, waits until it accepts connections and points the JVM
 * proxy properties at it, so the app's download request reaches the stub whatever host it names;
 * teardown undoes both. Each test first deletes the city files, chooses whether the stub serves
 * hangzhou.zip, and then starts the app.
 */
package com.jalledor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.widget.ListView;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The data update against stubs/BusDataServer.java, which the JVM's proxy settings point the app's URL at. */
public class DataUpdateTest extends AppHost {

	static final File SERVED = new File("target/served").getAbsoluteFile();
	static Process server;

	@BeforeClass
	public static void startServer() throws Exception {
		SERVED.mkdirs();
		int port;
		// Binding port 0 lets the system pick a free port; the socket is closed again so the stub
		// can bind that port.
		try (ServerSocket free = new ServerSocket(0)) {
			port = free.getLocalPort();
		}
		// Runs the stub's source file with the current JDK's java launcher, passing the port and
		// the served folder, and sends all of its output to target/server.log.
		server = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
				"stubs/BusDataServer.java", String.valueOf(port), SERVED.getPath()).redirectErrorStream(true)
				.redirectOutput(new File("target/server.log")).start();
		// Polls every 100 ms and rethrows the connect failure when try 300, the 301st, fails too,
		// about 30 seconds in.
		for (int tries = 0;; tries++) {
			try (Socket socket = new Socket("127.0.0.1", port)) {
				break;
			} catch (IOException e) {
				if (tries == 300) {
					throw e;
				}
				Thread.sleep(100);
			}
		}
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(port));
	}

	@AfterClass
	public static void stopServer() {
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		server.destroy();
	}

	/** The app has run before, so its own database is there; then the city files go. */
	private void removeCityFiles(boolean served) throws Exception {
		// Opening the adapter creates the app's own database, as after an earlier run;
		// mountStorage then empties BusQuery.
		new BusDbAdapter(RuntimeEnvironment.getApplication()).queryUseCity();
		mountStorage();
		File zip = new File(SERVED, "hangzhou.zip");
		zip.delete();
		if (served) {
			Files.copy(new File("src/main/assets/hangzhou.zip").toPath(), zip.toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
	}

	@Test
	public void startDownloadsAndUnpacksMissingCityData() throws Exception {
		removeCityFiles(true);
		start();
		assertTrue(new File(BUS_QUERY, "hangzhou.db3").isFile());
		// Querying route K4 shows the unpacked file is readable through the app's own views.
		type(R.id.widget34, "K");
		click(R.id.widget30);
		pick("K4");
		assertEquals(Arrays.asList("1. 城站", "2. 吴山广场", "3. 湖滨"),
				rows((ListView) activity.findViewById(R.id.result_info1)));
	}

	@Test
	public void failedDownloadKeepsTheChosenCityAndToasts() throws Exception {
		removeCityFiles(false);
		start();
		assertEquals(string(R.string.checknetinfo), ShadowToast.getTextOfLatestToast());
		// After the failed download the chosen city stays hangzhou/杭州.
		assertEquals(Arrays.asList("hangzhou", "杭州"), new BusDbAdapter(activity).queryUseCity());
		assertFalse(new File(BUS_QUERY, "hangzhou.db3").exists());
	}

	@Test
	public void noExternalStorageToastsWithoutDownload() throws Exception {
		removeCityFiles(true);
		// Storage is unmounted after mountStorage, so start sees no card and must leave BusQuery
		// empty.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
		start();
		assertEquals(string(R.string.tips2), ShadowToast.getTextOfLatestToast());
		assertEquals(0, BUS_QUERY.list().length);
	}
}

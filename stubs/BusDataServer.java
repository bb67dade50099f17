/*
 * Stand-in for the app's bus data server (http://bus-data.example/), which can't be had here.
 * Run: java stubs/BusDataServer.java PORT FOLDER
 * It answers GET /BusQuery/<file> with that file from FOLDER, and 404 otherwise. The app's URL
 * stays as written: start the app's JVM with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT.
 */
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class BusDataServer {

	public static void main(String[] args) throws Exception {
		File folder = new File(args[1]);
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
		server.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			File file = new File(folder, path.substring(path.lastIndexOf('/') + 1));
			if (!exchange.getRequestMethod().equals("GET") || !path.startsWith("/BusQuery/") || !file.isFile()) {
				exchange.sendResponseHeaders(404, -1);
			} else {
				byte[] body = Files.readAllBytes(file.toPath());
				exchange.sendResponseHeaders(200, body.length);
				try (OutputStream out = exchange.getResponseBody()) {
					out.write(body);
				}
			}
			exchange.close();
			System.out.println(exchange.getRequestMethod() + " " + path + " " + exchange.getResponseCode());
		});
		server.start();
		System.out.println("Bus data server on 127.0.0.1:" + args[0] + " serving " + folder.getAbsolutePath());
	}
}

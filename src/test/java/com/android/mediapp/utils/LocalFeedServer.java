package com.android.mediapp.utils;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

/**
 * Stand-in for the app's feed server in tests: the JDK's HttpServer on 127.0.0.1, answering each
 * path put in with its bytes and any other path with 404. The answer for a held path waits until
 * release() is called.
 */
public class LocalFeedServer {

	public final Map<String, byte[]> bodies = new ConcurrentHashMap<String, byte[]>();
	public final CountDownLatch heldRequestArrived = new CountDownLatch(1);
	private final CountDownLatch release = new CountDownLatch(1);
	private String heldPath;
	private final HttpServer server;

	public LocalFeedServer() throws IOException {
		// Port 0 lets the system pick a free port; url() reads back the one actually bound.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			// Every request for the held path waits until release(); the latch then stays open, so
			// later requests answer at once.
			if (path.equals(heldPath)) {
				heldRequestArrived.countDown();
				try {
					release.await();
				} catch (InterruptedException e) {
				}
			}
			byte[] body = bodies.get(path);
			// A length of -1 sends the 404 with no body.
			exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
			if (body != null) {
				OutputStream out = exchange.getResponseBody();
				out.write(body);
				out.close();
			}
			exchange.close();
		});
		server.start();
		// a new test starts with a new application, so the singleton must not keep the old one
		CacheUtils.instance = null;
	}

	public String url(String path) {
		return "http://127.0.0.1:" + server.getAddress().getPort() + path;
	}

	public void hold(String path) {
		heldPath = path;
	}

	public void release() {
		release.countDown();
	}

	public static void goOffline(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(manager).setActiveNetworkInfo(null);
	}

	/** Idles the main looper until done is true or five seconds have passed. */
	public static void idleUntil(BooleanSupplier done) throws InterruptedException {
		// 500 rounds of 10 ms give the five seconds; on timeout this just returns, so the caller
		// must check done itself.
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	public void stop() {
		// Release first so a handler blocked on a held path can finish before the server stops.
		release();
		server.stop(0);
	}
}

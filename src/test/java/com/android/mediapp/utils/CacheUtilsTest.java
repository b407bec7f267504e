/*
 * Checks loadData, which returns the cached copy of a feed when offline and otherwise fetches the
 * URL and hands the body to a listener. A LocalFeedServer serves canned bodies and is stopped
 * after each test; the listener records the URL and then the body, so one assertion compares both.
 * A cached copy is seeded through Utils.writeToFile under the decimal hashCode of the URL, the
 * name loadData reads back offline.
 */
package com.android.mediapp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.android.mediapp.server.IDataDownloadListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CacheUtilsTest {

	static final String FEED = "<MENU>\n  <MENU_ITEM>\n    <ID>1</ID>\n  </MENU_ITEM>\n</MENU>\n";

	private LocalFeedServer server;
	private Context context;
	private final List<String> received = new ArrayList<String>();
	private final IDataDownloadListener listener = new IDataDownloadListener() {
		@Override
		public void onFinish(String respose, String url) {
			received.add(url);
			received.add(respose);
		}
	};

	@Before
	public void setUp() throws Exception {
		server = new LocalFeedServer();
		context = RuntimeEnvironment.getApplication();
	}

	@After
	public void tearDown() {
		server.stop();
	}

	@Test
	public void onlineTheFetchedBodyReachesTheListener() throws Exception {
		server.bodies.put("/menu.xml", FEED.getBytes());
		String url = server.url("/menu.xml");

		// Online, loadData returns an empty string at once and the body arrives later through the
		// listener.
		assertEquals("", CacheUtils.getInstance(context).loadData(url, listener));
		LocalFeedServer.idleUntil(() -> !received.isEmpty());

		assertEquals(Arrays.asList(url, FEED), received);
	}

	@Test
	public void offlineTheCachedFileIsReturned() throws Exception {
		String url = server.url("/menu.xml");
		// The server holds no body for this path, but once offline it is never asked.
		Utils.writeToFile(String.valueOf(url.hashCode()), FEED);
		LocalFeedServer.goOffline(context);

		assertEquals(FEED, CacheUtils.getInstance(context).loadData(url, listener));
		// Offline, the cached text is returned directly and the listener is not called.
		assertTrue(received.isEmpty());
	}

	@Test
	public void aFailedFetchCallsNoListenerAndTheCachedCopyStays() throws Exception {
		String missing = server.url("/missing.xml");
		// missing has a cached copy but no body on the server, so fetching it fails.
		Utils.writeToFile(String.valueOf(missing.hashCode()), FEED);
		server.bodies.put("/menu.xml", FEED.getBytes());
		String url = server.url("/menu.xml");

		// the loads run one after the other, so the second answer comes after the first
		CacheUtils.getInstance(context).loadData(missing, listener);
		CacheUtils.getInstance(context).loadData(url, listener);
		LocalFeedServer.idleUntil(() -> !received.isEmpty());

		// Only the second URL reached the listener, so the failed fetch made no call; offline,
		// missing still returns its earlier copy, so the failure left the cache as it was.
		assertEquals(Arrays.asList(url, FEED), received);
		LocalFeedServer.goOffline(context);
		assertEquals(FEED, CacheUtils.getInstance(context).loadData(missing, null));
	}
}

/*
 * Starts UpdateService under Robolectric with a feed URL served by a local test server and checks
 * that the fetched feed is written to the cache file for that URL. Once the file exists the server
 * is stopped and the device goes offline, so the final loadData can return the feed only from the
 * cached copy.
 */
package com.android.mediapp.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.android.mediapp.utils.CacheUtils;
import com.android.mediapp.utils.LocalFeedServer;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UpdateServiceTest {

	@Test
	public void theHostStartsTheServiceAndTheFeedIsCachedForOfflineUse() throws Exception {
		String feed = "<VIDEOS>\n  <VIDEO><ID>3</ID></VIDEO>\n</VIDEOS>\n";
		LocalFeedServer server = new LocalFeedServer();
		server.bodies.put("/videos.xml", feed.getBytes());
		String url = server.url("/videos.xml");
		Context context = RuntimeEnvironment.getApplication();

		// The feed URL reaches the service as the "URL" string extra.
		Intent intent = new Intent(context, UpdateService.class).putExtra("URL", url);
		// create then startCommand, with flags 0 and start id 1, run the service's lifecycle as
		// the system would.
		Robolectric.buildService(UpdateService.class, intent).create()
				.startCommand(0, 1);
		File cached = new File(CacheUtils.getPath(url));
		LocalFeedServer.idleUntil(cached::exists);
		server.stop();
		assertTrue(cached.exists());

		LocalFeedServer.goOffline(context);
		assertEquals(feed, CacheUtils.getInstance(context).loadData(url, null));
	}
}

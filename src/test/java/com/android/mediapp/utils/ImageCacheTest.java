/*
 * Checks the image path of CacheUtils and the download queue of ImageLoader against PNGs served by
 * a LocalFeedServer. png builds a solid-colour image of a given size, and assertImage checks a
 * bitmap's size and its centre pixel, which is enough for single-colour images. A cache miss
 * returns a grey placeholder, or null when the extra flag is false, and starts a download that
 * ends with a listener call; the tests collect these calls as url#tag strings in a blocking queue
 * and wait on it. The last test holds one request at the server so that the loader's queue can be
 * filled, reordered, cancelled and cleared while the loader is busy.
 */
package com.android.mediapp.utils;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.android.mediapp.server.ImageLoader;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Native graphics, so that a bitmap scaled through a Matrix keeps its pixels. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageCacheTest {

	/**
	 * Opaque ARGB colours; PLACEHOLDER_GREY is the centre pixel expected from a cache miss.
	 */
	static final int RED = 0xffff0000, BLUE = 0xff0000ff, PLACEHOLDER_GREY = 0xff9e9e9e;
	static final int GRID = CacheUtils.TYPE_IMAGE_GRID;

	private LocalFeedServer server;
	private final BlockingQueue<String> finished = new LinkedBlockingQueue<String>();
	/**
	 * Downloads finish off the test thread, so results go to a thread-safe queue that the test
	 * polls with a timeout.
	 */
	private final ImageLoader.DownloadFinishedListener listener = (url, tag) -> finished
			.add(url + "#" + tag);

	@Before
	public void setUp() throws Exception {
		server = new LocalFeedServer();
	}

	@After
	public void tearDown() {
		server.stop();
	}

	static byte[] png(int width, int height, int argb) throws IOException {
		// TYPE_INT_RGB has no alpha channel, so every pixel is stored opaque.
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		for (int x = 0; x < width; x++)
			for (int y = 0; y < height; y++)
				image.setRGB(x, y, argb);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(image, "png", out);
		return out.toByteArray();
	}

	static void assertImage(Bitmap bitmap, int width, int height, int argb) {
		assertEquals(width, bitmap.getWidth());
		assertEquals(height, bitmap.getHeight());
		// Only the centre pixel is read; for a 20x20 bitmap that is (10, 10).
		assertEquals(argb, bitmap.getPixel(width / 2, height / 2));
	}

	@Test
	public void aMissShowsThePlaceholderThenTheDownloadedImageAtTheAskedSize() throws Exception {
		server.bodies.put("/a.png", png(100, 80, RED));
		server.bodies.put("/b.png", png(60, 60, BLUE));
		String a = server.url("/a.png"), b = server.url("/b.png");
		CacheUtils cache = CacheUtils.getInstance(RuntimeEnvironment.getApplication());

		assertImage(cache.getImageFromCache(GRID, 1, a, 20, 20, listener), 20, 20,
				PLACEHOLDER_GREY);
		// With the trailing false a miss returns null instead of the placeholder, yet the download
		// is still queued, as the second listener call shows.
		assertNull(cache.getImageFromCache(GRID, 2, b, 30, 15, listener, false));
		// Compared as a set because the two downloads may finish in either order; each poll waits
		// up to five seconds.
		assertEquals(new HashSet<String>(Arrays.asList(a + "#1", b + "#2")),
				new HashSet<String>(Arrays.asList(finished.poll(5, SECONDS),
						finished.poll(5, SECONDS))));

		// Now cached, the 100x80 red image comes back at exactly the asked 20x20, even though that
		// changes its shape.
		Bitmap imageA = cache.getImageFromCache(GRID, 1, a, 20, 20, listener);
		assertImage(imageA, 20, 20, RED);
		// An identical second request returns the same Bitmap instance, so the scaled bitmap is
		// kept and reused.
		assertSame(imageA, cache.getImageFromCache(GRID, 1, a, 20, 20, listener));
		// The 60x60 image is stretched to the asked 30x15. In the full-size request below, 60
		// halves to 30, and a further halving would give 15, under the asked 25, so the result is
		// 30x30.
		assertImage(cache.getImageFromCache(GRID, 2, b, 30, 15, listener, false), 30, 15, BLUE);
		// a width alone samples the file down by powers of two and keeps its shape
		assertImage(cache.getImageFromCache(CacheUtils.TYPE_IMAGE_FULL, 3, b, 25, 0, listener),
				30, 30, BLUE);
		// None of these cache hits started another download.
		assertTrue(finished.isEmpty());
	}

	@Test
	public void aFailedDownloadStillCallsTheListenerAndThePlaceholderStays() throws Exception {
		String missing = server.url("/missing.png");
		CacheUtils cache = CacheUtils.getInstance(RuntimeEnvironment.getApplication());

		assertImage(cache.getImageFromCache(GRID, 5, missing, 10, 10, listener), 10, 10,
				PLACEHOLDER_GREY);
		// The listener is called even when the fetch fails, and the next request is again a miss
		// that shows the placeholder.
		assertEquals(missing + "#5", finished.poll(5, SECONDS));
		assertImage(cache.getImageFromCache(GRID, 5, missing, 10, 10, listener), 10, 10,
				PLACEHOLDER_GREY);
	}

	@Test
	public void theQueueTakesTheNewestFirstAndCanBeCancelledOrCleared() throws Exception {
		String held = server.url("/held.png");
		server.bodies.put("/held.png", png(4, 4, RED));
		server.hold("/held.png");
		ImageLoader loader = new ImageLoader();
		loader.download(held, 0, listener);
		// The loader is busy with the held request before more downloads are queued, so those stay
		// in the queue.
		assertTrue(server.heldRequestArrived.await(5, SECONDS));

		loader.download(server.url("/b.png"), 1, listener);
		loader.download(server.url("/c.png"), 2, listener);
		// queued already: moved to the front with its new tag, not queued twice
		loader.download(server.url("/b.png"), 3, listener);
		// cancel returns true only for a URL still queued: c the first time, false the second, and
		// false for the held request already in progress.
		assertTrue(loader.cancel(server.url("/c.png")));
		assertFalse(loader.cancel(server.url("/c.png")));
		assertFalse(loader.cancel(held));
		loader.download(server.url("/d.png"), 4, listener);
		// clear returns the tags of the still-queued downloads, newest first: d with tag 4, then b
		// with its new tag 3, since c was cancelled. A second clear finds nothing.
		assertArrayEquals(new int[] { 4, 3 }, loader.clear());
		assertArrayEquals(new int[0], loader.clear());

		server.release();
		// Once released, the held request completes and calls the listener with tag 0.
		assertEquals(held + "#0", finished.poll(5, SECONDS));
		loader.stop();
		// After stop nothing more arrives within 200 ms, as the cleared downloads never run.
		assertNull(finished.poll(200, MILLISECONDS));
	}
}

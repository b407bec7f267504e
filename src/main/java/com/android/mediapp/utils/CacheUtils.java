/*
 * Process-wide cache for images and text responses, backed by files under CACHE_SUB_PATH on
 * external storage, each named by the URL's hash code. getImageFromCache looks in a soft-reference
 * memory map chosen by image type, then decodes and scales the cached file, and otherwise queues
 * the URL on a lazily created ImageLoader and returns a shared placeholder. The listener tells
 * callers when the file exists. loadData starts a background DataLoader when online and reads the
 * cached text synchronously when offline.
 */
package com.android.mediapp.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Environment;
import android.util.Log;

import com.android.mediapp.server.DataLoader;
import com.android.mediapp.server.IDataDownloadListener;
import com.android.mediapp.server.ImageLoader;
import com.visibleapps.mediapp.ui193401.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.HashMap;

public class CacheUtils {

	private Context mContext;

	/**
	 * Directory shared by the readers here and by ImageLoader, which writes through getPath(url);
	 * Utils.UID is appended to the name.
	 */
	public static final String CACHE_SUB_PATH = ".mediapp/cache"
			+ Utils.UID;

	/**
	 * Built by the first getInstance call; context arguments to later calls are ignored.
	 */
	protected static CacheUtils instance;
	/**
	 * Both maps are keyed by imageUrl.hashCode() and can also hold the placeholder under
	 * DEFAULS.hashCode().
	 */
	private HashMap<Integer, SoftReference<Bitmap>> mGridCache;
	/*
	 * use SoftReference so if memory is low, system can still reclaim memory
	 */

	private HashMap<Integer, SoftReference<Bitmap>> mFullCache;
	private ImageLoader mImageLoader;

	public static final int TYPE_IMAGE_GRID = 1;
	public static final int TYPE_IMAGE_FULL = 2;
	public static final String DEFAULS = "defauls";

	/**
	 * Keeps the application context, so this long-lived singleton does not hold on to a
	 * shorter-lived context.
	 */
	private CacheUtils(Context context) {
		if (context != null)
			this.mContext = context.getApplicationContext();
		mGridCache = new HashMap<Integer, SoftReference<Bitmap>>();
		mFullCache = new HashMap<Integer, SoftReference<Bitmap>>();
	}

	public static CacheUtils getInstance(Context context) {
		if (instance == null)
			instance = new CacheUtils(context);
		return instance;
	}

	/**
	 * Types other than TYPE_IMAGE_GRID and TYPE_IMAGE_FULL get null, which turns off both memory
	 * caching and the placeholder for that call.
	 */
	private HashMap<Integer, SoftReference<Bitmap>> getMemCacheForType(
			int imageType) {
		switch (imageType) {
		case TYPE_IMAGE_GRID:
			return mGridCache;

		case TYPE_IMAGE_FULL:
			return mFullCache;

		default:

			break;
		}
		return null;
	}

	private boolean isExist(String path) {
		File file = new File(path);
		return file.exists();
	}

	public Bitmap getImageFromCache(int imageType, int tag, String imageUrl,
			int width, int heigh, ImageLoader.DownloadFinishedListener listener) {
		return getImageFromCache(imageType, tag, imageUrl, width, heigh,
				listener, true);
	}

	/**
	 * Example: width 200 with heigh 0 decodes with the one-argument sample size and is not
	 * transformed. Width 200 with heigh 150 uses the two-dimension sample size and is then
	 * transformed to 200x150. Width 0 decodes at full size and skips the transform.
	 */
	public Bitmap getImageFromCache(int imageType, int tag, String imageUrl,
			int width, int heigh, ImageLoader.DownloadFinishedListener listener,
			boolean defaul) {
		String path = getPath(imageUrl);
		Bitmap bitmap = null;
		// first search memory.
		HashMap<Integer, SoftReference<Bitmap>> cache = getMemCacheForType(imageType);
		if (cache != null) {
			SoftReference<Bitmap> sr = cache.get(imageUrl.hashCode());
			if (sr != null) {
				bitmap = sr.get();// if the image is in mem cache return from
									// mem.
			}
		}

		if (bitmap == null && isExist(path)) {// check in sdcard , if false
			// download.
			BitmapFactory.Options option = new BitmapFactory.Options();
			if (width > 0) {
				if (heigh <= 0) {
					option.inSampleSize = DecodeUtil.computeSampleSize(path,
							width);
				} else {
					option.inSampleSize = DecodeUtil.computeSampleSize(path,
							width, heigh);
				}
			}
			bitmap = BitmapFactory.decodeFile(path, option);
			if (heigh > 0 && width > 0) {
				bitmap = DecodeUtil.transform(new Matrix(), bitmap, width,
						heigh, true);
			}
			if (cache != null) {
				SoftReference<Bitmap> soft = new SoftReference<Bitmap>(bitmap);
				cache.put(imageUrl.hashCode(), soft);
			}
			// soft reference could be reclaimed if memory is in crisis
		}
		// A download is queued on every miss, even when a placeholder is returned; the listener
		// later receives the url and tag.
		if (bitmap == null) {
			download(imageType, tag, imageUrl, listener);
			if (cache != null && defaul) {
				// The placeholder is decoded once per map and reused while its soft reference
				// survives; with defaul false the caller gets null.
				SoftReference<Bitmap> sr = cache.get(DEFAULS.hashCode());
				if (sr != null) {
					bitmap = sr.get();
				} else {
					bitmap = BitmapFactory.decodeResource(mContext
							.getResources(),
							R.drawable.imagedownloading);
					if (heigh > 0) {
						bitmap = DecodeUtil.transform(new Matrix(), bitmap,
								width, heigh, true);
					}

					if (cache != null) {
						SoftReference<Bitmap> softRef = new SoftReference<Bitmap>(
								bitmap);
						cache.put(DEFAULS.hashCode(), softRef);
					}
				}
			}
		}
		return bitmap;
	}

	private void download(int imageType, int tag, String imageUrl,
			ImageLoader.DownloadFinishedListener downloadListener) {
		if (mImageLoader == null) {
			mImageLoader = new ImageLoader();
		}
		mImageLoader.download(imageUrl, tag, downloadListener);
	}

	public static String getPath() {
		File sdcard = Environment.getExternalStorageDirectory();
		String cacheFilePath = sdcard.getAbsolutePath() + File.separator
				+ CACHE_SUB_PATH;
		return cacheFilePath;
	}

	/**
	 * The file name is the decimal hashCode of the URL, which may carry a minus sign.
	 */
	public static String getPath(String url) {
		File sdcard = Environment.getExternalStorageDirectory();
		String cacheFilePath = sdcard.getAbsolutePath() + File.separator
				+ CACHE_SUB_PATH + File.separator + url.hashCode();
		return cacheFilePath;
	}

	/**
	 * Load data. If a connection is available the data is fetched in the
	 * background and delivered to the listener; otherwise the cached response
	 * is read from file and returned.
	 * 
	 * @param url
	 * @param listener
	 */
	public String loadData(String url, IDataDownloadListener listener) {

		// Without a connection the listener is dropped, so the file branch below runs instead.
		if (!Utils.checkInternetConnection(mContext)) {
			listener = null;
		}
		// When a DataLoader is started, the method returns an empty string and the result arrives
		// only through the listener.
		StringBuilder text = new StringBuilder();
		if (listener != null) {
			DataLoader mDM = new DataLoader(listener);
			mDM.execute(url);
		} else {
			String path = getPath(url);
			File file = new File(path);
			if (file.exists()) {
				try (BufferedReader br = new BufferedReader(
						new FileReader(file))) {
					Log.d("NITESH4", "Loading from file: " + path);
					String line;
					// A newline follows every line read, so the text ends with one even if the
					// file did not. An IOException keeps whatever was read, and a missing file
					// gives an empty string.
					while ((line = br.readLine()) != null) {
						text.append(line);
						text.append('\n');
					}
					Log.d("NITESH4", "done with Loading from file: " + path);
				} catch (IOException e) {
				}
			}
		}
		return text.toString();
	}
}

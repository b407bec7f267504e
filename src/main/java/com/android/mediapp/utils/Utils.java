package com.android.mediapp.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Utils {

	/**
	 * The app's number; it names the cache folder and the database files.
	 */
	public static final String UID = "193401";

	/**
	 * Copies the stream into the file at path, making its folder first. The stream is closed
	 * afterwards only when close is true.
	 */
	public static void writeToFile(String path, InputStream in, boolean close)
			throws IOException {
		File file = new File(path);
		// path must include a folder; getParentFile is null for a bare file name. If mkdirs fails,
		// the next line throws.
		file.getParentFile().mkdirs();
		// An existing file is truncated and rewritten.
		OutputStream out = new FileOutputStream(file);
		try {
			byte[] buffer = new byte[4096];
			int read;
			while ((read = in.read(buffer)) != -1) {
				out.write(buffer, 0, read);
			}
		} finally {
			// Runs even when copying fails, leaving a partly written file behind.
			out.close();
			if (close)
				in.close();
		}
	}

	/**
	 * Writes the text into the cache folder under fileName, where CacheUtils.loadData reads it
	 * back.
	 */
	public static void writeToFile(String fileName, String data)
			throws IOException {
		// getBytes uses the platform default charset, which DataLoader's reader also uses.
		writeToFile(CacheUtils.getPath() + File.separator + fileName,
				new ByteArrayInputStream(data.getBytes()), true);
	}

	public static boolean checkInternetConnection(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Null when no network is active; reading it needs the ACCESS_NETWORK_STATE permission.
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}

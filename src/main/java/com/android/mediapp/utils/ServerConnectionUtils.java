package com.android.mediapp.utils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ServerConnectionUtils {

	/**
	 * Returns the body of a 200 answer, or null for any other answer.
	 */
	public static InputStream performGet(String url) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url)
				.openConnection();
		// getResponseCode sends the request. No answer throws IOException; any code but 200 gives
		// null.
		if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
			// The caller owns this stream and must close it to release the connection.
			return connection.getInputStream();
		}
		connection.disconnect();
		return null;
	}
}

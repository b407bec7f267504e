package com.android.mediapp.server;

import android.os.AsyncTask;

import com.android.mediapp.utils.ServerConnectionUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

/**
 * Fetches one URL's body as text in the background and hands it to the listener on the main
 * thread. A failed fetch calls no listener, so the cached copy stays as it is.
 */
public class DataLoader extends AsyncTask<String, Void, String> {

	private IDataDownloadListener mListener;
	/**
	 * Written in doInBackground and read in onPostExecute. AsyncTask runs the second only after
	 * the first returns.
	 */
	private String mUrl;

	public DataLoader(IDataDownloadListener listener) {
		mListener = listener;
	}

	@Override
	protected String doInBackground(String... params) {
		// Only the first URL is fetched and any further ones are ignored. With no argument at all
		// this throws.
		mUrl = params[0];
		try {
			InputStream in = ServerConnectionUtils.performGet(mUrl);
			if (in == null)
				return null;
			// No charset is given, so the platform default decodes the body.
			Reader reader = new InputStreamReader(in);
			StringBuilder body = new StringBuilder();
			char[] buffer = new char[4096];
			int read;
			while ((read = reader.read(buffer)) != -1) {
				body.append(buffer, 0, read);
			}
			reader.close();
			return body.toString();
		} catch (IOException e) {
			return null;
		}
	}

	@Override
	protected void onPostExecute(String result) {
		// A null result means a non-200 answer or an IOException. An empty body is still
		// delivered.
		if (result != null)
			mListener.onFinish(result, mUrl);
	}
}

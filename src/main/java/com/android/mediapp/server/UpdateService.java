/*
 * Background service that refreshes one cached response. onHandleIntent takes the "URL" extra and
 * passes it to CacheUtils.loadData, and when the fetch finishes the listener writes the text to a
 * file named after the URL's hash code. Without a connection loadData calls no listener and this
 * class drops the returned text, so nothing is written.
 */
package com.android.mediapp.server;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import com.android.mediapp.utils.CacheUtils;
import com.android.mediapp.utils.Utils;

import java.io.IOException;

public class UpdateService extends IntentService {

	String _url;

	public UpdateService() {
		super("Update Service");

	}

	@Override
	protected void onHandleIntent(Intent intent) {

		_url = intent.getExtras().getString("URL");
		Log.d("NITESH5", "UPDATING URL : " + _url);
		CacheUtils.getInstance(this).loadData(_url, mDowloadListener);
	}

	IDataDownloadListener mDowloadListener = new IDataDownloadListener() {

		@Override
		public void onFinish(String respose, String url) {
			try {
				Log.d("NITESH5", "UPDATING URL COMPLETED : " + url);
				Utils.writeToFile(String.valueOf(url.hashCode()), respose);
			} catch (IOException e) {
				e.printStackTrace();
			}

		}
	};
}

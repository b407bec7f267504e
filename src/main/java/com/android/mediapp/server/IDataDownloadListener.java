/*
 * Callback that receives a response string together with the URL it was fetched from.
 */
package com.android.mediapp.server;

public interface IDataDownloadListener {
	public void onFinish(String respose, String url);
}

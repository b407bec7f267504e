/*
 * Downloads images on one background thread into the on-disk cache and tells a per-request
 * listener when each URL is done. download adds work at the front of a shared queue, so the newest
 * request is served first. The worker waits on that queue, takes the head, fetches it through
 * ServerConnectionUtils.performGet and writes the stream to CacheUtils.getPath(url). mQueue is the
 * lock and wait condition for every queue change, mDownloadPending marks a fetch in progress, and
 * stop ends the worker loop and joins the thread.
 */
package com.android.mediapp.server;

import com.android.mediapp.utils.CacheUtils;
import com.android.mediapp.utils.ServerConnectionUtils;
import com.android.mediapp.utils.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class ImageLoader {

	/**
	 * position receives the tag passed to download, unchanged, so the caller can match the result
	 * to its request.
	 */
	public interface DownloadFinishedListener {
		public void onDownloadComplete(String url, int position);
	}

	private static class WorkItem {
		private String mUrl;
		private int mTag;
		private DownloadFinishedListener mListener;

		public WorkItem(String url, int tag, DownloadFinishedListener listener) {
			mUrl = url;
			mTag = tag;
			mListener = listener;
		}
	}

	private Thread mDecodeThread;
	private boolean mDone;
	private final ArrayList<WorkItem> mQueue;
	final private AtomicBoolean mDownloadPending;

	/**
	 * Item the worker is fetching, or null between items; download reads it outside the lock to
	 * skip a URL that is already in flight.
	 */
	private WorkItem mCurrentDownloading;

	public ImageLoader() {
		mQueue = new ArrayList<WorkItem>();
		mDownloadPending = new AtomicBoolean(false);
		start();
	}

	private class WorkerThread implements Runnable {

		@Override
		public void run() {
			while (true) {
				InputStream in = null;
				mCurrentDownloading = null;
				synchronized (mQueue) {
					// The condition is re-checked after every wake, since stop also calls
					// notifyAll and an interrupted wait simply waits again.
					while (!mDone && mQueue.isEmpty()) {
						try {
							mQueue.wait();
						} catch (InterruptedException ex) {
						}
					}
					if (mDone) {
						break;
					}
					// Index 0 holds the newest request, because download inserts at the front.
					mCurrentDownloading = mQueue.remove(0);
				}
				if (mCurrentDownloading != null) {
					mDownloadPending.set(true);
					try {
						in = ServerConnectionUtils
								.performGet(mCurrentDownloading.mUrl);
						if (in != null) {
							Utils.writeToFile(
									CacheUtils
											.getPath(mCurrentDownloading.mUrl),
									in, true);
						}
					} catch (ConnectException ex) {
						// ignore
					} catch (IOException ex) {
						// ignore
					} catch (OutOfMemoryError ex) {
						// ignore
					}
					// always call the listener, even if the download failed
					if (mCurrentDownloading.mListener != null) {
						// The listener runs on this worker thread, not on the thread that called
						// download.
						mCurrentDownloading.mListener.onDownloadComplete(
								mCurrentDownloading.mUrl,
								mCurrentDownloading.mTag);
					}
					mDownloadPending.set(false);
				}
			}
		}
	};

	public void download(String url, int tag, DownloadFinishedListener listener) {
		// start the worker thread if it isn't running
		if (mDecodeThread == null) {
			start();
		}
		if (mCurrentDownloading != null
				&& mCurrentDownloading.mUrl.equals(url)) {
			// already being downloaded
			return;
		}
		synchronized (mQueue) {
			WorkItem work = new WorkItem(url, tag, listener);
			// Example: with queue [A, B, C], download(C) finds index 2 and moves C to the front as
			// [C, A, B] with the new tag and listener. If the URL already sits at index 0, n is 0
			// and the queue keeps the old tag and listener.
			int n = findItem(url);
			if (n > 0) {
				mQueue.remove(n);
				mQueue.add(0, work);
			} else if (n < 0) {
				mQueue.add(0, work);
			}
			if (!mDownloadPending.get()) {
				// if we are waiting for an image to finish downloading,
				// don't notify the queue, so we don't wake up the
				// worker thread
				mQueue.notifyAll();
			}
		}
	}

	/**
	 * Removes only a queued request; an item the worker has already taken still completes and
	 * notifies its listener.
	 */
	public boolean cancel(String url) {
		synchronized (mQueue) {
			int n = findItem(url);
			if (n >= 0) {
				mQueue.remove(n);
				return true;
			} else {
				return false;
			}
		}
	}

	private int findItem(String url) {
		for (int i = 0; i < mQueue.size(); i++) {
			WorkItem work = mQueue.get(i);
			if (work.mUrl.equals(url)) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Returns the tags of the dropped requests, newest first; an empty queue gives an empty array.
	 */
	public int[] clear() {
		synchronized (mQueue) {
			int n = mQueue.size();
			int[] tags = new int[n];
			for (int i = 0; i < n; i++) {
				WorkItem work = mQueue.get(i);
				tags[i] = work.mTag;
			}
			mQueue.clear();
			return tags;
		}
	}

	/**
	 * Resetting mDone lets download restart a loader that was stopped earlier.
	 */
	private void start() {
		if (mDecodeThread == null) {
			mDone = false;
			mDecodeThread = new Thread(new WorkerThread());
			mDecodeThread.setName("image-loader");
			mDecodeThread.start();
		}
	}

	/**
	 * Setting mDone under the lock and notifying wakes a waiting worker so it breaks out; a fetch
	 * in progress finishes first, and the loop exits at its next check. join blocks the caller,
	 * and mDecodeThread is cleared only if join returns normally.
	 */
	public void stop() {
		synchronized (mQueue) {
			mDone = true;
			mCurrentDownloading = null;
			mQueue.notifyAll();
		}
		if (mDecodeThread != null) {
			try {
				mDecodeThread.join();
				mDecodeThread = null;
			} catch (InterruptedException ex) {
			}
		}
	}
}

/*
 * Abstract factory: subclasses return a directory File for a given album name.
 */
package com.android.mediapp.utils;

import java.io.File;

public abstract class AlbumStorageDirFactory {
	public abstract File getAlbumStorageDir(String albumName);
}

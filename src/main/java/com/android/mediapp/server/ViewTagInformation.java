/*
 * Package-private holder with a single image path string field.
 */
package com.android.mediapp.server;

class ViewTagInformation {
	String aImagePath;
}

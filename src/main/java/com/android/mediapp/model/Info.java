/*
 * Plain holder of eleven public string fields, each starting as an empty string, never null, until
 * assigned.
 */
package com.android.mediapp.model;

public class Info {
	public String ID = "";

	public String UID = "", FIRSTNAME = "", LASTNAME = "", PHONE = "",
			EMAIL = "", FACEBOOK = "", TWITTER = "", YOUTUBE = "",
			TEXTUNREGISTERED = "", WEBSITE = "";

}

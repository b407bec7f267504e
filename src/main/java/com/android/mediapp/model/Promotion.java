/*
 * Public-field record; date starts null and the string fields start empty.
 */
package com.android.mediapp.model;

import java.util.Date;

public class Promotion {
	public long ID;
	public Date date;
	public String title = "", description = "", link = "", thumb = "",
			image = "", category = "", type = "";

}

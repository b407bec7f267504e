/*
 * Public-field record; date starts null, strings start empty.
 */
package com.android.mediapp.model;

import java.util.Date;

public class News {
	public long ID;
	public Date date;
	public String title = "", description = "", thumb = "", photo = "",
			video = "", type = "";

}

/*
 * Seven public string fields, each starting empty until assigned.
 */
package com.android.mediapp.model;

public class Stype {
	public String HOME = "", HOME_IPAD1 = "", HOME_IPAD2 = "",
			CONNECT_IPAD2 = "", MAP_IPAD2 = "", ICON="", LOGO="";

}

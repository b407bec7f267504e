/*
 * Defines a cache database with a profile table and a locations table. SQLiteOpenHelper creates
 * the file on first open and rebuilds it when the version rises. The column names are public
 * constants that other code can use. Every column is text except the latitude and longitude pairs.
 * Neither table declares a primary key or unique constraint, so the schema allows repeated IDs.
 */
package com.android.mediapp.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.android.mediapp.utils.Utils;

public class CachingHelper extends SQLiteOpenHelper {

	/**
	 * SQLiteOpenHelper compares this with the version stored in the file, and raising it above 1
	 * makes onUpgrade run on the next open.
	 */
	private static final int DATABASE_VERSION = 1;
	/**
	 * The name is built once, when the class is initialised, from Utils.UID. Different UID values
	 * lead to separate database files, and a change to Utils.UID after the class loads is not
	 * picked up.
	 */
	private static final String DATABASE_NAME = "cache_db"+Utils.UID+".db";

	public CachingHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	public static final String TABLE_PROFILE = "PROFILE";
	public static final String PROFILE_ID = "ID";
	public static final String PROFILE_NAME = "NAME";
	public static final String PROFILE_DESCRIPTION = "DESCRIPTION";
	public static final String ABOUT_TEXT = "ABOUT_TEXT";
	public static final String PROFILE_PICTURE = "PICTURE";
	public static final String PROFILE_ADDRESS = "ADDRESS";
	public static final String PROFILE_CITY = "CITY";
	public static final String PROFILE_STATE = "STATE";
	public static final String PROFILE_COUNTRY = "COUNTRY";
	public static final String PROFILE_PHONE = "PHONE";
	public static final String PROFILE_EMAIL = "EMAIL";
	public static final String PROFILE_LATITUDE = "LATITUDE";
	public static final String PROFILE_LONGITUDE = "LONGITUDE";
	public static final String PROFILE_ABOUT_IMAGE = "ABOUT_IMAGE";
	public static final String PROFILE_ZIP = "ZIP";
	public static final String PROFILE_WEBSITE = "WEBSITE";
	public static final String PROFILE_RTEXT = "REGISTERTEXT";

	// location
	public static final String LOCATION_TABLE = "LOCATIONS";
	public static final String LOCATION_ID = "ID";
	public static final String LOCATION_ADDRESS = "ADDRESS";
	public static final String LOCATION_CITY = "CITY";
	public static final String LOCATION_STATE = "STATE";
	public static final String LOCATION_COUNTRY = "COUNTRY";
	public static final String LOCATION_PHONE = "PHONE";
	public static final String LOCATION_EMAIL = "EMAIL";
	public static final String LOCATION_LATITUDE = "LATITUDE";
	public static final String LOCATION_LONGITUDE = "LONGITUDE";
	public static final String LOCATION_ZIP = "ZIP";
	public static final String LOCATION_WEBSITE = "WEBSITE";
	public static final String LOCATION_DECRIPTION = "DECRIPTION";

	/**
	 * LATITUDE and LONGITUDE are declared double, which SQLite maps to REAL affinity.
	 */
	private static final String DATABASE_CREATE_PROFILE = "create table "
			+ TABLE_PROFILE + "(" + PROFILE_ID + " text, " + PROFILE_NAME
			+ " text, " + PROFILE_DESCRIPTION + " text, " + PROFILE_ADDRESS
			+ " text, " + PROFILE_CITY + " text, " + PROFILE_STATE + " text, "
			+ PROFILE_ZIP + " text, " + PROFILE_COUNTRY + " text, "
			+ PROFILE_PHONE + " text, " + PROFILE_EMAIL + " text, "
			+ PROFILE_LATITUDE + " double, " + PROFILE_LONGITUDE + " double, "
			+ PROFILE_PICTURE + " text, " + ABOUT_TEXT + " text, "
			+ PROFILE_ABOUT_IMAGE + " text, " + PROFILE_WEBSITE + " text, "
			+ PROFILE_RTEXT + " text);";

	private static final String DATABASE_CREATE_LOCATION = "create table "
			+ LOCATION_TABLE + "(" + LOCATION_ID + " text, " + LOCATION_ADDRESS
			+ " text, " + LOCATION_CITY + " text, " + LOCATION_STATE
			+ " text, " + LOCATION_PHONE + " text, " + LOCATION_COUNTRY
			+ " text, " + LOCATION_ZIP + " text, " + LOCATION_WEBSITE
			+ " text, " + LOCATION_EMAIL + " text, " + LOCATION_LATITUDE
			+ " double, " + LOCATION_LONGITUDE + " double, "
			+ LOCATION_DECRIPTION + " text" + ");";

	@Override
	public void onCreate(SQLiteDatabase database) {
		// Plain create table statements fail if the table already exists. They are reached only
		// for a fresh file, or after onUpgrade has dropped both tables.
		database.execSQL(DATABASE_CREATE_PROFILE);
		database.execSQL(DATABASE_CREATE_LOCATION);

	}

	/**
	 * This drops both tables and creates them again, empty.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_PROFILE);
		db.execSQL("DROP TABLE IF EXISTS " + LOCATION_TABLE);
		// This must follow the drops. The IF EXISTS guards keep a drop from failing when its table
		// was never created.
		onCreate(db);
	}
}

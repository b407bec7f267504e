/*
 * Defines the main app database with events, speakers, exhibitors and points of interest, and
 * creates or rebuilds those four tables through SQLiteOpenHelper. The data-source classes use the
 * public column constants and list columns in their own projection arrays. So the column order in
 * these create statements does not decide the cursor indexes there. Every column is text and no
 * table has a key or unique constraint, so unique IDs depend on the callers' update-or-insert
 * logic.
 */
package com.android.mediapp.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.android.mediapp.utils.Utils;

public class DatabaseHelper extends SQLiteOpenHelper {

	private static final int DATABASE_VERSION = 1;
	/**
	 * Built once from Utils.UID when the class loads, so distinct UID values open distinct files.
	 * EventDataSource and ExhibitorDataSource each build their own helper with this same name.
	 */
	private static final String DATABASE_NAME = "mediap" + Utils.UID + ".db";

	public DatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	public static final String TABLE_EVENT = "EVENT";
	public static final String E_ID = "ID";
	public static final String E_SESSIONID = "SID";
	public static final String E_LOCATION = "LOCATION";
	public static final String E_TYPE = "TYPE";
	public static final String E_TITLE = "TITLE";
	public static final String E_DATE = "DATE";
	public static final String E_TRACK = "TRACK";
	public static final String E_STARTTIME = "STARTTIME";
	public static final String E_ENDTIME = "ENDTIME";
	public static final String E_DES = "DESCRIPTION";
	public static final String E_SPEAKERS = "SPEAKERS";
	public static final String E_CHILDRENS = "CHILDRENS";
	/**
	 * DATE, STARTTIME and ENDTIME are text, so sorting on DATE, as EventDataSource does, compares
	 * strings character by character. For example, "9" sorts after "10".
	 */
	private static final String EVENT_TABLE_CREATION="create table "
			+ TABLE_EVENT+ "(" + E_ID + " text, " +
					E_SESSIONID +" text, "+
					E_TITLE +" text, "+ 
					E_TYPE +" text, "+
					E_TRACK+" text, "+ 
					E_LOCATION+" text, "+
					E_DATE+" text, "+ 
					E_STARTTIME+" text, "+ 
					E_ENDTIME+" text, "+
					E_DES+" text, "+ 
					E_SPEAKERS+" text, "+
					E_CHILDRENS+" text" + ");";

	
	
	public static final String TABLE_SPEAKERS = "SPEAKERS";
	public static final String S_PERSONID = "ID";
	public static final String S_NAME = "NAME";
	public static final String S_TITLE = "TITLE";
	public static final String S_BIO = "BIO";
	public static final String S_PHONE = "PHONE";
	public static final String S_EMAIL = "EMAIL";
	public static final String S_STREET = "STREET";
	public static final String S_CITY = "CITY";
	public static final String S_STATE = "STATE";
	public static final String S_ZIPCODE = "ZIPCODE";
	public static final String S_ORGANIZATION = "ORGANIZATIONID";
	public static final String S_ORGANIZATIONID = "ORGANIZATION";
	public static final String S_EVENTS = "EVENTS";
	/**
	 * Column names come from the constants' values. The column called ORGANIZATIONID is declared
	 * through S_ORGANIZATION, and the one called ORGANIZATION through S_ORGANIZATIONID.
	 */
	private static final String SPEAKER_TABLE_CREATION="create table "
			+ TABLE_SPEAKERS+ "(" + S_PERSONID + " text, " +
					S_NAME +" text, "+
					S_TITLE +" text, "+ 
					S_BIO +" text, "+
					S_PHONE +" text, "+
					S_EMAIL +" text, "+ 
					S_STREET +" text, "+
					S_CITY +" text, "+ 
					S_STATE +" text, "+
					S_ZIPCODE +" text, "+ 
					S_ORGANIZATIONID +" text, "+
					S_ORGANIZATION+" text, "+
					S_EVENTS+" text" + ");";
	
	public static final String TABLE_EXHIBITORS = "EXHIBITOR";
	public static final String EX_NAME = "NAME";
	public static final String EX_ID = "ID";
	public static final String EX_LOCATION = "LOCATION";
	public static final String EX_PHONE = "PHONE";
	public static final String EX_EMAIL = "EMAIL";
	public static final String EX_STREET = "STREET";
	public static final String EX_CITY = "CITY";
	public static final String EX_STATE = "STATE";
	public static final String EX_ZIPCODE = "ZIPCODE";
	public static final String EX_URL = "URL";
	public static final String EX_DESCRIPTION = "DESCRIPTION";
	public static final String EX_ORGNIZATIONID = "ORGANIZATIONID";
	public static final String EX_TITLE = "TITLE";
	public static final String EX_GROUPING = "GROUPING";
	/**
	 * The stored column name is the string "CATERGORY", so raw SQL must spell it that way or use
	 * this constant.
	 */
	public static final String EX_CATEGORY = "CATERGORY";
	/**
	 * ID is the thirteenth column in this table, not the first. ExhibitorDataSource reads it
	 * through its own projection, where it sits at index 12.
	 */
	private static final String EXHIBITOR_TABLE_CREATION="create table "
			+ TABLE_EXHIBITORS+ "(" + EX_NAME + " text, " +
					EX_CITY +" text, "+
					EX_DESCRIPTION+ " text, "+
					EX_EMAIL +" text, "+ 
					EX_ORGNIZATIONID+" text, "+
					EX_PHONE +" text, "+
					EX_STATE +" text, "+ 
					EX_STREET +" text, "+
					EX_URL+" text, "+ 
					EX_ZIPCODE+" text, "+
					EX_TITLE +" text, "+
					EX_LOCATION+" text, "+ 
					EX_ID +" text, "+
					EX_GROUPING+" text, "+ 
					EX_CATEGORY+" text" + ");";
	
	public static final String TABLE_POI = "POI";
	public static final String P_ID = "ID";
	public static final String P_NAME = "NAME";
	public static final String P_PHONE = "PHONE";
	public static final String P_EMAIL = "EMAIL";
	public static final String P_STREET = "STREET";
	public static final String P_CITY = "CITY";
	public static final String P_STATE = "STATE";
	public static final String P_ZIPCODE = "ZIPCODE";
	public static final String P_URL = "URL";
	public static final String P_CATEGORY = "CATEGORY";
	public static final String P_STATUS = "PSTATUS";
	
	private static final String POI_TABLE_CREATION="create table "
			+ TABLE_POI+ "(" + P_ID + " text, " +
					P_CATEGORY +" text, "+
					P_NAME +" text, "+ 
					P_CITY +" text, "+
					P_PHONE +" text, "+
					P_EMAIL +" text, "+ 
					P_STATE +" text, "+
					P_STREET +" text, "+
					P_URL +" text, "+ 
					P_ZIPCODE +" text, "+
					P_STATUS +" text" +");";
	
	
	
	
	@Override
	public void onCreate(SQLiteDatabase database) {
		// Creates all four tables in one pass. Adding a table here also needs a matching drop in
		// onUpgrade, or a later upgrade fails because that table still exists when this runs
		// again.
		database.execSQL(EVENT_TABLE_CREATION);
		database.execSQL(SPEAKER_TABLE_CREATION);
		database.execSQL(EXHIBITOR_TABLE_CREATION);
		database.execSQL(POI_TABLE_CREATION);
	}

	/**
	 * This drops the four tables and creates them again, empty.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_EVENT);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_SPEAKERS);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_EXHIBITORS);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_POI);
		// Called after the drops so the plain create statements find no existing tables. IF EXISTS
		// lets a drop pass for a table that was never made.
		onCreate(db);
	}

	
}

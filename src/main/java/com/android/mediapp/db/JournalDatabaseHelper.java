package com.android.mediapp.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * Database helper class for SQLiteDatabase. For journal text , pictures store
 */
public final class JournalDatabaseHelper extends SQLiteOpenHelper {
	/**
	 * Table name to be stored journal entry text
	 */
	public static final String TABLE_JOURNAL_ENTRY = "journal_text";
	/**
	 * Column 1 : Primary key / unique ID
	 */
	public static final String TEXT_COLUMN_ID = "_id";
	/**
	 * Column 2 : Unique journal ID
	 */
	public static final String TEXT_COLUMN_JOURNAL_ID = "j_id";
	/**
	 * Column 3 : Journal entry ID
	 */
	public static final String TEXT_COLUMN_JOUNRAL_ENTRY_ID = "j_entry_id";
	/**
	 * Column 4 : Journal entry Text
	 */
	public static final String TEXT_COLUMN_TEXT = "j_text";
	/**
	 * Table name for picture table
	 */
	public static final String TABLE_JOURNAL_PICTURES = "journal_pictures";
	/**
	 * Column 1 : Primary Key / unique ID
	 */
	public static final String PICTURE_COLUMN_ID = "_id";
	/**
	 * Column 2 : Journal Id
	 */
	public static final String PICTURE_COLUMN_JOURNAL_ID = "j_pic_id";
	/**
	 * Column 3 : Picture path
	 */
	public static final String PICTURE_COLUMN_PATH = "j_path";

	/**
	 * Unlike the other helpers, this name has no UID part, so one journal file is shared.
	 */
	private static final String DATABASE_NAME = "journal_entry.db";
	private static final int DATABASE_VERSION = 1;

	// Database creation sql statement
	private static final String DATABASE_CREATE = "create table "
			+ TABLE_JOURNAL_ENTRY + "("+ TEXT_COLUMN_ID
			+ " integer primary key autoincrement, " + TEXT_COLUMN_JOURNAL_ID
			+ " text not null, " + TEXT_COLUMN_JOUNRAL_ENTRY_ID
			+ " text not null, " + TEXT_COLUMN_TEXT + " text not null" + ");";

	private static final String DATABASE_CREATE1 = "create table "
			+ TABLE_JOURNAL_PICTURES + "(" + PICTURE_COLUMN_ID
			+ " integer primary key autoincrement, " + PICTURE_COLUMN_JOURNAL_ID
			+ " text not null, " + PICTURE_COLUMN_PATH + " text not null" + ");";

	/**
	 * Constructor for DatabaseHelper, initialize db string name and database version.
	 * 
	 * @param context
	 *            current working Context
	 */
	public JournalDatabaseHelper(Context context) {
		// The database is created lazily on the first getReadableDatabase or getWritableDatabase
		// call.
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase database) {
		database.execSQL(DATABASE_CREATE);
		database.execSQL(DATABASE_CREATE1);
	}

	/**
	 * Upgrade database when version changes
	 * 
	 * @param db
	 *            database to be updated
	 * @param oldVersion
	 *            database old version
	 * @param newVersion
	 *            database new version
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		Log.w(JournalDatabaseHelper.class.getName(),
				"Upgrading database from version " + oldVersion + " to "
						+ newVersion
						+ ", which will destroy all old data");
		// Both tables are dropped before onCreate recreates them. Recreating without dropping
		// would fail because "create table" has no IF NOT EXISTS.
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_JOURNAL_ENTRY);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_JOURNAL_PICTURES);
		onCreate(db);
	}
}

/*
 * Upserts and reads point-of-interest rows in TABLE_POI through the writable SQLite database that
 * DatabaseHelper opens. A caller constructs the source with a Context and calls open() before
 * insertPOI or getPOI, because both use the database field that only open() sets. Both paths turn
 * rows into POI objects through cursorToPOI, which reads by column position, so allColumns and
 * that method must change together.
 */
package com.android.mediapp.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.android.mediapp.model.POI;

import java.util.ArrayList;

public class POIDataSource {

	// Database fields
	private SQLiteDatabase database;

	private DatabaseHelper dbHelper;
	/**
	 * Column order here fixes the indexes cursorToPOI reads; a reorder must be matched
	 * there.
	 */
	private String[] allColumns = { DatabaseHelper.P_ID,
			DatabaseHelper.P_CATEGORY, DatabaseHelper.P_NAME,
			DatabaseHelper.P_CITY, DatabaseHelper.P_PHONE,
			DatabaseHelper.P_EMAIL, DatabaseHelper.P_STATE,
			DatabaseHelper.P_STREET, DatabaseHelper.P_URL,
			DatabaseHelper.P_ZIPCODE, DatabaseHelper.P_STATUS, };

	public POIDataSource(Context context) {
		dbHelper = new DatabaseHelper(context);
	}

	public void open() throws SQLException {
		database = dbHelper.getWritableDatabase();
	}

	public void close() {
		dbHelper.close();
	}

	/**
	 * Updates each POI whose ID already exists, inserts the others.
	 */
	public void insertPOI(ArrayList<POI> params) {
		Cursor cursor = null;
		ContentValues values;
		// Iterates an array copy of the list in list order. A POI whose ID appears twice in one
		// call is inserted on its first pass and then updated by the later entry, because the
		// second lookup finds the row just written.
		for (POI item : params.toArray(new POI[params.size()])) {

			if (cursor != null)
				cursor.close();
			// Looks up the stored row by ID. For example, if ID 7 is already stored, the cursor
			// has one row and the POI is updated. A new ID gives an empty cursor, so cursorToPOI
			// throws inside its try and returns null, and the POI is inserted.
			cursor = database.query(DatabaseHelper.TABLE_POI, allColumns,
					DatabaseHelper.P_ID + "=?", new String[] { String.valueOf(item.getPoiid()) },
					null, null, null);
			cursor.moveToFirst();
			POI pflag = cursorToPOI(cursor);
			values = new ContentValues();
			values.put(DatabaseHelper.P_NAME, item.getName());
			values.put(DatabaseHelper.P_CATEGORY, item.getCategory());
			values.put(DatabaseHelper.P_URL, item.getUrl());
			// The ID is written in both branches, so an update sets it to the same value it was
			// matched on.
			values.put(DatabaseHelper.P_ID, item.getPoiid());
			values.put(DatabaseHelper.P_CITY, item.getCity());
			values.put(DatabaseHelper.P_PHONE, item.getPhone());
			values.put(DatabaseHelper.P_EMAIL, item.getEmail());
			values.put(DatabaseHelper.P_STATE, item.getState());
			values.put(DatabaseHelper.P_STREET, item.getStreet());
			values.put(DatabaseHelper.P_ZIPCODE, item.getZipcode());
			values.put(DatabaseHelper.P_STATUS, item.getStatus());
			if (pflag != null) {
				database.update(DatabaseHelper.TABLE_POI, values,
						DatabaseHelper.P_ID + "=?", new String[] { String.valueOf(item.getPoiid()) });
			} else {
				Log.d("MARLOW2", "INSERTING VALUES PROFILE  " + item.getName());

				// insert returns the new row ID, or -1 when SQLite rejects the row. The result is
				// only logged, so a failed insert does not stop the remaining items.
				long insertId = database.insert(DatabaseHelper.TABLE_POI, null,
						values);
				Log.d("MARLOW2", "INSERT CODE : " + insertId);
			}
		}
		// Each earlier cursor was closed before the next lookup; an empty list leaves cursor null.
		if (cursor != null)
			cursor.close();

	}

	public ArrayList<POI> getPOI() {

		// Rows come back grouped by category in descending order. No second sort key is given, so
		// order within a category is whatever SQLite returns.
		String sortOrder = DatabaseHelper.P_CATEGORY + " DESC";

		Cursor cursor = database.query(DatabaseHelper.TABLE_POI, allColumns,
				null, null, null, null, sortOrder);

		cursor.moveToFirst();
		ArrayList<POI> entryTexts = new ArrayList<POI>();

		// On an empty table moveToFirst finds no row and isAfterLast is already true, so the loop
		// is skipped and an empty list is returned.
		while (!cursor.isAfterLast()) {

			POI pflag = cursorToPOI(cursor);
			entryTexts.add(pflag);
			cursor.moveToNext();

		}

		// make sure to close the cursor
		cursor.close();
		return entryTexts;

	}

	/**
	 * Reads the current cursor row into a POI; returns null when there is no row.
	 */
	private POI cursorToPOI(Cursor cursor) {
		POI pro = new POI();
		try {

			// If any column read throws, the whole POI is discarded and null is returned rather
			// than a partly filled object.
			pro.setPoiid(cursor.getString(0));
			pro.setCategory(cursor.getString(1));
			pro.setName(cursor.getString(2));
			pro.setCity(cursor.getString(3));
			pro.setPhone(cursor.getString(4));
			pro.setEmail(cursor.getString(5));
			pro.setState(cursor.getString(6));
			pro.setStreet(cursor.getString(7));
			pro.setUrl(cursor.getString(8));
			pro.setZipcode(cursor.getString(9));
			pro.setStatus(cursor.getString(10));

		} catch (Exception e) {
			Log.d("MARLOW1", "returning null");
			pro = null;
		}
		return pro;
	}

}

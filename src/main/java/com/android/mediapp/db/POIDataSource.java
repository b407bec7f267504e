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
	 * Column order here fixes the indexes cursorToEntryText reads; a reorder must be matched
	 * there.
	 */
	private String[] allColumns = { "ID",
			"CATEGORY", "NAME",
			"CITY", "PHONE",
			"EMAIL", "STATE",
			"STREET", "URL",
			"ZIPCODE", "PSTATUS", };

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
		for (POI item : params.toArray(new POI[params.size()])) {

			if (cursor != null)
				cursor.close();
			// One lookup per item decides between update and insert, keyed on the string form of
			// the ID.
			cursor = database.query("POI", allColumns,
					"ID=?", new String[] { String.valueOf(item.getPoiid()) },
					null, null, null);
			cursor.moveToFirst();
			// Null means no row matched, because reading an empty cursor throws and is caught.
			POI pflag = cursorToEntryText(cursor);
			values = new ContentValues();
			values.put("NAME", item.getName());
			values.put("CATEGORY", item.getCategory());
			values.put("URL", item.getUrl());
			values.put("ID", item.getPoiid());
			values.put("CITY", item.getCity());
			values.put("PHONE", item.getPhone());
			values.put("EMAIL", item.getEmail());
			values.put("STATE", item.getState());
			values.put("STREET", item.getStreet());
			values.put("ZIPCODE", item.getZipcode());
			values.put("PSTATUS", item.getStatus());
			// An existing row is overwritten in full, including ID, with the item's current
			// values.
			if (pflag != null) {
				database.update("POI", values,
						"ID=?", new String[] { String.valueOf(item.getPoiid()) });
			} else {
				Log.d("MARLOW2", "INSERTING VALUES PROFILE  " + item.getName());

				// insert returns -1 when the row could not be written; that code is only logged.
				long insertId = database.insert("POI", null,
						values);
				Log.d("MARLOW2", "INSERT CODE : " + insertId);
			}
		}
		// Each earlier cursor was closed before the next lookup; an empty list leaves cursor null.
		if (cursor != null)
			cursor.close();

	}

	public ArrayList<POI> getPOI() {

		String sortOrder = "CATEGORY DESC";

		// Rows come back with CATEGORY sorted descending; an empty table yields an empty list.
		Cursor cursor = database.query("POI", allColumns,
				null, null, null, null, sortOrder);

		cursor.moveToFirst();
		ArrayList<POI> entryTexts = new ArrayList<POI>();

		while (!cursor.isAfterLast()) {

			POI pflag = cursorToEntryText(cursor);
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
	private POI cursorToEntryText(Cursor cursor) {
		POI pro = new POI();
		// Any read failure, such as no current row, turns the whole result into null.
		try {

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

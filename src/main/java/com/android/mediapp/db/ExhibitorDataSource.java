/*
 * Stores and loads EXHIBITOR rows for Exhibitor model objects. open must run before
 * insertExhibitor or getExhibitor can use the database field. Writes look up each exhibitor by ID,
 * then either update or insert all fifteen columns. Reads map rows to objects through
 * cursorToExhibitor, whose positional indexes follow allColumns.
 */
package com.android.mediapp.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.android.mediapp.model.Exhibitor;

import java.util.ArrayList;

public class ExhibitorDataSource {

	private DatabaseHelper dbHelper;
	private SQLiteDatabase database;
	/**
	 * Index order for cursorToExhibitor runs 0 NAME to 14 GROUPING. CATEGORY is at 13 and GROUPING
	 * at 14, the reverse of the table definition.
	 */
	private String[] allColumns = { DatabaseHelper.EX_NAME,
			DatabaseHelper.EX_LOCATION, DatabaseHelper.EX_CITY,
			DatabaseHelper.EX_DESCRIPTION, DatabaseHelper.EX_EMAIL,
			DatabaseHelper.EX_ORGNIZATIONID, DatabaseHelper.EX_PHONE,
			DatabaseHelper.EX_STATE, DatabaseHelper.EX_STREET,
			DatabaseHelper.EX_URL, DatabaseHelper.EX_ZIPCODE,
			DatabaseHelper.EX_TITLE, DatabaseHelper.EX_ID,
			DatabaseHelper.EX_CATEGORY, DatabaseHelper.EX_GROUPING };

	public ExhibitorDataSource(Context context) {
		// Builds its own DatabaseHelper on the same file as EventDataSource, so the two sources
		// hold separate connections to one database.
		dbHelper = new DatabaseHelper(context);
	}

	public void open() throws SQLException {

		database = dbHelper.getWritableDatabase();
	}

	public void close() {
		dbHelper.close();
	}

	/**
	 * Updates the row with this exhibitor's ID, or inserts one when there is none.
	 */
	public void insertExhibitor(ArrayList<Exhibitor> lp) {
		for (Exhibitor p : lp.toArray(new Exhibitor[lp.size()])) {
			// With no match, cursorToExhibitor returns null after moveToFirst, which selects the
			// insert branch below. With a match, it selects update.
			Cursor lastRec = database.query(DatabaseHelper.TABLE_EXHIBITORS,
					allColumns, DatabaseHelper.EX_ID + "=?",
					new String[] { String.valueOf(p.getId()) }, null, null, null);
			lastRec.moveToFirst();
			Exhibitor existing = cursorToExhibitor(lastRec);
			lastRec.close();
			ContentValues values = new ContentValues();
			values.put(DatabaseHelper.EX_NAME, p.getName());
			values.put(DatabaseHelper.EX_LOCATION, p.getLocation());
			values.put(DatabaseHelper.EX_CITY, p.getCity());
			values.put(DatabaseHelper.EX_DESCRIPTION, p.getDescription());
			values.put(DatabaseHelper.EX_EMAIL, p.getEmail());
			values.put(DatabaseHelper.EX_ORGNIZATIONID, p.getOrganization_id());
			values.put(DatabaseHelper.EX_PHONE, p.getPhone());
			values.put(DatabaseHelper.EX_STATE, p.getState());
			values.put(DatabaseHelper.EX_STREET, p.getStreet());
			values.put(DatabaseHelper.EX_URL, p.getUrl());
			values.put(DatabaseHelper.EX_ZIPCODE, p.getZipcode());
			values.put(DatabaseHelper.EX_TITLE, p.getTitle());
			values.put(DatabaseHelper.EX_CATEGORY, p.getCategory());
			values.put(DatabaseHelper.EX_GROUPING, p.getGrouping());
			// ID is written in both branches, so an update rewrites it with the same value it was
			// matched on.
			values.put(DatabaseHelper.EX_ID, p.getId());

			long insertId;
			if (existing != null) {
				// ID has no unique constraint, so every row carrying this ID receives the same
				// values.
				database.update(DatabaseHelper.TABLE_EXHIBITORS, values,
						DatabaseHelper.EX_ID + "=?",
						new String[] { String.valueOf(p.getId()) });
			} else {
				Log.d("NITESH2", "INSERTING VALUES PROFILE  " + p.getName());
				// The returned row ID is -1 when the insert fails, and only the log sees it.
				insertId = database.insert(DatabaseHelper.TABLE_EXHIBITORS,
						null, values);
				Log.d("NITESH2", "INSERT CODE : " + insertId);
			}

		}
	}

	public ArrayList<Exhibitor> getExhibitor() {
		Cursor cursor = database.query(DatabaseHelper.TABLE_EXHIBITORS,
				allColumns, null, null, null, null, null);

		cursor.moveToFirst();
		ArrayList<Exhibitor> exhibitors = new ArrayList<Exhibitor>();
		while (!cursor.isAfterLast()) {
			Exhibitor exhibitor = cursorToExhibitor(cursor);
			exhibitors.add(exhibitor);
			cursor.moveToNext();
		}
		cursor.close();
		return exhibitors;

	}

	/**
	 * Reads by position up to index 14, so the cursor must project allColumns in its declared
	 * order. A shorter projection throws, and the catch turns that into a null result.
	 */
	private Exhibitor cursorToExhibitor(Cursor cursor) {
		Exhibitor exhibitor = new Exhibitor();
		try {
			exhibitor.setName(cursor.getString(0));
			exhibitor.setLocation(cursor.getString(1));
			exhibitor.setCity(cursor.getString(2));
			exhibitor.setDescription(cursor.getString(3));
			exhibitor.setEmail(cursor.getString(4));
			exhibitor.setOrganization_id(cursor.getString(5));
			exhibitor.setPhone(cursor.getString(6));
			exhibitor.setState(cursor.getString(7));
			exhibitor.setStreet(cursor.getString(8));
			exhibitor.setUrl(cursor.getString(9));
			exhibitor.setZipcode(cursor.getString(10));
			exhibitor.setTitle(cursor.getString(11));
			exhibitor.setId(cursor.getString(12));
			exhibitor.setCategory(cursor.getString(13));
			exhibitor.setGrouping(cursor.getString(14));
		} catch (Exception e) {
			Log.d("NITESH1", "returning null");
			exhibitor = null;
		}
		return exhibitor;

	}

}

/*
 * Upserts and reads speaker rows in TABLE_SPEAKERS, using the same pattern as the POI source, with
 * the person ID as the match key. open() must run before insertSpeakers or getSpeakers, since only
 * open() assigns the database field those methods use. insertSpeakers probes each speaker's ID
 * with a query and lets cursorToSpeaker's null result choose between insert and update.
 * getSpeakers walks every row through the same mapper, so the column array and the positional
 * reads there must stay aligned.
 */
package com.android.mediapp.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.android.mediapp.model.Speaker;

import java.util.ArrayList;

public class SpeakerDataSource {

	// Database fields
	private SQLiteDatabase database;

	private DatabaseHelper dbHelper;
	/**
	 * Indexes 0 to 12 in cursorToSpeaker follow this order exactly.
	 */
	private String[] allColumns = { DatabaseHelper.S_PERSONID,
			DatabaseHelper.S_NAME, DatabaseHelper.S_TITLE,
			DatabaseHelper.S_BIO, DatabaseHelper.S_PHONE,
			DatabaseHelper.S_EMAIL, DatabaseHelper.S_STREET,
			DatabaseHelper.S_CITY, DatabaseHelper.S_STATE,
			DatabaseHelper.S_ZIPCODE,
			DatabaseHelper.S_ORGANIZATIONID,
			DatabaseHelper.S_ORGANIZATION,
			DatabaseHelper.S_EVENTS };

	public SpeakerDataSource(Context context) {
		dbHelper = new DatabaseHelper(context);
	}

	public void open() throws SQLException {
		// Each call replaces the database field with the helper's writable database. That handle
		// stays in use until close() shuts the helper down.
		database = dbHelper.getWritableDatabase();
	}

	public void close() {
		dbHelper.close();
	}

	/**
	 * Updates each speaker whose ID already exists, inserts the others.
	 */
	public void insertSpeakers(ArrayList<Speaker> params) {
		Cursor cursor = null;
		ContentValues values;
		// Works on an array copy of the list in its original order. When two speakers share a
		// person ID, the first is inserted and the later one updates that same row.
		for (Speaker item : params.toArray(new Speaker[params.size()])) {

			if (cursor != null)
				cursor.close();
			// The lookup uses the person ID as a query argument rather than splicing it into the
			// SQL text. One matching row means update; no row means insert.
			cursor = database.query(DatabaseHelper.TABLE_SPEAKERS, allColumns,
					DatabaseHelper.S_PERSONID + "=?", new String[] { String.valueOf(item.getPerson_id()) },
					null, null, null);
			cursor.moveToFirst();
			// A null result marks a missing row, since reading an empty cursor throws inside
			// cursorToSpeaker.
			Speaker pflag = cursorToSpeaker(cursor);
			values = new ContentValues();
			// Every column, including the person ID, is written in both branches. An update
			// therefore replaces all stored fields with the item's values, not just the changed
			// ones.
			values.put(DatabaseHelper.S_PERSONID, item.getPerson_id());
			values.put(DatabaseHelper.S_NAME, item.getName());
			values.put(DatabaseHelper.S_TITLE, item.getTitle());
			values.put(DatabaseHelper.S_BIO, item.getBio());
			values.put(DatabaseHelper.S_PHONE, item.getPhone());
			values.put(DatabaseHelper.S_EMAIL, item.getEmail());
			values.put(DatabaseHelper.S_STREET, item.getStreet());
			values.put(DatabaseHelper.S_CITY, item.getCity());
			values.put(DatabaseHelper.S_STATE, item.getState());
			values.put(DatabaseHelper.S_ZIPCODE, item.getZipcode());
			values.put(DatabaseHelper.S_ORGANIZATIONID, item.getOrganization_id());
			values.put(DatabaseHelper.S_ORGANIZATION, item.getOrganization());
			values.put(DatabaseHelper.S_EVENTS, item.getEvents());
			if (pflag != null) {
				database.update(DatabaseHelper.TABLE_SPEAKERS, values,
				DatabaseHelper.S_PERSONID + "=?", new String[] { String.valueOf(item.getPerson_id()) });
			} else {
				Log.d("MARLOW2", "INSERTING VALUES PROFILE  " + item.getPerson_id());

				// insert yields the new row ID, or -1 if SQLite refuses the row. The value is only
				// logged, so the loop continues either way.
				long insertId = database.insert(DatabaseHelper.TABLE_SPEAKERS, null,
						values);
				Log.d("MARLOW2", "INSERT CODE : " + insertId);
			}
		}
		// The cursor left from the final loop pass is closed here, the others before each lookup.
		if (cursor != null)
			cursor.close();

	}

	public ArrayList<Speaker> getSpeakers() {

		// With no direction given, the name column sorts ascending, as SQL ORDER BY does by
		// default.
		String sortOrder = DatabaseHelper.S_NAME;

		Cursor cursor = database.query(DatabaseHelper.TABLE_SPEAKERS, allColumns,
				null, null, null, null, sortOrder);

		cursor.moveToFirst();
		ArrayList<Speaker> entryTexts = new ArrayList<Speaker>();

		// An empty table leaves the cursor after its last row straight after moveToFirst, so an
		// empty list comes back.
		while (!cursor.isAfterLast()) {

			Speaker pflag = cursorToSpeaker(cursor);
			entryTexts.add(pflag);
			cursor.moveToNext();

		}

		// make sure to close the cursor
		cursor.close();
		return entryTexts;

	}

	/**
	 * Reads the current cursor row into a Speaker; returns null when there is no row.
	 */
	private Speaker cursorToSpeaker(Cursor cursor) {
		Speaker pro = new Speaker();
		try {

			// Index 0 is the person ID that insertSpeakers matches on. A failure on any of the
			// thirteen reads discards the whole Speaker.
			pro.setPerson_id(cursor.getString(0));
			pro.setName(cursor.getString(1));
			pro.setTitle(cursor.getString(2));
			pro.setBio(cursor.getString(3));
			pro.setPhone(cursor.getString(4));
			pro.setEmail(cursor.getString(5));
			pro.setStreet(cursor.getString(6));
			pro.setCity(cursor.getString(7));
			pro.setState(cursor.getString(8));
			pro.setZipcode(cursor.getString(9));
			pro.setOrganization_id(cursor.getString(10));
			pro.setOrganization(cursor.getString(11));
			pro.setEvents(cursor.getString(12));

		} catch (Exception e) {
			Log.d("MARLOW1", "returning null");
			pro = null;
		}
		return pro;
	}

}

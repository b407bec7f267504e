/*
 * Reads and writes EVENT rows for Event model objects. A caller constructs it with a Context,
 * calls open to get the writable database, runs inserts or queries, then calls close. Every other
 * public method uses the database field, so each fails until open has run. insertEvent updates
 * rows whose session ID matches and inserts otherwise. Every read maps each row to an Event
 * through cursorToEvent, using the fixed order in allColumns.
 */
package com.android.mediapp.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.android.mediapp.model.Event;

import java.util.ArrayList;

public class EventDataSource {
	private DatabaseHelper dbHelper;
	private SQLiteDatabase database;
	/**
	 * The order must match the indexes used in cursorToEvent, where index 0 is ID and index 11
	 * is CHILDRENS.
	 */
	private String[] allColumns = { DatabaseHelper.E_ID,
			DatabaseHelper.E_SESSIONID, DatabaseHelper.E_TITLE,
			DatabaseHelper.E_TYPE, DatabaseHelper.E_TRACK,
			DatabaseHelper.E_LOCATION, DatabaseHelper.E_DATE,
			DatabaseHelper.E_STARTTIME, DatabaseHelper.E_ENDTIME,
			DatabaseHelper.E_DES, DatabaseHelper.E_SPEAKERS,
			DatabaseHelper.E_CHILDRENS };

	public EventDataSource(Context context) {
		dbHelper = new DatabaseHelper(context);
	}

	public void open() throws SQLException {

		// On first use this creates the tables through DatabaseHelper.onCreate. It can throw
		// SQLException if the file cannot be opened.
		database = dbHelper.getWritableDatabase();
	}

	public void close() {
		// Closing the helper closes the database obtained in open, so open must run again before
		// further calls.
		dbHelper.close();
	}

	public void insertEvent(ArrayList<Event> lp) {
		// Rows are matched on session ID, not event ID. If two events in one list share a session
		// ID, the first is inserted and the second overwrites it through update.
		for (Event p : lp.toArray(new Event[lp.size()])) {
			String[] sessionArgs = { String.valueOf(p.getSession_id()) };
			// On an empty result moveToFirst leaves the cursor before the first row. getString
			// then throws, and cursorToEvent returns null, which is the "not found" signal
			// below.
			Cursor lastRec = database.query(DatabaseHelper.TABLE_EVENT, allColumns,
					DatabaseHelper.E_SESSIONID + "=?", sessionArgs,
					null, null, null);
			lastRec.moveToFirst();
			Event existing = cursorToEvent(lastRec);
			lastRec.close();
			ContentValues values = new ContentValues();
			values.put(DatabaseHelper.E_ID, p.getEvent_id());
			values.put(DatabaseHelper.E_SESSIONID, p.getSession_id());
			values.put(DatabaseHelper.E_TITLE, p.getTitle());
			values.put(DatabaseHelper.E_TYPE, p.getType());
			values.put(DatabaseHelper.E_TRACK, p.getTrack());
			values.put(DatabaseHelper.E_LOCATION, p.getLocation());
			values.put(DatabaseHelper.E_DATE, p.getDate());
			values.put(DatabaseHelper.E_STARTTIME, p.getStart_time());
			values.put(DatabaseHelper.E_ENDTIME, p.getEnd_time());
			values.put(DatabaseHelper.E_DES, p.getDescription());
			values.put(DatabaseHelper.E_CHILDRENS, p.getChildren());
			values.put(DatabaseHelper.E_SPEAKERS, p.getSpeakers());
			long insertId;
			if (existing != null) {
				// Updates every row with this session ID, since the column is not unique, and
				// rewrites all twelve columns, event ID included.
				database.update(DatabaseHelper.TABLE_EVENT, values,
						DatabaseHelper.E_SESSIONID + "=?",
						sessionArgs);
			} else {
				Log.d("NITESH2", "INSERTING VALUES PROFILE  " + p.getEvent_id());
				// insert returns the new row ID, or -1 when the insert fails, and the value is
				// only logged.
				insertId = database.insert(DatabaseHelper.TABLE_EVENT, null,
						values);
				Log.d("NITESH2", "INSERT CODE : " + insertId);
			}

		}
	}

	public ArrayList<Event> getEvents() {
		Cursor cursor = database.query(DatabaseHelper.TABLE_EVENT, allColumns,
				null, null, null, null, DatabaseHelper.E_DATE + " ASC");

		cursor.moveToFirst();
		ArrayList<Event> events = new ArrayList<Event>();
		while (!cursor.isAfterLast()) {
			Event event = cursorToEvent(cursor);
			events.add(event);
			cursor.moveToNext();
		}
		cursor.close();
		return events;

	}

	/**
	 * Reads columns by position, so the query must project allColumns in that order. Any exception
	 * while reading, such as a cursor with no current row, yields null instead of a partly filled
	 * Event.
	 */
	private Event cursorToEvent(Cursor cursor) {
		Event event = new Event();
		try {
			event.setEvent_id(cursor.getString(0));
			event.setSession_id(cursor.getString(1));
			event.setTitle(cursor.getString(2));
			event.setType(cursor.getString(3));
			event.setTrack(cursor.getString(4));
			event.setLocation(cursor.getString(5));
			event.setDate(cursor.getString(6));
			event.setStart_time(cursor.getString(7));
			event.setEnd_time(cursor.getString(8));
			event.setDescription(cursor.getString(9));
			event.setSpeakers(cursor.getString(10));
			event.setChildren(cursor.getString(11));

		} catch (Exception e) {
			Log.d("NITESH1", "returning null");
			event = null;
		}
		return event;

	}

	public ArrayList<String> getDateCollection() {
		String[] col = { DatabaseHelper.E_DATE };
		// The first argument requests SELECT DISTINCT, so each date appears once, with a single
		// null if some rows have no date. No ORDER BY is given, so the list comes back in whatever
		// order SQLite returns.
		Cursor cursor = database.query(true, DatabaseHelper.TABLE_EVENT, col,
				null, null, null, null, null, null);
		cursor.moveToFirst();
		ArrayList<String> collection = new ArrayList<String>();
		while (!cursor.isAfterLast()) {
			String dateHour= cursor.getString(0);
			collection.add(dateHour);
			cursor.moveToNext();
		}
		cursor.close();
		return collection;
	}
	public ArrayList<String> getTrackCollection() {
		String[] col = { DatabaseHelper.E_TRACK };
		Cursor cursor = database.query(true, DatabaseHelper.TABLE_EVENT, col,
				null, null, null, null, null, null);
		cursor.moveToFirst();
		ArrayList<String> collection = new ArrayList<String>();
		while (!cursor.isAfterLast()) {
			String dateHour= cursor.getString(0);
			collection.add(dateHour);
			cursor.moveToNext();
		}
		cursor.close();
		return collection;
	}
	public ArrayList<Event> getDataForDate(String  present_sel) {
		Cursor cursor = database.query(DatabaseHelper.TABLE_EVENT, allColumns,
				DatabaseHelper.E_DATE + "=?",
				new String[] { String.valueOf(present_sel) }, null, null, DatabaseHelper.E_DATE + " ASC");
		cursor.moveToFirst();
		ArrayList<Event> events = new ArrayList<Event>();
		while (!cursor.isAfterLast()) {
			Event event = cursorToEvent(cursor);
			events.add(event);
			cursor.moveToNext();
		}
		cursor.close();
		return events;
	}
	public ArrayList<Event> getDataForTrack(String  present_sel) {
		Cursor cursor = database.query(DatabaseHelper.TABLE_EVENT, allColumns,
				DatabaseHelper.E_TRACK + "=?",
				new String[] { String.valueOf(present_sel) }, null, null, DatabaseHelper.E_DATE + " ASC");
		cursor.moveToFirst();
		ArrayList<Event> events = new ArrayList<Event>();
		while (!cursor.isAfterLast()) {
			Event event = cursorToEvent(cursor);
			events.add(event);
			cursor.moveToNext();
		}
		cursor.close();
		return events;
	}

}

/*
 * Stores and reads image path rows in the journal pictures table, each tied to a journal id. A
 * caller builds the source with a Context, calls open to get a writable database before any other
 * method, and calls close afterwards. Every insert, query and delete goes through the database
 * field that open sets. Rows come back as JournalEntryImage objects built by cursorToEntryImage
 * from the allColumns projection.
 */
package com.android.mediapp.datasources;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.android.mediapp.db.JournalDatabaseHelper;
import com.android.mediapp.model.JournalEntryImage;

import java.util.ArrayList;
import java.util.List;

public class JournalPicturePathDataSource {

        // Database fields
        private SQLiteDatabase database;
        /**
         * Built once in the constructor; open and close both go through it.
         */
        private JournalDatabaseHelper dbHelper;
        /**
         * Column order here fixes the indexes read in cursorToEntryImage: 0 is _id, 1 is j_pic_id,
         * 2 is j_path.
         */
        private String[] allColumns = { JournalDatabaseHelper.PICTURE_COLUMN_ID,
        		JournalDatabaseHelper.PICTURE_COLUMN_JOURNAL_ID, JournalDatabaseHelper.PICTURE_COLUMN_PATH };

        public JournalPicturePathDataSource(Context context) {
            dbHelper = new JournalDatabaseHelper(context);
        }

        public void open() throws SQLException {
            // Until this runs, database is null and every other method throws NullPointerException
            // on it.
            database = dbHelper.getWritableDatabase();
        }

        public void close() {
            dbHelper.close();
        }

        public JournalEntryImage createImage(int j_id, String text ) {
            	ContentValues values = new ContentValues();
            	// The journal id is stored as text, and cursorToEntryImage reads it back with
            	// getString.
            	values.put(JournalDatabaseHelper.PICTURE_COLUMN_JOURNAL_ID, String.valueOf(j_id));
                values.put(JournalDatabaseHelper.PICTURE_COLUMN_PATH, text);
                // insert returns the new row id. The query below uses it to read the stored row
                // back, so the returned object carries the id the database assigned.
                long insertId = database.insert(JournalDatabaseHelper.TABLE_JOURNAL_PICTURES, null,
                    values);
                Cursor cursor = database.query(JournalDatabaseHelper.TABLE_JOURNAL_PICTURES,
                    allColumns, JournalDatabaseHelper.PICTURE_COLUMN_ID + " = " + insertId, null,
                    null, null, null);
                // Moves to the single matching row before its columns are read.
                cursor.moveToFirst();
                JournalEntryImage newImage = cursorToEntryImage(cursor);
                cursor.close();
                return newImage;
            }
        
        public void deleteTextWithPath(String path) {
          // The path is passed as a bound argument, so every row with exactly that path is
          // removed. String.valueOf turns a null path into the text null.
          database.delete(JournalDatabaseHelper.TABLE_JOURNAL_PICTURES, JournalDatabaseHelper.PICTURE_COLUMN_PATH
              + " = ?", new String[] { String.valueOf(path) });
      }
      
      public void deleteText(JournalEntryImage entryText) {
        long id = entryText.getId();
        
        // Removes only the row with this object's id; other rows with the same path stay.
        database.delete(JournalDatabaseHelper.TABLE_JOURNAL_PICTURES, JournalDatabaseHelper.PICTURE_COLUMN_ID
            + " = " + id, null);
      }

        public List<JournalEntryImage> getAllText() {
            List<JournalEntryImage> texts = new ArrayList<JournalEntryImage>();

            Cursor cursor = database.query(JournalDatabaseHelper.TABLE_JOURNAL_PICTURES,
                allColumns, null, null, null, null, null);

            // On an empty table moveToFirst leaves the cursor after the last row, so the loop is
            // skipped and an empty list is returned.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
            	JournalEntryImage text = cursorToEntryImage(cursor);
                texts.add(text);
                cursor.moveToNext();
            }
            // make sure to close the cursor
            cursor.close();
            return texts;
        }

        private JournalEntryImage cursorToEntryImage(Cursor cursor) {
        	JournalEntryImage textEntry = new JournalEntryImage();
        	// These indexes follow allColumns; reordering that array without changing these reads
        	// would fill the wrong fields.
        	textEntry.setId(cursor.getLong(0));
        	textEntry.setJournalPicturePathId(cursor.getString(1));
        	textEntry.setJournalPicturePath(cursor.getString(2));
            return textEntry;
        }
}

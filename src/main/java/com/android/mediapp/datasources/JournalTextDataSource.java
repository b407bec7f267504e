/*
 * Keeps journal text entries in the journal entry table. Each row is keyed by a row id, plus a
 * journal id and an entry id within that journal. Callers construct it with a Context, call open
 * before any query or write, and call close when done. createText inserts a row and reads it back,
 * updateText rewrites the text of the entry found by journal id and shifted entry id, and
 * getAllText lists every row. cursorToEntryText builds each JournalEntryText using the index order
 * of allColumns.
 */
package com.android.mediapp.datasources;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.android.mediapp.db.JournalDatabaseHelper;
import com.android.mediapp.model.JournalEntryText;

import java.util.ArrayList;
import java.util.List;

public class JournalTextDataSource {

        // Database fields
        private SQLiteDatabase database;
        private JournalDatabaseHelper dbHelper;
        /**
         * The order fixes the indexes in cursorToEntryText: 0 is the row id, 1 the journal id, 2
         * the entry id and 3 the text.
         */
        private String[] allColumns = { JournalDatabaseHelper.TEXT_COLUMN_ID, JournalDatabaseHelper.TEXT_COLUMN_JOURNAL_ID,
        		JournalDatabaseHelper.TEXT_COLUMN_JOUNRAL_ENTRY_ID, JournalDatabaseHelper.TEXT_COLUMN_TEXT };

        public JournalTextDataSource(Context context) {
            dbHelper = new JournalDatabaseHelper(context);
        }

        public void open() throws SQLException {
            // Sets the database field that every other method uses; calling them before this
            // throws NullPointerException.
            database = dbHelper.getWritableDatabase();
        }

        public void close() {
            dbHelper.close();
        }

        public JournalEntryText createText(int j_id, int j_text_id,String text ) {
        	ContentValues values = new ContentValues();
        	// Both ids are stored as strings and read back with getString.
        	values.put(JournalDatabaseHelper.TEXT_COLUMN_JOURNAL_ID, String.valueOf(j_id));
            values.put(JournalDatabaseHelper.TEXT_COLUMN_JOUNRAL_ENTRY_ID, String.valueOf(j_text_id));
            values.put(JournalDatabaseHelper.TEXT_COLUMN_TEXT, text);
            // The returned row id is used right away to fetch the stored row, so the result
            // includes the id the database assigned.
            long insertId = database.insert(JournalDatabaseHelper.TABLE_JOURNAL_ENTRY, null,
                values);
            Cursor cursor = database.query(JournalDatabaseHelper.TABLE_JOURNAL_ENTRY,
                allColumns, JournalDatabaseHelper.TEXT_COLUMN_ID + " = " + insertId, null,
                null, null, null);
            cursor.moveToFirst();
            JournalEntryText newText = cursorToEntryText(cursor);
            cursor.close();
            return newText;
          }
          
          public void deleteText(JournalEntryText entryText) {
            long id = entryText.getId();
            System.out.println("Comment deleted with id: " + id);
            // Matches on the row id only, not on the journal id or entry id.
            database.delete(JournalDatabaseHelper.TABLE_JOURNAL_ENTRY, JournalDatabaseHelper.TEXT_COLUMN_ID
                + " = " + id, null);
          }

        public List<JournalEntryText> getAllText() {
            List<JournalEntryText> texts = new ArrayList<JournalEntryText>();

            Cursor cursor = database.query(JournalDatabaseHelper.TABLE_JOURNAL_ENTRY,
                allColumns, null, null, null, null, null);

            // An empty table leaves the cursor after the last row, so the loop body never runs and
            // the list stays empty.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
            	JournalEntryText text = cursorToEntryText(cursor);
                texts.add(text);
                cursor.moveToNext();
            }
            // make sure to close the cursor
            cursor.close();
            return texts;
        }

        private JournalEntryText cursorToEntryText(Cursor cursor) {
        	JournalEntryText textEntry = new JournalEntryText();
        	textEntry.setId(cursor.getLong(0));
        	textEntry.setJournalId(cursor.getString(1));
        	textEntry.setJournalEntryId(cursor.getString(2));
        	textEntry.setJournalEntryText(cursor.getString(3));
            return textEntry;
        }
        
        // Entry ids are stored 1-based, so the given index is shifted by one.
        public void updateText(int j_id, int j_text_id, String text){
        	
        	// Example: j_id 3 and j_text_id 0 update the row with journal id 3 and entry id 1.
        	// Only the text column changes.
        	ContentValues args = new ContentValues();
        	
            args.put(JournalDatabaseHelper.TEXT_COLUMN_TEXT, text);
            
            // Prints the journal id, the shifted entry id and the new text to standard output.
            System.out.println(String.valueOf(j_id)+"  "+String.valueOf(j_text_id+1)+" "+text);
            
            database.update(JournalDatabaseHelper.TABLE_JOURNAL_ENTRY, args,
            		JournalDatabaseHelper.TEXT_COLUMN_JOURNAL_ID + "="+j_id+" AND "+
            		JournalDatabaseHelper.TEXT_COLUMN_JOUNRAL_ENTRY_ID+"="+String.valueOf(j_text_id+1), null);
        }
}

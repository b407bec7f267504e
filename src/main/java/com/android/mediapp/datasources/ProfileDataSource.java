/*
 * Caches a single profile in the profile table of the CachingHelper database. createProfile first
 * reads the table through cursorToProfile to decide between updating and inserting. getProfile
 * reads the table back as one Profile. Both depend on open having set the database field, and the
 * column order in allColumns fixes the indexes that cursorToProfile reads. close releases the
 * helper when the caller is done.
 */
package com.android.mediapp.datasources;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.android.mediapp.db.CachingHelper;
import com.android.mediapp.model.Profile;

public class ProfileDataSource {
	// Database fields
    private SQLiteDatabase database;
    /**
     * Made once in the constructor; open and close go through it.
     */
    private CachingHelper dbHelper;
    /**
     * The order sets the indexes in cursorToProfile; LATITUDE and LONGITUDE at 10 and 11 are
     * read as doubles.
     */
    private String[] allColumns = { CachingHelper.PROFILE_ID,
    		CachingHelper.PROFILE_NAME,
    		CachingHelper.PROFILE_DESCRIPTION,
    		CachingHelper.PROFILE_ADDRESS,
    		CachingHelper.PROFILE_CITY,
    		CachingHelper.PROFILE_STATE,
    		CachingHelper.PROFILE_ZIP,
    		CachingHelper.PROFILE_COUNTRY,
    		CachingHelper.PROFILE_PHONE,
    		CachingHelper.PROFILE_EMAIL,
    		CachingHelper.PROFILE_LATITUDE,
    		CachingHelper.PROFILE_LONGITUDE,
    		CachingHelper.PROFILE_PICTURE,
    		CachingHelper.ABOUT_TEXT,
    		CachingHelper.PROFILE_ABOUT_IMAGE,
    		CachingHelper.PROFILE_WEBSITE,
    		CachingHelper.PROFILE_RTEXT};
    
    public ProfileDataSource(Context context) { 
        dbHelper = new CachingHelper(context);
    }
    
    public void open() throws SQLException {
        database = dbHelper.getWritableDatabase();
    }
    
    public void close() {
        dbHelper.close();
    }
    
    // The profile table holds a single row: update it if present, otherwise insert.
    public void createProfile(Profile p) {
    	
    	// Queries the whole table with no filter; only the first row is examined.
    	Cursor cursor = database.query(CachingHelper.TABLE_PROFILE,
                allColumns, null, null, null, null, null);

         cursor.moveToFirst();
         // On an empty table the reads inside cursorToProfile throw, so existing is null and the
         // insert branch runs.
         Profile existing = cursorToProfile(cursor);
         cursor.close();
    	
    	ContentValues values = new ContentValues();
        
        // Every column is set, so an update replaces the whole stored profile, including its id.
        values.put(CachingHelper.PROFILE_ID,p.getPROFILE_ID()); 
        values.put(CachingHelper.PROFILE_NAME,p.getPROFILE_NAME());
        values.put(CachingHelper.PROFILE_DESCRIPTION,p.getPROFILE_DESCRIPTION());
        values.put(CachingHelper.PROFILE_ADDRESS, p.getPROFILE_ADDRESS());
        values.put(CachingHelper.PROFILE_CITY,p.getPROFILE_CITY());
        values.put(CachingHelper.PROFILE_STATE,p.getPROFILE_STATE());
        values.put(CachingHelper.PROFILE_ZIP,p.getPROFILE_ZIP());
        values.put(CachingHelper.PROFILE_COUNTRY, p.getPROFILE_COUNTRY());
        values.put(CachingHelper.PROFILE_PHONE,p.getPROFILE_PHONE());
        values.put(CachingHelper.PROFILE_EMAIL,p.getPROFILE_EMAIL());
        values.put(CachingHelper.PROFILE_LATITUDE,p.getPROFILE_LATITUDE());
        values.put(CachingHelper.PROFILE_LONGITUDE, p.getPROFILE_LONGITUDE());
        values.put(CachingHelper.PROFILE_PICTURE,p.getPROFILE_PICTURE());
        values.put(CachingHelper.ABOUT_TEXT,p.getABOUT_TEXT());
        values.put(CachingHelper.PROFILE_ABOUT_IMAGE,p.getPROFILE_ABOUT_IMAGE());
        values.put(CachingHelper.PROFILE_WEBSITE, p.getPROFILE_WEBSITE());
        values.put(CachingHelper.PROFILE_RTEXT,p.getREGISTER_APP());
        
       if(existing != null){
    		// With no where clause, every row in the table gets these values. This keeps a
    		// single-row table in step with p.
    		database.update(CachingHelper.TABLE_PROFILE, values, null, null);
    	}
        else{
    	    Log.d("ROBIN1", "INSERTING VALUES PROFILE  "+ p.getPROFILE_NAME());
        // insert returns the new row id, or -1 on failure; here it is only logged.
        long insertId = database.insert(CachingHelper.TABLE_PROFILE, null,
            values);
        Log.d("ROBIN", "INSERT CODE : "+insertId);
    	}
        
    }
    
    public Profile getProfile() {
    	// Prints the database reference to standard output before querying.
    	System.out.println("database : " + database);
        Cursor cursor = database.query(CachingHelper.TABLE_PROFILE,
            allColumns, null, null, null, null, null);

        cursor.moveToFirst();
        Profile text = null;
        // Each pass overwrites text, so with several rows the last one read is returned. An empty
        // table returns null.
        while (!cursor.isAfterLast()) {
        	text = cursorToProfile(cursor);
            cursor.moveToNext();
        }
        // make sure to close the cursor
        cursor.close();
        return text;
    }

    // Returns null when the cursor has no current row.
    private Profile cursorToProfile(Cursor cursor) {
    	Profile p = new Profile(); 
        // The getters throw when the cursor has no current row. The catch turns that, or any other
        // read failure, into a null result.
        try{
        p.setPROFILE_ID(cursor.getString(0));
        p.setPROFILE_NAME(cursor.getString(1));
        p.setPROFILE_DESCRIPTION(cursor.getString(2));
        p.setPROFILE_ADDRESS(cursor.getString(3));
        p.setPROFILE_CITY(cursor.getString(4));
        p.setPROFILE_STATE(cursor.getString(5));
        p.setPROFILE_ZIP(cursor.getString(6));
        p.setPROFILE_COUNTRY(cursor.getString(7));
        p.setPROFILE_PHONE(cursor.getString(8));
        p.setPROFILE_EMAIL(cursor.getString(9));
        p.setPROFILE_LATITUDE(cursor.getDouble(10));
        p.setPROFILE_LONGITUDE(cursor.getDouble(11)); 
        p.setPROFILE_PICTURE(cursor.getString(12));
        p.setABOUT_TEXT(cursor.getString(13));
        p.setPROFILE_ABOUT_IMAGE(cursor.getString(14));
        p.setPROFILE_WEBSITE(cursor.getString(15));
        // Index 16 is the RTEXT column, which createProfile fills from getREGISTER_APP.
        p.setREGISTER_APP(cursor.getString(16));
        
        }catch (Exception e) {
        	Log.d("ROBIN1", "returning null");
			p = null;
		}
        return p;
    }
}

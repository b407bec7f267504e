/*
 * Caches location records in the location table of the CachingHelper database and returns them as
 * one LocationDetails. insertLocations walks the given list and probes the table for each id
 * through cursorToLocation: a readable row means update, and a null result means insert.
 * getLocations reads every row back through the same converter. Callers must call open first,
 * because both methods use the database field it sets, and call close afterwards.
 */
package com.android.mediapp.datasources;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.android.mediapp.db.CachingHelper;
import com.android.mediapp.model.LocationDetails;
import com.android.mediapp.model.Locations;

public class LocationDataSource {

        // Database fields
        private SQLiteDatabase database;
        /**
         * Created in the constructor; open and close both act through it.
         */
        private CachingHelper dbHelper;
        /**
         * The order sets the indexes in cursorToLocation; LATITUDE and LONGITUDE at 9 and 10 are
         * read as doubles.
         */
        private String[] allColumns = { CachingHelper.LOCATION_ID,
        		CachingHelper.LOCATION_ADDRESS,	CachingHelper.LOCATION_CITY, 
        		CachingHelper.LOCATION_STATE,	CachingHelper.LOCATION_PHONE,
        		CachingHelper.LOCATION_COUNTRY,	CachingHelper.LOCATION_ZIP,
        		CachingHelper.LOCATION_WEBSITE,	CachingHelper.LOCATION_EMAIL,
        		CachingHelper.LOCATION_LATITUDE, CachingHelper.LOCATION_LONGITUDE,
        		CachingHelper.LOCATION_DECRIPTION};

        public LocationDataSource(Context context) {
            dbHelper = new CachingHelper(context);
        }

        public void open() throws SQLException {
            database = dbHelper.getWritableDatabase();
        }

        public void close() {
            dbHelper.close();
        }
        
        // Updates locations that are already stored and inserts the rest.
        public void insertLocations( LocationDetails lp){
        
       	 for(Locations p :lp.getLocationList()){
       		 
       		 // Queries rows with this location's id, passed as a bound argument.
       		 Cursor cursor = database.query(CachingHelper.LOCATION_TABLE,
                      allColumns, CachingHelper.LOCATION_ID+"=?", new String[] { String.valueOf(p.getId()) }, null, null, null);

              // If no row has this id, moveToFirst fails and the reads in cursorToLocation throw,
              // so existing ends up null. That null is what selects the insert branch below.
              cursor.moveToFirst();
              Locations existing = cursorToLocation(cursor);
              cursor.close();
       		 ContentValues values = new ContentValues();
               
               // The same values serve both branches, so an update also rewrites the id column
               // with the same id.
               values.put(CachingHelper.LOCATION_ID,p.getId()); 
               values.put(CachingHelper.LOCATION_ADDRESS,p.getAddress());
               values.put(CachingHelper.LOCATION_CITY,p.getCity());
               values.put(CachingHelper.LOCATION_STATE, p.getState());
               values.put(CachingHelper.LOCATION_PHONE,p.getPhone());
               values.put(CachingHelper.LOCATION_COUNTRY,p.getCountry());
               values.put(CachingHelper.LOCATION_ZIP,p.getZipcode());
               values.put(CachingHelper.LOCATION_WEBSITE, p.getWebsite());
               values.put(CachingHelper.LOCATION_EMAIL,p.getEmail());
               values.put(CachingHelper.LOCATION_LATITUDE,p.getLatitude());
               values.put(CachingHelper.LOCATION_LONGITUDE, p.getLogitude());
               values.put(CachingHelper.LOCATION_DECRIPTION,p.getDescription());
               
              if(existing != null){
           		// The update matches by id, so only the stored row for this location changes.
           		database.update(CachingHelper.LOCATION_TABLE, values, CachingHelper.LOCATION_ID+"=?", new String[] { String.valueOf(p.getId()) });
           	}
               else{
           	    Log.d("ROBIN2", "INSERTING VALUES PROFILE  "+ p.getId());
               // insert returns the new row id, or -1 if the insert fails; the value is only
               // logged.
               long insertId = database.insert(CachingHelper.LOCATION_TABLE, null,
                   values);
               Log.d("ROBIN2", "INSERT CODE : "+insertId);
           	}
       	 }
       	 
        }
        
        public LocationDetails getLocations() {
            Cursor cursor = database.query(CachingHelper.LOCATION_TABLE,
                allColumns, null, null, null, null, null);  
            // With no rows the loop is skipped and an empty LocationDetails is returned.
            cursor.moveToFirst();
            LocationDetails text = new LocationDetails();
            while (!cursor.isAfterLast()) {
            	// Each row's Locations is handed to setLocationList on the same LocationDetails. A
            	// row whose fields cannot be read is passed as null.
            	text.setLocationList(cursorToLocation(cursor));
                cursor.moveToNext();
            }
            // make sure to close the cursor
            cursor.close();
            return text; 
        }

        // Returns null when the cursor has no current row.
        private Locations cursorToLocation(Cursor cursor) {
        	Locations p = new Locations(); 
            // Any exception from a getter, including the one thrown when the cursor has no current
            // row, drops the partly filled object and yields null.
            try{
            p.setId(cursor.getString(0));
            p.setAddress(cursor.getString(1));
            p.setCity(cursor.getString(2));
            p.setState(cursor.getString(3));
            p.setPhone(cursor.getString(4));
            p.setCountry(cursor.getString(5));
            p.setZipcode(cursor.getString(6));
            p.setWebsite(cursor.getString(7));
            p.setEmail(cursor.getString(8));
            p.setLatitude(cursor.getDouble(9));
            p.setLogitude(cursor.getDouble(10)); 
            p.setDescription(cursor.getString(11));
            
            }catch (Exception e) {
            	Log.d("ROBIN1", "returning null");
				p = null;
			}
            return p;
        }
}

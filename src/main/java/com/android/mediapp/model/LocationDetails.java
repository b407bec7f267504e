/*
 * Wraps a growing list of Locations items, created empty with the object.
 */
package com.android.mediapp.model;

import java.util.ArrayList;

public class LocationDetails {
	private ArrayList<Locations> locationList;

	public LocationDetails() {
		locationList = new ArrayList<Locations>();
	}

	public ArrayList<Locations> getLocationList() {
		return locationList;
	}

	/**
	 * Adds one item to the end; getLocationList returns the same list, so callers see later
	 * additions.
	 */
	public void setLocationList(Locations objLocation) {
		locationList.add(objLocation);
	}

}

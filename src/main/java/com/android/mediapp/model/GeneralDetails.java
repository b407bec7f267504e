/*
 * Wraps a growing list of General items; the list is created empty with the object.
 */
package com.android.mediapp.model;

import java.util.ArrayList;

public class GeneralDetails {
	private ArrayList<General> generalList;

	public GeneralDetails() {
		generalList = new ArrayList<General>();
	}

	public ArrayList<General> getGeneralList() {
		return generalList;
	}

	/**
	 * Appends the item rather than replacing the list, and the getter returns that same live list.
	 */
	public void setGeneralList(General objGeneral) {
		generalList.add(objGeneral);
	}

}

/*
 * Mutable record for a profile: its identity, address, contact details, map position, pictures,
 * about text, website and a register field. It holds no logic; each getter returns its field, and
 * each setter stores the argument as given without checking or converting it. String fields start
 * null until set, so a caller must expect null for any value never assigned.
 */
package com.android.mediapp.model;

public class Profile {
	/**
	 * ID and text fields are Strings, so an unset value reads as null rather than an empty string.
	 */
	private String PROFILE_ID;
	private String PROFILE_NAME;
	private String PROFILE_DESCRIPTION;
	private String PROFILE_ADDRESS;
	private String PROFILE_CITY;
	private String PROFILE_STATE;
	private String PROFILE_ZIP;
	private String PROFILE_COUNTRY;
	private String PROFILE_PHONE;
	private String PROFILE_EMAIL;
	private String REGISTER_APP;
	/**
	 * Latitude and longitude are primitive doubles that default to 0.0. An unset position is
	 * therefore indistinguishable from real coordinates 0.0, 0.0.
	 */
	private double PROFILE_LATITUDE;
	private double PROFILE_LONGITUDE;
	private String PROFILE_PICTURE;
	private String ABOUT_TEXT;
	private String PROFILE_ABOUT_IMAGE;
	private String PROFILE_WEBSITE;

	/**
	 * The REGISTER_APP pair stores the value as given, like every other accessor here.
	 */
	public String getREGISTER_APP() {
		return REGISTER_APP;
	}

	public void setREGISTER_APP(String rEGISTER_APP) {
		REGISTER_APP = rEGISTER_APP;
	}

	public String getPROFILE_ID() {
		return PROFILE_ID;
	}

	public void setPROFILE_ID(String pROFILE_ID) {
		PROFILE_ID = pROFILE_ID;
	}

	public String getPROFILE_NAME() {
		return PROFILE_NAME;
	}

	public void setPROFILE_NAME(String pROFILE_NAME) {
		PROFILE_NAME = pROFILE_NAME;
	}

	public String getPROFILE_DESCRIPTION() {
		return PROFILE_DESCRIPTION;
	}

	public void setPROFILE_DESCRIPTION(String pROFILE_DESCRIPTION) {
		PROFILE_DESCRIPTION = pROFILE_DESCRIPTION;
	}

	public String getPROFILE_ADDRESS() {
		return PROFILE_ADDRESS;
	}

	public void setPROFILE_ADDRESS(String pROFILE_ADDRESS) {
		PROFILE_ADDRESS = pROFILE_ADDRESS;
	}

	public String getPROFILE_CITY() {
		return PROFILE_CITY;
	}

	public void setPROFILE_CITY(String pROFILE_CITY) {
		PROFILE_CITY = pROFILE_CITY;
	}

	public String getPROFILE_STATE() {
		return PROFILE_STATE;
	}

	public void setPROFILE_STATE(String pROFILE_STATE) {
		PROFILE_STATE = pROFILE_STATE;
	}

	public String getPROFILE_ZIP() {
		return PROFILE_ZIP;
	}

	public void setPROFILE_ZIP(String pROFILE_ZIP) {
		PROFILE_ZIP = pROFILE_ZIP;
	}

	public String getPROFILE_COUNTRY() {
		return PROFILE_COUNTRY;
	}

	public void setPROFILE_COUNTRY(String pROFILE_COUNTRY) {
		PROFILE_COUNTRY = pROFILE_COUNTRY;
	}

	public String getPROFILE_PHONE() {
		return PROFILE_PHONE;
	}

	public void setPROFILE_PHONE(String pROFILE_PHONE) {
		PROFILE_PHONE = pROFILE_PHONE;
	}

	public String getPROFILE_EMAIL() {
		return PROFILE_EMAIL;
	}

	public void setPROFILE_EMAIL(String pROFILE_EMAIL) {
		PROFILE_EMAIL = pROFILE_EMAIL;
	}

	public double getPROFILE_LATITUDE() {
		return PROFILE_LATITUDE;
	}

	/**
	 * The value is stored unchanged; nothing checks that it lies within a valid latitude range.
	 */
	public void setPROFILE_LATITUDE(double l2) {
		PROFILE_LATITUDE = l2;
	}

	public double getPROFILE_LONGITUDE() {
		return PROFILE_LONGITUDE;
	}

	/**
	 * The value is stored as given, with no range check on longitude.
	 */
	public void setPROFILE_LONGITUDE(double l) {
		PROFILE_LONGITUDE = l;
	}

	public String getPROFILE_PICTURE() {
		return PROFILE_PICTURE;
	}

	public void setPROFILE_PICTURE(String pROFILE_PICTURE) {
		PROFILE_PICTURE = pROFILE_PICTURE;
	}

	public String getABOUT_TEXT() {
		return ABOUT_TEXT;
	}

	public void setABOUT_TEXT(String aBOUT_TEXT) {
		ABOUT_TEXT = aBOUT_TEXT;
	}

	public String getPROFILE_ABOUT_IMAGE() {
		return PROFILE_ABOUT_IMAGE;
	}

	public void setPROFILE_ABOUT_IMAGE(String pROFILE_ABOUT_IMAGE) {
		PROFILE_ABOUT_IMAGE = pROFILE_ABOUT_IMAGE;
	}

	public String getPROFILE_WEBSITE() {
		return PROFILE_WEBSITE;
	}

	public void setPROFILE_WEBSITE(String pROFILE_WEBSITE) {
		PROFILE_WEBSITE = pROFILE_WEBSITE;
	}

}

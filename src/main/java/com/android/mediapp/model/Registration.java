/*
 * Holds one registration record as thirteen Strings with plain getters and setters. Nothing is
 * validated, and every field is null until set.
 */
package com.android.mediapp.model;

public class Registration {
	/**
	 * id and uid are two separate Strings, and nothing here keeps them related.
	 */
	private String id;
	private String uid;
	private String firstName;
	private String lastName;
	private String phone;
	private String email;
	/**
	 * zip as a String keeps a leading zero, so "02134" stays as typed.
	 */
	private String zip;
	private String locale;
	private String website;
	/**
	 * facebook, twitter and youtube are held exactly as given. Whether they contain names or
	 * addresses is not checked here.
	 */
	private String facebook;
	private String twitter;
	private String youtube;
	/**
	 * showLocalSelection is a String, not a boolean, so a flag in it is compared as text, and
	 * "true" and "1" are different values.
	 */
	private String showLocalSelection;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getZip() {
		return zip;
	}

	public void setZip(String zip) {
		this.zip = zip;
	}

	public String getLocale() {
		return locale;
	}

	public void setLocale(String locale) {
		this.locale = locale;
	}

	public String getWebsite() {
		return website;
	}

	public void setWebsite(String website) {
		this.website = website;
	}

	public String getFacebook() {
		return facebook;
	}

	public void setFacebook(String facebook) {
		this.facebook = facebook;
	}

	public String getTwitter() {
		return twitter;
	}

	public void setTwitter(String twitter) {
		this.twitter = twitter;
	}

	public String getYoutube() {
		return youtube;
	}

	public void setYoutube(String youtube) {
		this.youtube = youtube;
	}

	public String getShowLocalSelection() {
		return showLocalSelection;
	}

	public void setShowLocalSelection(String showLocalSelection) {
		this.showLocalSelection = showLocalSelection;
	}

}

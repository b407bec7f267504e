/*
 * Holds one point of interest as eleven String fields with plain getters and setters. No field is
 * validated or converted, and all start as null.
 */
package com.android.mediapp.model;

public class POI {
	/**
	 * poiid, read through getPoiid, is the item's id kept as text, so "7" and "07" count as
	 * different ids.
	 */
	private String poiid;
	private String category;
	private String name;
	private String city;
	private String phone;
	private String email;
	private String state;
	private String street;
	private String url;
	/**
	 * zipcode as a String keeps leading zeros, for example "02134".
	 */
	private String zipcode;
	/**
	 * status is free text, and this class does not restrict it to any set of values.
	 */
	private String status;

	public String getPoiid() {
		return poiid;
	}

	public void setPoiid(String poiid) {
		this.poiid = poiid;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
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

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getStreet() {
		return street;
	}

	public void setStreet(String street) {
		this.street = street;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getZipcode() {
		return zipcode;
	}

	public void setZipcode(String zipcode) {
		this.zipcode = zipcode;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

}

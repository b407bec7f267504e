/*
 * Holds one location's contact details as Strings and its coordinates as two doubles, with plain
 * getters and setters. CacheAndJournalTest stores Locations with an id that is already cached and
 * expects the row count to stay the same.
 */
package com.android.mediapp.model;

public class Locations {
	/**
	 * id is the text that tells two Locations apart when the cache stores them again.
	 */
	private String id;
	private String address;
	private String city;
	private String state;
	private String phone;
	private String country;
	/**
	 * A String zipcode keeps leading zeros, for example "02134", which a number would lose.
	 */
	private String zipcode;
	private String website;
	/**
	 * website and email are kept exactly as given, with no format check.
	 */
	private String email;
	private String description;
	/**
	 * latitude and logitude are primitive doubles, read through getLatitude and getLogitude. An
	 * unset coordinate reads 0.0, which cannot be told apart from a real point on the equator or
	 * meridian.
	 */
	private double latitude;
	private double logitude;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getZipcode() {
		return zipcode;
	}

	public void setZipcode(String zipcode) {
		this.zipcode = zipcode;
	}

	public String getWebsite() {
		return website;
	}

	public void setWebsite(String website) {
		this.website = website;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public double getLogitude() {
		return logitude;
	}

	public void setLogitude(double logitude) {
		this.logitude = logitude;
	}

}

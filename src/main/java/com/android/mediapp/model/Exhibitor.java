/*
 * Holds one exhibitor's listing as fifteen String fields, each with a plain getter and setter. No
 * field is validated, trimmed or converted, and all of them start as null.
 */
package com.android.mediapp.model;

public class Exhibitor {
	/**
	 * id and organization_id are separate Strings. Nothing here links an exhibitor to an
	 * organization beyond holding the text.
	 */
	private String id;
	private String name;
	private String title;
	/**
	 * location is a free String, kept apart from the address parts street, city, state and
	 * zipcode.
	 */
	private String location;
	private String city;
	private String description;
	private String email;
	private String organization_id;
	private String phone;
	private String state;
	private String street;
	/**
	 * url is stored as given and not parsed, so a malformed address only shows up where it is
	 * later opened.
	 */
	private String url;
	/**
	 * Because zipcode is a String, a leading zero is kept, so "02134" stays as typed; an int would
	 * turn it into 2134.
	 */
	private String zipcode;
	/**
	 * category and grouping are independent Strings. Any sorting or grouping by them happens
	 * outside this class.
	 */
	private String category;
	private String grouping;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getOrganization_id() {
		return organization_id;
	}

	public void setOrganization_id(String organization_id) {
		this.organization_id = organization_id;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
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

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getGrouping() {
		return grouping;
	}

	public void setGrouping(String grouping) {
		this.grouping = grouping;
	}

}

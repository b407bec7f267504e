/*
 * Holds one speaker's profile as thirteen Strings with plain getters and setters. Accessor names
 * keep the field underscores, as in getPerson_id and getOrganization_id. Nothing is checked, and
 * every field is null until set.
 */
package com.android.mediapp.model;

public class Speaker {
	/**
	 * person_id is the speaker's id kept as text, so ids compare as strings, not numbers.
	 */
	private String person_id;
	private String name;
	private String title;
	private String bio;
	private String phone;
	private String email;
	private String street;
	private String city;
	private String state;
	/**
	 * zipcode as a String keeps leading zeros such as "02134".
	 */
	private String zipcode;
	/**
	 * organization and organization_id are set separately, and nothing keeps the name matching the
	 * id.
	 */
	private String organization;
	private String organization_id;
	/**
	 * events is a single String, and this class does not split it into separate event ids.
	 */
	private String events;

	public String getPerson_id() {
		return person_id;
	}

	public void setPerson_id(String person_id) {
		this.person_id = person_id;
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

	public String getBio() {
		return bio;
	}

	public void setBio(String bio) {
		this.bio = bio;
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

	public String getStreet() {
		return street;
	}

	public void setStreet(String street) {
		this.street = street;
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

	public String getZipcode() {
		return zipcode;
	}

	public void setZipcode(String zipcode) {
		this.zipcode = zipcode;
	}

	public String getOrganization() {
		return organization;
	}

	public void setOrganization(String organization) {
		this.organization = organization;
	}

	public String getOrganization_id() {
		return organization_id;
	}

	public void setOrganization_id(String organization_id) {
		this.organization_id = organization_id;
	}

	public String getEvents() {
		return events;
	}

	public void setEvents(String events) {
		this.events = events;
	}

}

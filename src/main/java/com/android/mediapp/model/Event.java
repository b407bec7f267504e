/*
 * Holds one schedule item as plain String fields, each with a getter and setter. Nothing is
 * checked or converted, and every field stays null until its setter runs. Accessor names keep the
 * underscores of the fields, as in getStart_time.
 */
package com.android.mediapp.model;

public class Event {
	/**
	 * event_id and session_id are Strings, so two ids compare by their text, not as numbers.
	 */
	private String event_id;
	private String session_id;
	private String title;
	private String type;
	private String track;
	private String location;
	/**
	 * date, start_time and end_time are three independent Strings. This class never combines them
	 * or checks that the end comes after the start.
	 */
	private String date;
	private String start_time;
	private String end_time;
	private String description;
	/**
	 * speakers and children are each a single String, and this class does not split them into
	 * items.
	 */
	private String speakers;
	private String children;

	public String getEvent_id() {
		return event_id;
	}

	public void setEvent_id(String event_id) {
		this.event_id = event_id;
	}

	public String getSession_id() {
		return session_id;
	}

	public void setSession_id(String session_id) {
		this.session_id = session_id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getTrack() {
		return track;
	}

	public void setTrack(String track) {
		this.track = track;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getStart_time() {
		return start_time;
	}

	public void setStart_time(String start_time) {
		this.start_time = start_time;
	}

	public String getEnd_time() {
		return end_time;
	}

	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getSpeakers() {
		return speakers;
	}

	public void setSpeakers(String speakers) {
		this.speakers = speakers;
	}

	public String getChildren() {
		return children;
	}

	public void setChildren(String children) {
		this.children = children;
	}

}

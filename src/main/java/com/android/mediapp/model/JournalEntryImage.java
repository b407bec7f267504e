/*
 * Data holder pairing a numeric id with a j_id and a picture path string.
 */
package com.android.mediapp.model;

public class JournalEntryImage {

	/**
	 * A long id defaults to 0 until set.
	 */
	private long id;
	private String j_id;
	private String j_picture_path;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	/**
	 * j_id is read and written only through this getter and setJournalPicturePathId.
	 */
	public String getJournalPicturePathId() {
		return j_id;
	}

	public void setJournalPicturePathId(String j_id) {
		this.j_id = j_id;
	}

	public String getJournalPicturePath() {
		return j_picture_path;
	}

	public void setJournalPicturePath(String j_text) {
		this.j_picture_path = j_text;
	}

}

/*
 * Data holder for a text journal entry: a numeric id plus three strings for the journal ID, entry
 * ID and entry text.
 */
package com.android.mediapp.model;

public class JournalEntryText {

	/**
	 * Defaults to 0, while the three string fields start null until their setters run.
	 */
	private long id;
	private String j_id;
	private String j_entry_id;
	private String j_text;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getJournalId() {
		return j_id;
	}

	public void setJournalId(String j_id) {
		this.j_id = j_id;
	}
	public String getJournalEntryId() {
		return j_entry_id;
	}

	public void setJournalEntryId(String j_entry_id) {
		this.j_entry_id = j_entry_id;
	}

	public String getJournalEntryText() {
		return j_text;
	}

	public void setJournalEntryText(String j_text) {
		this.j_text = j_text;
	}

}

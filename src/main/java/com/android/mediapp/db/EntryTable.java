/*
 * Holds one entry row in memory. An id of null means the row is not stored yet; after an insert,
 * EntryTableDao.updateKeyAfterInsert sets the row id SQLite assigned. journalId keeps a journal's
 * id as a plain number, and text holds the entry body.
 */
package com.android.mediapp.db;

/**
 * Entity mapped to table ENTRY_TABLE, in greenDAO's generated form.
 */
public class EntryTable {

    private Long id;
    /**
     * The schema declares no foreign key, so nothing checks that this id matches a stored journal.
     */
    private Long journalId;
    private String text;

    public EntryTable() {
    }

    public EntryTable(Long id, Long journalId, String text) {
        this.id = id;
        this.journalId = journalId;
        this.text = text;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getJournalId() {
        return journalId;
    }

    public void setJournalId(Long journalId) {
        this.journalId = journalId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

}

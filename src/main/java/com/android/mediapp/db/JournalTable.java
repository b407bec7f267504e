/*
 * Holds one journal row in memory. An id of null marks an entity that is not stored yet, and
 * JournalTableDao fills it in after an insert. title is the only data column.
 */
package com.android.mediapp.db;

/**
 * Entity mapped to table JOURNAL_TABLE, in greenDAO's generated form.
 */
public class JournalTable {

    private Long id;
    private String title;

    public JournalTable() {
    }

    public JournalTable(Long id, String title) {
        this.id = id;
        this.title = title;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}

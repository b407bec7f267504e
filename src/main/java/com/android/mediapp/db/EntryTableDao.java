/*
 * Maps EntryTable objects to and from rows of a three-column SQLite table for greenDAO's
 * AbstractDao. On a write, bindValues copies the fields into a prepared statement. On a read,
 * readKey and the two readEntity forms take the columns back out of a cursor. Properties, the
 * CREATE TABLE columns, the bind indices and the cursor offsets all use the same order: id,
 * journalId, text. A column added in one of these places has to be added in all of them.
 */
package com.android.mediapp.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table ENTRY_TABLE, in greenDAO's generated form.
*/
public class EntryTableDao extends AbstractDao<EntryTable, Long> {

    public static final String TABLENAME = "ENTRY_TABLE";

    /**
     * Properties of entity EntryTable.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the position used in the bind and cursor code below. The entity field is
         * called id, but the column is _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property JournalId = new Property(1, Long.class, "journalId", false, "JOURNAL_ID");
        public final static Property Text = new Property(2, String.class, "text", false, "TEXT");
    };

    /**
     * greenDAO builds the DAO from a DaoConfig. The session form lets the base class reach the
     * owning DaoSession.
     */
    public EntryTableDao(DaoConfig config) {
        super(config);
    }

    public EntryTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The trailing space is required, so the SQL reads "CREATE TABLE IF NOT EXISTS
        // 'ENTRY_TABLE'". When the flag is false, a table that already exists makes execSQL throw.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'ENTRY_TABLE' (" + //
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'JOURNAL_ID' INTEGER ," + // 1: journalId
                "'TEXT' TEXT);"); // 2: text
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'ENTRY_TABLE'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, EntryTable entity) {
        // The statement is reused across entities, so clearBindings resets every index to NULL
        // first. Without it, a null field would keep the previous entity's value.
        stmt.clearBindings();

        // A null id is left unbound and so stays NULL. Because _id is INTEGER PRIMARY KEY, SQLite
        // then picks the row id itself.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long journalId = entity.getJournalId();
        if (journalId != null) {
            stmt.bindLong(2, journalId);
        }

        String text = entity.getText();
        if (text != null) {
            stmt.bindString(3, text);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset lets the entity's columns start anywhere in the cursor. For example, with offset
        // 3 the key is read from column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EntryTable readEntity(Cursor cursor, int offset) {
        // The isNull checks turn a NULL column into a null field instead of whatever getLong or
        // getString return for NULL.
        EntryTable entity = new EntryTable( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // journalId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // text
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EntryTable entity, int offset) {
        // Unlike the form above, this fills an entity the caller already holds, so the same object
        // reflects the row.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setJournalId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setText(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EntryTable entity, long rowId) {
        // Copies the row id SQLite assigned back into the entity. For example, inserting with id
        // null and getting row 7 leaves getId() at 7 and also returns 7 as the key.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(EntryTable entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true tells the greenDAO base class that these entities may be updated in
        // place.
        return true;
    }

}

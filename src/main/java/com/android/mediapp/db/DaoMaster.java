package com.android.mediapp.db;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs and builds the config map DaoSession takes.
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Bump this whenever a table's columns change. Both DAOs' createTable statements are written
     * against this one version.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        // Pass true to run against a database that may already hold these tables; with false, an
        // existing table makes execSQL throw.
        JournalTableDao.createTable(db, ifNotExists);
        EntryTableDao.createTable(db, ifNotExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        // Every DAO class must be registered here, or daoConfigMap holds no config for it and
        // DaoSession cannot build it.
        registerDaoClass(JournalTableDao.class);
        registerDaoClass(EntryTableDao.class);
    }

    /**
     * Session scope: within one session, loading the same key twice returns the same object.
     */
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

}

/*
 * Builds one greenDAO session over an open database, holding one DAO for journal entities and one
 * for entry entities. Each DAO gets its own copy of a template configuration, with an identity
 * scope of the requested type. Each DAO is registered under its entity class, so the base
 * session's generic entity methods can route to it. clear empties both identity caches and leaves
 * stored rows alone.
 */
package com.android.mediapp.db;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.identityscope.IdentityScopeType;

import java.util.Map;

/**
 * Master of DAO: knows all DAOs.
*/
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig journalTableDaoConfig;
    private final DaoConfig entryTableDaoConfig;

    private final JournalTableDao journalTableDao;
    private final EntryTableDao entryTableDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The map must hold an entry for this DAO class. Cloning keeps this session's identity
        // scope apart from the template config.
        journalTableDaoConfig = daoConfigMap.get(JournalTableDao.class).clone();
        journalTableDaoConfig.initIdentityScope(type);

        entryTableDaoConfig = daoConfigMap.get(EntryTableDao.class).clone();
        entryTableDaoConfig.initIdentityScope(type);

        journalTableDao = new JournalTableDao(journalTableDaoConfig, this);
        entryTableDao = new EntryTableDao(entryTableDaoConfig, this);

        registerDao(JournalTable.class, journalTableDao);
        registerDao(EntryTable.class, entryTableDao);
    }
    
    public void clear() {
        journalTableDaoConfig.getIdentityScope().clear();
        entryTableDaoConfig.getIdentityScope().clear();
    }

    public JournalTableDao getJournalTableDao() {
        return journalTableDao;
    }

    public EntryTableDao getEntryTableDao() {
        return entryTableDao;
    }

}

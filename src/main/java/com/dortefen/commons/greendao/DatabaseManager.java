package com.dortefen.commons.greendao;

import android.content.Context;

import com.dortefen.commons.greendao.upgrade.DbUpgradeHelper;

/**
 * Holds the app's one greenDAO session. initialize is called once from the application; the
 * database is opened on the first getDaoSession, through DbUpgradeHelper so that a schema change
 * keeps the stored rows.
 */
public class DatabaseManager {

    private static final String DB_NAME = "wbtown.db";

    private static volatile DatabaseManager instance;

    private final Context context;
    private DaoSession daoSession;

    private DatabaseManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static void initialize(Context context) {
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    instance = new DatabaseManager(context);
                }
            }
        }
    }

    public static DatabaseManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException("DatabaseManager.initialize(Context) was not called");
        }
        return instance;
    }

    public synchronized DaoSession getDaoSession() {
        if (daoSession == null) {
            DbUpgradeHelper helper = new DbUpgradeHelper(context, DB_NAME);
            daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
        return daoSession;
    }
}

package com.dortefen.rx.database.sqlite;

import com.pushtorefresh.storio.sqlite.StorIOSQLite;

/**
 * The app's SQLite engine (StorIO), registered once with RxDataManager.prepareSQLite; the
 * default put and delete resolvers in this package work on it.
 */
public class DefaultRxSQLite {

    private final StorIOSQLite storIOSQLite;

    public DefaultRxSQLite(StorIOSQLite storIOSQLite) {
        this.storIOSQLite = storIOSQLite;
    }

    public StorIOSQLite getStorIOSQLite() {
        return storIOSQLite;
    }
}

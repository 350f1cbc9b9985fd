/*
 * Adapts a fixed UpdateQuery into a StorIO SQLite put resolver for ContentValues. Every put
 * applies the values to the rows the query selects and returns an update result for that table.
 * Nothing is inserted when no row matches.
 */
package com.dortefen.rx.database.sqlite.operations.put;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio.sqlite.StorIOSQLite;
import com.pushtorefresh.storio.sqlite.operations.put.PutResolver;
import com.pushtorefresh.storio.sqlite.operations.put.PutResult;
import com.pushtorefresh.storio.sqlite.queries.UpdateQuery;

/**
 * 默认SQLite更新数据库实现
 *
 */
public class DefaultSQLiteUpdateResolver extends PutResolver<ContentValues> {

    /**
     * Set once by the constructor; its table and selection are reused for every performPut call.
     */
    private UpdateQuery updateQuery;

    /**
     * 构造SQLite更新数据库实现，通过UpdateQuery
     *
     * @param updateQuery
     */
    public DefaultSQLiteUpdateResolver(UpdateQuery updateQuery) {
        this.updateQuery = updateQuery;
    }

    /** {@inheritDoc} */
    @NonNull
    @Override
    public PutResult performPut(StorIOSQLite storIOSQLite, ContentValues contentValues) {
        // The updated-row count goes straight into the result, so 0 means the stored selection
        // matched nothing.
        return PutResult.newUpdateResult(
                storIOSQLite.internal().update(updateQuery, contentValues),
                updateQuery.table()
        );
    }
}

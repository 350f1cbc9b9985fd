/*
 * Adapts a fixed InsertQuery into a StorIO SQLite put resolver for ContentValues. Every put
 * inserts the values into the query's table through the internal API and returns an insert result
 * for that table. No existence check is made, so each put issues its own insert.
 */
package com.dortefen.rx.database.sqlite.operations.put;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio.sqlite.StorIOSQLite;
import com.pushtorefresh.storio.sqlite.operations.put.PutResolver;
import com.pushtorefresh.storio.sqlite.operations.put.PutResult;
import com.pushtorefresh.storio.sqlite.queries.InsertQuery;

/**
 * 默认SQLite插入数据库实现
 *
 */
public class DefaultSQLiteInsertResolver extends PutResolver<ContentValues> {

    /**
     * Set once by the constructor; its table is used both for the insert and for the reported
     * result.
     */
    private InsertQuery insertQuery;

    /**
     * 构造SQLite插入数据库实现，通过InsertQuery
     *
     * @param insertQuery
     */
    public DefaultSQLiteInsertResolver(InsertQuery insertQuery) {
        this.insertQuery = insertQuery;
    }

    /** {@inheritDoc} */
    @NonNull
    @Override
    public PutResult performPut(StorIOSQLite storIOSQLite, ContentValues contentValues) {
        // The internal API's insert outcome is passed straight into the result, paired with the
        // table name from the stored query.
        return PutResult.newInsertResult(
                storIOSQLite.internal().insert(insertQuery, contentValues),
                insertQuery.table()
        );
    }
}

/*
 * Adapts a fixed InsertQuery into a StorIO content-resolver put resolver for ContentValues. Every
 * put inserts the given values at the query's URI through the resolver's internal API and returns
 * an insert result with that URI. No existence check is made, so each put issues its own insert.
 */
package com.dortefen.rx.database.contentresolver.operations.put;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio.contentresolver.StorIOContentResolver;
import com.pushtorefresh.storio.contentresolver.operations.put.PutResolver;
import com.pushtorefresh.storio.contentresolver.operations.put.PutResult;
import com.pushtorefresh.storio.contentresolver.queries.InsertQuery;

/**
 * 默认ContentValue插入数据库实现
 *
 */
public class DefaultInsertContentValuesResolver extends PutResolver<ContentValues> {

    /**
     * Set once by the constructor and reused for every performPut call.
     */
    private InsertQuery insertQuery;

    /**
     * 构造ContentValue插入数据库实现，通过InsertQuery
     *
     * @param insertQuery
     */
    public DefaultInsertContentValuesResolver(InsertQuery insertQuery) {
        this.insertQuery = insertQuery;
    }

    /** {@inheritDoc} */
    @NonNull
    @Override
    public PutResult performPut(StorIOContentResolver storIOContentResolver, ContentValues contentValues) {
        // The insert outcome from the internal API is passed straight into the result, paired with
        // the URI from the stored query.
        return PutResult.newInsertResult(
                storIOContentResolver.internal().insert(insertQuery, contentValues),
                insertQuery.uri()
        );
    }
}

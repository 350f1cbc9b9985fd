/*
 * Adapts a fixed UpdateQuery into a StorIO content-resolver put resolver for ContentValues. Every
 * put applies the given values to the rows the query selects at its URI and returns an update
 * result with that URI. Nothing is inserted when no row matches.
 */
package com.dortefen.rx.database.contentresolver.operations.put;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio.contentresolver.StorIOContentResolver;
import com.pushtorefresh.storio.contentresolver.operations.put.PutResolver;
import com.pushtorefresh.storio.contentresolver.operations.put.PutResult;
import com.pushtorefresh.storio.contentresolver.queries.UpdateQuery;

/**
 * 默认ContentValue更新数据库实现
 *
 */
public class DefaultUpdateContentValuesResolver extends PutResolver<ContentValues> {

    /**
     * Set once by the constructor; its URI and selection are reused for every performPut call.
     */
    private UpdateQuery updateQuery;

    /**
     * 构造ContentValue更新数据库实现，通过UpdateQuery
     *
     * @param updateQuery
     */
    public DefaultUpdateContentValuesResolver(UpdateQuery updateQuery) {
        this.updateQuery = updateQuery;
    }

    /** {@inheritDoc} */
    @NonNull
    @Override
    public PutResult performPut(StorIOContentResolver storIOContentResolver, ContentValues contentValues) {
        // The update count from the internal API goes straight into the result, so 0 means no row
        // matched the stored selection.
        return PutResult.newUpdateResult(
                storIOContentResolver.internal().update(updateQuery, contentValues),
                updateQuery.uri()
        );
    }
}

/*
 * Performs an insert-or-update of ContentValues through a StorIO content resolver, driven by one
 * UpdateQuery. The resolver first queries the query's URI with its where clause and arguments. If
 * no row matches, it inserts into that URI; if any row matches, it runs the update. The PutResult
 * states which of the two happened and carries the URI.
 */
package com.dortefen.rx.database.contentresolver.operations.put;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio.contentresolver.StorIOContentResolver;
import com.pushtorefresh.storio.contentresolver.operations.put.PutResolver;
import com.pushtorefresh.storio.contentresolver.operations.put.PutResult;
import com.pushtorefresh.storio.contentresolver.queries.InsertQuery;
import com.pushtorefresh.storio.contentresolver.queries.Query;
import com.pushtorefresh.storio.contentresolver.queries.UpdateQuery;
import com.pushtorefresh.storio.internal.InternalQueries;

/**
 * 默认ContentValue更新或插入数据库实现
 *
 */
public class DefaultContentValuesPutResolver extends PutResolver<ContentValues> {

    /**
     * The single source for the URI, the selection used in the existence check and the update
     * itself.
     */
    private UpdateQuery updateQuery;

    /**
     * 构造ContentValue更新或插入数据库实现，通过UpdateQuery
     *
     * @param updateQuery
     */
    public DefaultContentValuesPutResolver(UpdateQuery updateQuery) {
        this.updateQuery = updateQuery;
    }

    /** {@inheritDoc} */
    @NonNull
    @Override
    public PutResult performPut(StorIOContentResolver storIOContentResolver, ContentValues contentValues) {
        StorIOContentResolver.Internal internal = storIOContentResolver.internal();
        // The select reuses the update's where clause and arguments, so the existence check
        // matches exactly the rows the update would touch.
        Query selectQuery = Query.builder()
                .uri(updateQuery.uri())
                .where(InternalQueries.nullableString(updateQuery.where()))
                .whereArgs(InternalQueries.nullableArrayOfStrings(updateQuery.whereArgs()))
                .build();

        // Runs the existence check; if the query throws, no cursor exists and the finally block
        // below is not reached.
        Cursor cursor = internal.query(selectQuery);

        try {
            // No data in table — no objects were updated — try insert
            if (cursor.getCount() == 0) {
                // The insert carries only the URI, with no selection. For example, a where clause
                // matching 0 rows leads to an insert of the values, while one matching 3 rows
                // leads to an update of those 3.
                InsertQuery insertQuery = InsertQuery.builder()
                        .uri(updateQuery.uri())
                        .build();

                // Inserting data to the table
                return PutResult.newInsertResult(
                        internal.insert(insertQuery, contentValues),
                        insertQuery.uri()
                );
            } else {
                // There is some data in table — objects were updated
                return PutResult.newUpdateResult(
                        internal.update(updateQuery, contentValues),
                        updateQuery.uri()
                );
            }
        } finally {
            // Closing in finally releases the cursor on both branches and also when the insert or
            // update throws.
            cursor.close();
        }
    }
}

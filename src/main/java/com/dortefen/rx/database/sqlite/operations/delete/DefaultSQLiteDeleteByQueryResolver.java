/*
 * A stateless StorIO SQLite delete resolver: it runs whichever DeleteQuery it is given, so one
 * instance can serve any table. It reports how many rows were deleted together with that query's
 * table name.
 */
package com.dortefen.rx.database.sqlite.operations.delete;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio.sqlite.StorIOSQLite;
import com.pushtorefresh.storio.sqlite.operations.delete.DeleteResolver;
import com.pushtorefresh.storio.sqlite.operations.delete.DeleteResult;
import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;

/**
 * 默认删除操作数据库实现
 *
 */
public class DefaultSQLiteDeleteByQueryResolver extends DeleteResolver<DeleteQuery> {

    /** {@inheritDoc} */
    @NonNull
    @Override
    public DeleteResult performDelete(StorIOSQLite storIOSQLite, DeleteQuery deleteQuery) {
        // The row count from the internal delete is paired with the query's table so the
        // DeleteResult names what changed.
        return DeleteResult.newInstance(
                storIOSQLite.internal().delete(deleteQuery),
                deleteQuery.table()
        );
    }
}

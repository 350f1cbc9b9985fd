// Stand-in for StorIO's content-resolver module (com.pushtorefresh.storio.contentresolver), which
// no registry serves (its common and sqlite modules are served). Only what the app's put resolvers
// call: the low-level Internal with query, insert and update.
package com.pushtorefresh.storio.contentresolver;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.pushtorefresh.storio.contentresolver.queries.InsertQuery;
import com.pushtorefresh.storio.contentresolver.queries.Query;
import com.pushtorefresh.storio.contentresolver.queries.UpdateQuery;

public abstract class StorIOContentResolver {

    public abstract Internal internal();

    /** Direct access to the content provider, as the library's put resolvers use it. */
    public abstract static class Internal {

        public abstract Cursor query(Query query);

        public abstract Uri insert(InsertQuery insertQuery, ContentValues contentValues);

        public abstract int update(UpdateQuery updateQuery, ContentValues contentValues);
    }
}

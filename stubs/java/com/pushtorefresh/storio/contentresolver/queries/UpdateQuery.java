// Stand-in for StorIO content-resolver's UpdateQuery (com.pushtorefresh.storio.contentresolver.queries),
// which no registry serves: an update of the rows of one content uri that match where/whereArgs.
// whereArgs is a List<Object>, the form storio-common's InternalQueries.nullableArrayOfStrings takes.
package com.pushtorefresh.storio.contentresolver.queries;

import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class UpdateQuery {

    private final Uri uri;
    private final String where;
    private final List<Object> whereArgs;

    private UpdateQuery(Uri uri, String where, List<Object> whereArgs) {
        this.uri = uri;
        this.where = where;
        this.whereArgs = whereArgs;
    }

    public Uri uri() {
        return uri;
    }

    public String where() {
        return where;
    }

    public List<Object> whereArgs() {
        return whereArgs;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private Uri uri;
        private String where;
        private List<Object> whereArgs = Collections.emptyList();

        public Builder uri(Uri uri) {
            this.uri = uri;
            return this;
        }

        public Builder where(String where) {
            this.where = where;
            return this;
        }

        public Builder whereArgs(Object... whereArgs) {
            this.whereArgs = whereArgs == null
                    ? Collections.emptyList()
                    : Collections.unmodifiableList(Arrays.asList(whereArgs));
            return this;
        }

        /**
         * whereArgs without a where clause build here and keep their arguments, whereas StorIO's
         * builder throws IllegalStateException for them.
         */
        public UpdateQuery build() {
            if (uri == null) {
                throw new IllegalStateException("Please specify uri");
            }
            return new UpdateQuery(uri, where, whereArgs);
        }
    }
}

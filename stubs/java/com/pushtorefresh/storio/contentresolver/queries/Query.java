// Stand-in for StorIO content-resolver's Query (com.pushtorefresh.storio.contentresolver.queries),
// which no registry serves: a select on one content uri.
package com.pushtorefresh.storio.contentresolver.queries;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class Query {

    private final Uri uri;
    private final String where;
    private final List<String> whereArgs;

    private Query(Uri uri, String where, List<String> whereArgs) {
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

    public List<String> whereArgs() {
        return whereArgs;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private Uri uri;
        private String where;
        private List<String> whereArgs = Collections.emptyList();

        public Builder uri(Uri uri) {
            this.uri = uri;
            return this;
        }

        public Builder where(String where) {
            this.where = where;
            return this;
        }

        public Builder whereArgs(Object... whereArgs) {
            List<String> args = new ArrayList<>();
            if (whereArgs != null) {
                for (Object arg : Arrays.asList(whereArgs)) {
                    args.add(arg == null ? "null" : arg.toString());
                }
            }
            this.whereArgs = Collections.unmodifiableList(args);
            return this;
        }

        /**
         * A query with whereArgs but no where clause builds here and keeps its arguments, whereas
         * StorIO's builder throws IllegalStateException for it.
         */
        public Query build() {
            if (uri == null) {
                throw new IllegalStateException("Please specify uri");
            }
            return new Query(uri, where, whereArgs);
        }
    }
}

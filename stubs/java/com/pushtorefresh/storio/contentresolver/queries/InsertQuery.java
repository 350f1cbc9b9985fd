// Stand-in for StorIO content-resolver's InsertQuery (com.pushtorefresh.storio.contentresolver.queries),
// which no registry serves: an insert into one content uri.
package com.pushtorefresh.storio.contentresolver.queries;

import android.net.Uri;

public final class InsertQuery {

    private final Uri uri;

    private InsertQuery(Uri uri) {
        this.uri = uri;
    }

    public Uri uri() {
        return uri;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private Uri uri;

        public Builder uri(Uri uri) {
            this.uri = uri;
            return this;
        }

        public InsertQuery build() {
            if (uri == null) {
                throw new IllegalStateException("Please specify uri");
            }
            return new InsertQuery(uri);
        }
    }
}

// Stand-in for StorIO content-resolver's PutResult (com.pushtorefresh.storio.contentresolver.operations.put),
// which no registry serves: the outcome of one put, either an insert or an update.
package com.pushtorefresh.storio.contentresolver.operations.put;

import android.net.Uri;

public final class PutResult {

    private final Uri insertedUri;
    private final Integer numberOfRowsUpdated;
    private final Uri affectedUri;

    private PutResult(Uri insertedUri, Integer numberOfRowsUpdated, Uri affectedUri) {
        this.insertedUri = insertedUri;
        this.numberOfRowsUpdated = numberOfRowsUpdated;
        this.affectedUri = affectedUri;
    }

    /**
     * A null insertedUri is accepted here, so wasInserted then answers false; StorIO's PutResult
     * rejects a null insertedUri.
     */
    public static PutResult newInsertResult(Uri insertedUri, Uri affectedUri) {
        return new PutResult(insertedUri, null, affectedUri);
    }

    public static PutResult newUpdateResult(int numberOfRowsUpdated, Uri affectedUri) {
        return new PutResult(null, numberOfRowsUpdated, affectedUri);
    }

    public boolean wasInserted() {
        return insertedUri != null;
    }

    public boolean wasUpdated() {
        return numberOfRowsUpdated != null && numberOfRowsUpdated > 0;
    }

    public Uri insertedUri() {
        return insertedUri;
    }

    public Integer numberOfRowsUpdated() {
        return numberOfRowsUpdated;
    }

    public Uri affectedUri() {
        return affectedUri;
    }
}

package com.dortefen.rx.database.contentresolver;

import com.pushtorefresh.storio.contentresolver.StorIOContentResolver;

/**
 * The app's ContentProvider engine (StorIO), registered once with
 * RxDataManager.prepareContentProvider; the default put resolvers in this package work on it.
 */
public class DefaultRxContentResolver {

    private final StorIOContentResolver storIOContentResolver;

    public DefaultRxContentResolver(StorIOContentResolver storIOContentResolver) {
        this.storIOContentResolver = storIOContentResolver;
    }

    public StorIOContentResolver getStorIOContentResolver() {
        return storIOContentResolver;
    }
}

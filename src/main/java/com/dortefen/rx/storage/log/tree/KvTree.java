package com.dortefen.rx.storage.log.tree;

import timber.log.Timber;

/**
 * Writes the storage module's log to logcat under the tag "KvCache".
 */
public class KvTree extends Timber.DebugTree {

    private static final String TAG = "KvCache";

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        super.log(priority, TAG, message, t);
    }
}

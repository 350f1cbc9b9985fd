package com.dortefen.rx.storage.log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import timber.log.Timber;

/**
 * Log of the storage module. It writes to the trees planted here only, apart from the app's
 * global Timber trees.
 */
public class SLogger {

    private static final List<Timber.Tree> TREES = new CopyOnWriteArrayList<>();

    private SLogger() {
    }

    public static void plant(Timber.Tree tree) {
        if (tree != null && !TREES.contains(tree)) {
            TREES.add(tree);
        }
    }

    public static void d(String message, Object... args) {
        for (Timber.Tree tree : TREES) {
            tree.d(message, args);
        }
    }

    public static void e(Throwable t, String message, Object... args) {
        for (Timber.Tree tree : TREES) {
            tree.e(t, message, args);
        }
    }
}

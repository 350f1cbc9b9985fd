package com.dortefen.log;

import com.dortefen.log.storage.Store;

/**
 * Guards the app against the Tracker's own hooks: crashes in the first minutes after start are
 * counted, and after {@link #MAX_CRASHES} of them in a row the next start runs without hooks.
 * {@link #disable()} ends the watch once the app has run long enough and clears the count.
 */
public class SafeMode {
    private static final String KEY_CRASH_COUNT = "safe_mode_crash_count";
    private static final int MAX_CRASHES = 3;

    private static Store store;
    private static volatile boolean watching;
    private static volatile boolean on;

    static void init(Store store) {
        SafeMode.store = store;
        on = store.getInt(KEY_CRASH_COUNT, 0) >= MAX_CRASHES;
        watching = true;
    }

    /**
     * True when this start runs without the view, fragment and activity hooks.
     */
    public static boolean isOn() {
        return on;
    }

    public static void recordCrash(Throwable throwable) {
        if (!watching || store == null || throwable == null) {
            return;
        }
        store.putInt(KEY_CRASH_COUNT, store.getInt(KEY_CRASH_COUNT, 0) + 1);
    }

    public static void disable() {
        watching = false;
        if (store != null) {
            store.remove(KEY_CRASH_COUNT);
        }
    }
}

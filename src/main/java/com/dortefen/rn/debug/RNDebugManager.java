package com.dortefen.rn.debug;

/**
 * Switch for React Native developer support (red box, dev menu, bundles from the packager).
 * Pages opened after a change build their instance with the new setting.
 */
public final class RNDebugManager {

    private static final RNDebugManager INSTANCE = new RNDebugManager();

    private volatile boolean debugEnabled;

    private RNDebugManager() {
    }

    public static RNDebugManager getInstance() {
        return INSTANCE;
    }

    public void enableDebug() {
        debugEnabled = true;
    }

    public void disableDebug() {
        debugEnabled = false;
    }

    public boolean isDebugEnabled() {
        return debugEnabled;
    }
}

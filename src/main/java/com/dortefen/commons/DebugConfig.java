package com.dortefen.commons;

/**
 * Debugging switches of the web container, off unless a developer turns them on.
 */
public final class DebugConfig {

    /** Check each web action and report protocol errors back to the page. */
    public static boolean webActionCheck = false;

    /** Log the time stamps of page loads. */
    public static boolean timing = false;

    private DebugConfig() {
    }
}

package com.telnetor.sdk.util;

/**
 * The server environment the SDK runs against.
 */
public class EnvConfig {
    public static final int ENV_ONLINE = 0;
    public static final int ENV_TEST = 1;

    public static int currentEnv = ENV_ONLINE;

    /**
     * The scheme of the environment's servers: the test servers take plain http.
     */
    public static String getBaseUrl(int env) {
        return env == ENV_TEST ? "http://" : "https://";
    }
}

package com.dortefen.rn.env;

/**
 * Server environment of the React Native container: 0 is release, 1 is test and 2-6 are the
 * approval stages (see RNUpdateBean.Request.url()). It picks the hosts of the bundle requests.
 */
public final class RNEnvironment {

    public static final int MODE_RELEASE = 0;

    private static final RNEnvironment INSTANCE = new RNEnvironment();

    private volatile int mode = MODE_RELEASE;

    private RNEnvironment() {
    }

    public static RNEnvironment getInstance() {
        return INSTANCE;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getEnvType() {
        return mode;
    }

    /**
     * Every mode except release talks to the test hosts.
     */
    public boolean isDebug() {
        return mode != MODE_RELEASE;
    }
}

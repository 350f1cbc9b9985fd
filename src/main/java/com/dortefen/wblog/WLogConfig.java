package com.dortefen.wblog;

/**
 * Settings of WLog, made by {@link Builder}.
 */
public class WLogConfig {
    private final boolean debugLogEnable;

    private WLogConfig(Builder builder) {
        debugLogEnable = builder.debugLogEnable;
    }

    /**
     * Whether WLog prints its own diagnostics to logcat.
     */
    public boolean isDebugLogEnable() {
        return debugLogEnable;
    }

    public static class Builder {
        private boolean debugLogEnable;

        public Builder setDebugLogEnable(boolean enable) {
            this.debugLogEnable = enable;
            return this;
        }

        public WLogConfig build() {
            return new WLogConfig(this);
        }
    }
}

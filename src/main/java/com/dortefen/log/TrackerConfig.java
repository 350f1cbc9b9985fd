/*
 * Immutable Tracker settings built once by Builder: the Builder resolves the application context
 * and defaults the app id and upload level, and the private constructor copies its fields. The
 * file count is the only value that cannot be set from outside.
 */
package com.dortefen.log;

import android.content.Context;

/**
 * Settings of the Tracker, made by {@link Builder}.
 */
public class TrackerConfig {
    /**
     * Log files older than this many days are deleted (one file is written per day).
     */
    private static final int DEFAULT_FILE_COUNT = 7;

    private final Context context;
    private final String appId;
    private final String logDir;
    private final String cacheDir;
    private final String key;
    private final String namePrefix;
    private final int uploadLevel;
    private final int fileCount;

    private TrackerConfig(Builder builder) {
        context = builder.context;
        appId = builder.appId;
        logDir = builder.logDir;
        cacheDir = builder.cacheDir;
        key = builder.key;
        namePrefix = builder.namePrefix;
        uploadLevel = builder.uploadLevel;
        // The Builder has no setter for it, so every config uses DEFAULT_FILE_COUNT.
        fileCount = DEFAULT_FILE_COUNT;
    }

    public Context getContext() {
        return context;
    }

    /**
     * The product name, sent as "appid" with every upload.
     */
    public String getAppId() {
        return appId;
    }

    public String getLogDir() {
        return logDir;
    }

    public String getCacheDir() {
        return cacheDir;
    }

    public String getKey() {
        return key;
    }

    public String getNamePrefix() {
        return namePrefix;
    }

    /**
     * Entries below this level (Tracker.LEVEL_*) are not written to the log files.
     */
    public int getUploadLevel() {
        return uploadLevel;
    }

    public int getFileCount() {
        return fileCount;
    }

    public static class Builder {
        private final Context context;
        private String appId;
        private String logDir;
        private String cacheDir;
        private String key;
        private String namePrefix;
        /**
         * VERBOSE is the lowest level, so by default entries of every level are written to the log
         * files.
         */
        private int uploadLevel = Tracker.LEVEL_VERBOSE;

        public Builder(Context context) {
            // Prefers the application context, which lives as long as the process, so a config
            // built from an Activity does not keep that Activity.
            this.context = context.getApplicationContext() != null
                    ? context.getApplicationContext() : context;
            // Defaults to the package name; Tracker.init replaces it with the product it is given.
            this.appId = context.getPackageName();
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setLogDir(String logDir) {
            this.logDir = logDir;
            return this;
        }

        public Builder setCacheDir(String cacheDir) {
            this.cacheDir = cacheDir;
            return this;
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setNamePrefix(String namePrefix) {
            this.namePrefix = namePrefix;
            return this;
        }

        public Builder setUploadLevel(int uploadLevel) {
            this.uploadLevel = uploadLevel;
            return this;
        }

        public TrackerConfig build() {
            return new TrackerConfig(this);
        }
    }
}

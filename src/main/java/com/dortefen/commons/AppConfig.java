package com.dortefen.commons;

import com.dortefen.commons.network.cheetah.ServerUrls;

/**
 * Global build and developer switches. isRelease is set by WBTownApplication.initCommon; the
 * *Switch flags are the ones DevOptionsConfig loads from and saves to its properties file, and the
 * *Enabled flags are the ones the developer options screen turns on and off at run time.
 */
public final class AppConfig {

    /** Release build: developer options, logcat output and debug tools stay off. */
    public static boolean isRelease = true;

    /** Appended to the app version reported to the crash service, e.g. "2.10.6-Batch". */
    public static String versionSuffix = "";

    /** Server the legacy web image upload posts to. */
    public static String SERVER_URL = ServerUrls.TZAPP_URL;

    /** Crash reporting is set up only while this is on. */
    public static boolean crashReportEnabled = true;

    /** When on, CrashLogger does not append crashes to the local log file. */
    public static boolean skipLocalCrashLog = false;

    public static boolean globalLogEnabled = false;
    public static boolean debugLogEnabled = false;
    public static boolean fileLogEnabled = false;
    public static boolean cacheEnabled = true;
    public static boolean cacheIoEnabled = true;
    public static boolean rnDebugEnabled = false;

    public static boolean globalLogSwitch = false;
    public static boolean debugLogSwitch = false;
    public static boolean verboseLogSwitch = false;
    public static boolean cacheIoSwitch = true;
    public static boolean allCacheIoSwitch = true;
    public static boolean rnDebugSwitch = false;

    private AppConfig() {
    }
}

package com.dortefen.commons;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application context for code that has no context of its own. WBTownApplication calls
 * initialize first thing in onCreate; until then mAppContext is null.
 */
public final class AppContextHolder {

    public static Context mAppContext;

    private AppContextHolder() {
    }

    public static void initialize(Application application) {
        mAppContext = application.getApplicationContext();
    }
}

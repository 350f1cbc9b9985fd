package com.dortefen.commons.components.manager;

import android.content.Context;

import com.dortefen.commons.log.Logger2;

/**
 * Starts the commons components that need the application context; called once from the
 * application's onCreate.
 */
public class ComponentManager {

    private static volatile ComponentManager instance;

    private final Context appContext;

    private ComponentManager(Context context) {
        this.appContext = context.getApplicationContext();
    }

    public static ComponentManager getInstance(Context context) {
        if (instance == null) {
            synchronized (ComponentManager.class) {
                if (instance == null) {
                    instance = new ComponentManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Gives Logger2 the context its file logging starts the log service with.
     */
    public void init() {
        Logger2.setContext(appContext);
    }
}

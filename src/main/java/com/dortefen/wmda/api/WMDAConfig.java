/*
 * Plain holder of the identifiers, keys, debug flag and event callback, filled through setters;
 * context, appKey and encryptKey can be set but have no getter here.
 */
package com.dortefen.wmda.api;

import android.content.Context;

/**
 * Settings handed to WMDA.init.
 */
public class WMDAConfig {

    /**
     * Receives every recorded event as one line of JSON.
     */
    public interface EventLogCallBack {
        void onEventLog(String eventLog);
    }

    private Context context;
    private String appID;
    private String appKey;
    private String encryptKey;
    private String channelID;
    /**
     * False unless setDebug(true) is called.
     */
    private boolean debug;
    /**
     * Null until setEventLogCallBack is called; the getter hands it back unchanged.
     */
    private EventLogCallBack eventLogCallBack;

    public void setContext(Context context) {
        // Keeps the application-wide context instead of the activity or service passed in, so a
        // long-kept config does not hold that component; null stays null.
        this.context = context == null ? null : context.getApplicationContext();
    }

    public String getAppID() {
        return appID;
    }

    public void setAppID(String appID) {
        this.appID = appID;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
    }

    public String getChannelID() {
        return channelID;
    }

    public void setChannelID(String channelID) {
        this.channelID = channelID;
    }

    public boolean isDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public EventLogCallBack getEventLogCallBack() {
        return eventLogCallBack;
    }

    public void setEventLogCallBack(EventLogCallBack eventLogCallBack) {
        this.eventLogCallBack = eventLogCallBack;
    }
}

package com.dortefen.wmda.api;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Records analytics events. Each event becomes one JSON line (type, event id, parameters, user
 * id, location, app id, channel and time) handed to the EventLogCallBack of the config; with
 * debug set it is also printed to logcat. Events recorded before init are kept, at most
 * MAX_PENDING of them, and delivered by init. Recording never throws into the caller.
 */
public final class WMDA {

    private static final String TAG = "WMDA";
    private static final int MAX_PENDING = 200;

    /**
     * Event types: events the code names by id, and events recorded automatically (clicks,
     * pages).
     */
    public static final String TYPE_EVENT = "event";
    public static final String TYPE_AUTO = "auto";

    private static WMDAConfig sConfig;
    private static String sUserId;
    private static String sLatitude;
    private static String sLongitude;
    private static final List<JSONObject> sPending = new ArrayList<>();

    private WMDA() {
    }

    public static void init(WMDAConfig config) {
        if (config == null) {
            return;
        }
        List<JSONObject> pending;
        synchronized (WMDA.class) {
            sConfig = config;
            pending = new ArrayList<>(sPending);
            sPending.clear();
        }
        for (JSONObject event : pending) {
            deliver(config, event);
        }
    }

    /**
     * Later events carry this user id; null or empty clears it.
     */
    public static synchronized void setUserID(String userId) {
        sUserId = userId;
    }

    public static synchronized void setLocation(String latitude, String longitude) {
        sLatitude = latitude;
        sLongitude = longitude;
    }

    public static void trackEvent(long eventId, Map<String, String> params) {
        trackEvent(eventId, 0, "", params);
    }

    /**
     * cateId and label further qualify the event, for example the category of a shared info; 0
     * and "" when there is none.
     */
    public static void trackEvent(long eventId, int cateId, String label, Map<String, String> params) {
        JSONObject event = newEvent(TYPE_EVENT, String.valueOf(eventId), params);
        try {
            event.put("cate", cateId);
            event.put("label", label == null ? "" : label);
        } catch (JSONException e) {
            Log.w(TAG, "trackEvent", e);
        }
        record(event);
    }

    /**
     * An event named by a string key instead of a numeric id.
     */
    public static void trackEvent(String eventKey, Map<String, String> params) {
        record(newEvent(TYPE_EVENT, eventKey, params));
    }

    /**
     * An event recorded without a server id, such as a click or a page view; name says what
     * happened and params describe where.
     */
    public static void trackAutoEvent(String name, Map<String, String> params) {
        record(newEvent(TYPE_AUTO, name, params));
    }

    private static JSONObject newEvent(String type, String id, Map<String, String> params) {
        JSONObject event = new JSONObject();
        try {
            event.put("type", type);
            event.put("id", id == null ? "" : id);
            JSONObject values = new JSONObject();
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    if (entry.getKey() != null) {
                        values.put(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
                    }
                }
            }
            event.put("params", values);
            event.put("time", System.currentTimeMillis());
        } catch (Exception e) {
            Log.w(TAG, "newEvent", e);
        }
        return event;
    }

    private static void record(JSONObject event) {
        WMDAConfig config;
        synchronized (WMDA.class) {
            try {
                event.put("uid", sUserId == null ? "" : sUserId);
                if (sLatitude != null && sLongitude != null) {
                    event.put("lat", sLatitude);
                    event.put("lon", sLongitude);
                }
            } catch (JSONException e) {
                Log.w(TAG, "record", e);
            }
            config = sConfig;
            if (config == null) {
                // Not initialised yet: keep the event for init, dropping the oldest when full.
                if (sPending.size() >= MAX_PENDING) {
                    sPending.remove(0);
                }
                sPending.add(event);
                return;
            }
        }
        deliver(config, event);
    }

    private static void deliver(WMDAConfig config, JSONObject event) {
        try {
            event.put("app", config.getAppID() == null ? "" : config.getAppID());
            event.put("channel", config.getChannelID() == null ? "" : config.getChannelID());
            String line = event.toString();
            if (config.isDebug()) {
                Log.d(TAG, line);
            }
            WMDAConfig.EventLogCallBack callBack = config.getEventLogCallBack();
            if (callBack != null) {
                callBack.onEventLog(line);
            }
        } catch (Exception e) {
            Log.w(TAG, "deliver", e);
        }
    }
}

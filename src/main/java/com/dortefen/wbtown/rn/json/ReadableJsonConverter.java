/*
 * Copies org.json trees into React Native bridge containers: toWritableMap and toWritableArray
 * call each other for nested values, so any depth becomes fresh Writable objects. Both check each
 * value in the same order: null, object, array, boolean, int, other number, then string.
 */
package com.dortefen.wbtown.rn.json;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * Turns JSON into the maps and arrays the bridge hands to JS.
 */
public final class ReadableJsonConverter {

    /**
     * Private, so the class is used only through its static methods.
     */
    private ReadableJsonConverter() {
    }

    public static WritableMap toWritableMap(JSONObject json) {
        WritableMap map = Arguments.createMap();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = json.opt(key);
            // JSONObject.NULL is a sentinel object rather than Java null, so both become a JS
            // null.
            if (value == null || value == JSONObject.NULL) {
                map.putNull(key);
            } else if (value instanceof JSONObject) {
                map.putMap(key, toWritableMap((JSONObject) value));
            } else if (value instanceof JSONArray) {
                map.putArray(key, toWritableArray((JSONArray) value));
            } else if (value instanceof Boolean) {
                map.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                // Checked before Number so values that fit an int stay ints: 42 arrives as the int
                // 42, not 42.0.
                map.putInt(key, (Integer) value);
            } else if (value instanceof Number) {
                // Long and Double land here: org.json reads 3000000000 as a Long, which arrives as
                // the double 3.0E9, and longs beyond 2^53 lose precision.
                map.putDouble(key, ((Number) value).doubleValue());
            } else {
                // Strings, and any other object, are sent as their toString text.
                map.putString(key, value.toString());
            }
        }
        return map;
    }

    public static WritableArray toWritableArray(JSONArray json) {
        WritableArray array = Arguments.createArray();
        for (int i = 0; i < json.length(); i++) {
            // Same dispatch as toWritableMap, by index.
            Object value = json.opt(i);
            if (value == null || value == JSONObject.NULL) {
                array.pushNull();
            } else if (value instanceof JSONObject) {
                array.pushMap(toWritableMap((JSONObject) value));
            } else if (value instanceof JSONArray) {
                array.pushArray(toWritableArray((JSONArray) value));
            } else if (value instanceof Boolean) {
                array.pushBoolean((Boolean) value);
            } else if (value instanceof Integer) {
                array.pushInt((Integer) value);
            } else if (value instanceof Number) {
                array.pushDouble(((Number) value).doubleValue());
            } else {
                array.pushString(value.toString());
            }
        }
        return array;
    }
}

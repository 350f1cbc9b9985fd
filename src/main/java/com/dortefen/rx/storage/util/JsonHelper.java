package com.dortefen.rx.storage.util;

import com.google.gson.Gson;

/**
 * Bean to JSON and back (Gson), for beans kept in the key-value storage.
 */
public class JsonHelper {

    private static final Gson GSON = new Gson();

    private JsonHelper() {
    }

    public static String convertBeanToString(Object bean) {
        return GSON.toJson(bean);
    }

    /**
     * Throws Gson's JsonSyntaxException for text that is not this bean's JSON.
     */
    public static <T> T convertStringToBean(String json, Class<T> clz) {
        return GSON.fromJson(json, clz);
    }
}

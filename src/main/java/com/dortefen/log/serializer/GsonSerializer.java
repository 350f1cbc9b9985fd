/*
 * Serializes any object to JSON, using one Gson instance kept per serializer.
 */
package com.dortefen.log.serializer;

import com.google.gson.Gson;

public class GsonSerializer implements Serializer<Object> {
    private Gson gson = new Gson();

    @Override
    public String serialize(Object data) {
        return gson.toJson(data);
    }
}

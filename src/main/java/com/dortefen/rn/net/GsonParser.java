/*
 * Turns a JSON string into an instance of the class passed to the constructor, creating a new Gson
 * object on every parse call.
 */
package com.dortefen.rn.net;

import com.google.gson.Gson;

import com.dortefen.commoncode.network.parser.JsonStringParser;

import org.json.JSONException;

public class GsonParser<T> extends JsonStringParser<T> {

    Class<T> targetClass;

    public GsonParser(Class<T> targetClass) {
        this.targetClass = targetClass;
    }

    @Override
    public T parse(String data1) throws JSONException {
        Gson gson = new Gson();
        return gson.fromJson(data1, targetClass);
    }


}

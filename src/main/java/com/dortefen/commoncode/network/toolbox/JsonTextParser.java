package com.dortefen.commoncode.network.toolbox;

import org.json.JSONException;

/**
 * Converts a response body, as text, into the result.
 */
public interface JsonTextParser<T> {

    T parse(String str) throws JSONException;
}

/*
 * Returns the decoded response text unchanged as the result: parse passes the string through
 * identity, and cookies are left unprocessed.
 */
package com.dortefen.commoncode.network.parser;

import org.json.JSONException;

/**
 * 无cookie处理
 */
public class StringJsonParser extends JsonStringParser<String> {
    public StringJsonParser() {

    }

    @Override
    public String parse(String json) throws JSONException {
        return identity(json);
    }

    public String identity(String json) throws JSONException {
        return json;
    }
}

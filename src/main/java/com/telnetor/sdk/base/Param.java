package com.telnetor.sdk.base;

/**
 * One request parameter: a name and its value, in the order RequestParams was filled.
 */
public class Param {
    public String key;
    public Object value;

    public Param(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}

/*
 * Falls back to toString() and writes the literal text null for a null value.
 */
package com.dortefen.log.serializer;

public class ObjectSerializer implements Serializer<Object> {
    @Override
    public String serialize(Object data) {
        if (data == null) {
            return "null";
        }

        return data.toString();
    }
}

package com.dortefen.wbpush.json;

/**
 * The receivers' name for reading a message payload; the parsing is
 * {@link com.dortefen.wbpush.util.JsonParser2}.
 */
public class JsonParser2 {

    public static <T> T parseObject(String json, Class<T> clazz) {
        return com.dortefen.wbpush.util.JsonParser2.fromJson(json, clazz);
    }
}

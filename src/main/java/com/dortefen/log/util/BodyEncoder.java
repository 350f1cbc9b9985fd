package com.dortefen.log.util;

import java.io.File;
import java.util.Collection;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Encodes upload parameters as a multipart form: a File becomes a file part, a collection one
 * part per element under the same name, anything else a text field. Null values are left out.
 */
public class BodyEncoder {
    private static final MediaType FILE_TYPE = MediaType.parse("application/octet-stream");

    /**
     * Null when there is nothing to send.
     */
    public static RequestBody encode(Map<String, Object> map) {
        if (map == null || map.isEmpty()) {
            return null;
        }
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        int parts = 0;
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Collection) {
                for (Object item : (Collection) value) {
                    parts += addPart(builder, entry.getKey(), item);
                }
            } else {
                parts += addPart(builder, entry.getKey(), value);
            }
        }
        return parts == 0 ? null : builder.build();
    }

    private static int addPart(MultipartBody.Builder builder, String name, Object value) {
        if (name == null || value == null) {
            return 0;
        }
        if (value instanceof File) {
            File file = (File) value;
            if (!file.isFile()) {
                return 0;
            }
            builder.addFormDataPart(name, file.getName(), RequestBody.create(FILE_TYPE, file));
        } else {
            builder.addFormDataPart(name, String.valueOf(value));
        }
        return 1;
    }
}

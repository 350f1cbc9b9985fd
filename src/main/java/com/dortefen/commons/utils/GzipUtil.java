/*
 * Wraps input streams in GZIPInputStream when a response header or an encoding name says gzip,
 * without wrapping a stream that already is one, and closes streams while ignoring close errors.
 */
package com.dortefen.commons.utils;

import android.text.TextUtils;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.zip.GZIPInputStream;

/**
 * gzip相关通用工具类
 */
public class GzipUtil {

    public static InputStream wrapResponseStream(InputStream in, Map<String, String> header) throws IOException {
        // GZIPInputStream reads the gzip header on construction, so a body that is not gzip throws
        // IOException here.
        if (isGzipResponse(header) && !(in instanceof GZIPInputStream)) {
            return new GZIPInputStream(in);
        }
        return in;
    }

    public static InputStream wrapStreamForEncoding(InputStream in, String encoding) throws IOException {
        if (isGzipEncoding(encoding) && !(in instanceof GZIPInputStream)) {
            return new GZIPInputStream(in);
        }
        return in;
    }

    private static boolean isGzipEncoding(String encoding) {
        // Unlike isGzipResponse, only the exact text "gzip" matches; null gives false.
        return TextUtils.equals("gzip", encoding);
    }

    public static boolean isGzipResponse(Map<String, String> header) {
        // The lookup uses the exact lowercase key, and any value containing gzip, such as
        // "x-gzip", counts.
        String enc = header == null ? null : header.get("content-encoding");
        if (enc != null && enc.contains("gzip")) {
            return true;
        }
        return false;
    }

    public static void closeQuietly(Closeable cloz) {
        if (cloz != null) {
            try {
                cloz.close();
            } catch (IOException ignored) {
            }
        }
    }
}

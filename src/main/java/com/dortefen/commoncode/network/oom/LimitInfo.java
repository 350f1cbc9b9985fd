/*
 * Carries the details of one oversized or failed response read: the bytes to allocate, the bytes
 * available, the size limit, and the request url and params. LimitChecker fills it through
 * setMemory when a length check fails, or through parseBytes from an OutOfMemoryError message,
 * then hands it to OomReporter, whose listener may render it with toJson.
 */
package com.dortefen.commoncode.network.oom;

import java.util.Map;

public class LimitInfo {
    /**
     * 需要分配的大小
     */
    public long bytes2Allocate;
    /**
     * 可用使用
     */
    public long bytesAvailable;
    /**
     * 限制，大小
     */
    public long sizeLimit;
    /**
     * url
     * 请求的地址
     */
    public String url;
    /**
     * params
     * 请求的参数
     */
    public Map<String, String> params;

    LimitInfo(String url) {
        this.url = url;
    }

    protected void setMemory(long bytes2Allocate, long bytesAvailable) {
        this.bytes2Allocate = bytes2Allocate;
        this.bytesAvailable = bytesAvailable;
    }

    /**
     * Each string is parsed on its own, so a bad one affects only its own field: with "1024" and
     * "12ab", bytes2Allocate becomes 1024, bytesAvailable keeps its earlier value, and the parse
     * error is printed.
     */
    protected void parseBytes(String b2a, String ba) {
        try {
            bytes2Allocate = Long.parseLong(b2a);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            bytesAvailable = Long.parseLong(ba);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    /**
     * Joins entries as key=value pairs separated by &, in the map's iteration order and without
     * URL encoding, so {a=1, b=2} gives a=1&b=2 or b=2&a=1. Null or empty params give an empty
     * string.
     */
    private String encodeParams() {
        if (params == null || params.size() == 0) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        boolean first = true;
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (!first) {
                builder.append("&");
            }
            builder.append(entry.getKey());
            builder.append("=");
            builder.append(entry.getValue());
            first = false;
        }
        return builder.toString();
    }

    private static String escapeJson(String s) {
        if (s == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '"': sb.append("\\\""); break;
                case '\\': sb.append("\\\\"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                default:
                    if (c < 0x20) {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
            }
        }
        return sb.toString();
    }

    /**
     * Hand-built JSON: url and the encoded params are JSON-escaped and placed between quotes. sizeLimit
     * stays 0 unless LimitChecker.checkLength set it.
     */
    public String toJson() {
        return "{\"bytes2Allocate\":" + bytes2Allocate + ",\"bytesAvailable\":" + bytesAvailable +
                ",\"sizeLimit\":" + sizeLimit + ",\"url\":\"" + escapeJson(url) + "\",\"params\":\"" + escapeJson(encodeParams()) + "\"}";
    }

}

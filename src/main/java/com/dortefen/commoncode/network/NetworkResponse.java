package com.dortefen.commoncode.network;

import com.android.volley.Header;

import java.util.List;
import java.util.Map;

/**
 * Volley's network response: status code, body bytes and headers (case-insensitive names).
 */
public class NetworkResponse extends com.android.volley.NetworkResponse {

    public NetworkResponse(byte[] data, Map<String, String> headers) {
        super(data, headers);
    }

    public NetworkResponse(int statusCode, byte[] data, boolean notModified, long networkTimeMs,
                           List<Header> allHeaders) {
        super(statusCode, data, notModified, networkTimeMs, allHeaders);
    }

    /**
     * The same response as this engine's type; Volley's network code hands back its own.
     */
    public static NetworkResponse from(com.android.volley.NetworkResponse response) {
        if (response instanceof NetworkResponse) {
            return (NetworkResponse) response;
        }
        return new NetworkResponse(response.statusCode, response.data, response.notModified,
                response.networkTimeMs, response.allHeaders);
    }
}

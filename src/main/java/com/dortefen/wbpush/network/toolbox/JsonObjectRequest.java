/*
 * A Request2 whose body is the given object's JSON text encoded as UTF-8. The answer is decoded
 * with the charset named in the response's Content-Type, or UTF-8 when none is named, then parsed
 * into a JSONObject that goes to the listener.
 */
package com.dortefen.wbpush.network.toolbox;

import com.dortefen.wbpush.network.NetworkError;
import com.dortefen.wbpush.network.Response2;

import java.nio.charset.Charset;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends a JSON object (or nothing when it is null) and reads the answer as a JSON object.
 */
public class JsonObjectRequest extends Request2<JSONObject> {

    private static final String DEFAULT_CHARSET = "UTF-8";

    private final String requestBody;
    private final Response2.ResponseListener<JSONObject> listener;

    public JsonObjectRequest(int method, String url, JSONObject jsonRequest,
                             Response2.ResponseListener<JSONObject> listener, Response2.ErrorListener errorListener) {
        super(method, url, errorListener);
        // The object is turned into text once, at construction, so later changes to jsonRequest
        // are not sent.
        this.requestBody = jsonRequest == null ? null : jsonRequest.toString();
        this.listener = listener;
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=" + DEFAULT_CHARSET;
    }

    @Override
    public byte[] getBody() {
        return requestBody == null ? null : requestBody.getBytes(Charset.forName(DEFAULT_CHARSET));
    }

    @Override
    public Response2<JSONObject> parseNetworkResponse(int statusCode, byte[] data, Map<String, String> headers) {
        try {
            String text = new String(data, Charset.forName(charsetOf(headers)));
            return Response2.success(new JSONObject(text));
        } catch (JSONException e) {
            return Response2.error(new NetworkError(e));
        } catch (RuntimeException e) {
            // An unknown or malformed charset name makes Charset.forName throw at runtime; that
            // failure is reported here as a NetworkError.
            return Response2.error(new NetworkError(e));
        }
    }

    @Override
    public void deliverResponse(JSONObject response) {
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    private static String charsetOf(Map<String, String> headers) {
        for (Map.Entry<String, String> header : headers.entrySet()) {
            if ("Content-Type".equalsIgnoreCase(header.getKey())) {
                // For example, "application/json; charset=ISO-8859-1" splits into
                // "application/json" and "charset=ISO-8859-1", and the second part yields
                // "ISO-8859-1".
                for (String part : header.getValue().split(";")) {
                    String[] pair = part.trim().split("=", 2);
                    if (pair.length == 2 && "charset".equalsIgnoreCase(pair[0].trim())) {
                        return pair[1].trim();
                    }
                }
            }
        }
        return DEFAULT_CHARSET;
    }
}

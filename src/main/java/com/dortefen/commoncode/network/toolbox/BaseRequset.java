package com.dortefen.commoncode.network.toolbox;

import com.android.volley.toolbox.HttpHeaderParser;
import com.dortefen.commoncode.network.NetworkResponse;
import com.dortefen.commoncode.network.Request;
import com.dortefen.commoncode.network.Response;
import com.dortefen.commoncode.network.ResponseListener;
import com.dortefen.commoncode.network.VolleyError;
import com.dortefen.commoncode.network.stream.HeaderParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.cookie.Cookie;

/**
 * A request run through a RequestQueue that reports to a ResponseListener: onStart when queued,
 * then the result or the error, then onFinish. It carries its own headers and parameters, keeps
 * the cookies of its response, and lets subclasses turn the body into the result.
 */
public abstract class BaseRequset<T> extends Request<T> {

    private final ResponseListener<T> listener;
    private final Map<String, String> headers = new HashMap<>();
    private Map<String, String> params;
    private List<Cookie> cookies = new ArrayList<>();

    protected BaseRequset(int method, String url, Map<String, String> headers, ResponseListener<T> listener) {
        // Errors go to the listener through deliverError, so Volley gets no error listener.
        super(method, url, null);
        this.listener = listener;
        if (headers != null) {
            this.headers.putAll(headers);
        }
    }

    public void addHeader(String key, String value) {
        headers.put(key, value);
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    /**
     * Cookies set by the response; empty before it arrives.
     */
    public List<Cookie> getCookies() {
        return cookies;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    protected Map<String, String> getParams() {
        return params;
    }

    /**
     * The result, from the body; an exception becomes the request's error.
     */
    protected abstract T parse(NetworkResponse response) throws Exception;

    @Override
    public Response<T> parseNetworkResponse(NetworkResponse response) {
        cookies = HeaderParser.parseCookies(response.headers);
        try {
            return Response.success(parse(response), HttpHeaderParser.parseCacheHeaders(response));
        } catch (VolleyError e) {
            return Response.error(e);
        } catch (Exception e) {
            return Response.error(new VolleyError(e));
        }
    }

    /**
     * The text of the body in the charset its Content-Type names, UTF-8 by default.
     */
    protected static String bodyText(NetworkResponse response) throws Exception {
        return new String(response.data, CharsetParser.parseCharset(response.headers, "UTF-8"));
    }

    @Override
    public com.android.volley.Request<?> setRequestQueue(com.android.volley.RequestQueue requestQueue) {
        if (listener != null) {
            listener.onStart();
        }
        return super.setRequestQueue(requestQueue);
    }

    @Override
    protected void deliverResponse(T response) {
        if (listener != null) {
            listener.onResponse(response);
            listener.onFinish();
        }
    }

    @Override
    public void deliverError(com.android.volley.VolleyError error) {
        if (listener != null) {
            listener.onErrorResponse(VolleyError.from(error));
            listener.onFinish();
        }
    }
}

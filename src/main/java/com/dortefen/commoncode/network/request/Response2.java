/*
 * Plain holder for one HTTP response: status code, headers, body stream, content length and a
 * parsed result. The four-argument constructor leaves result null.
 */
package com.dortefen.commoncode.network.request;

import java.io.InputStream;
import java.util.Map;

public class Response2<T> {

    public int statusCode;
    public InputStream in;

    public long contentLength;

    public T result;

    public Map<String, String> headers;

    public Response2() {
    }

    public Response2(int statusCode, Map<String, String> headers, InputStream in, long length) {
        this.statusCode = statusCode;
        this.in = in;
        this.contentLength = length;
        this.headers = headers;
    }
}

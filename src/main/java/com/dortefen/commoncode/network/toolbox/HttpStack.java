package com.dortefen.commoncode.network.toolbox;

import com.dortefen.commoncode.network.Request;

import java.util.Map;

import org.apache.http.HttpResponse;

/**
 * Sends one request over HTTP, adding the given headers to the request's own, and returns the
 * raw response with its body still unread.
 */
public interface HttpStack {

    HttpResponse performRequest(Request<?> request, Map<String, String> additionalHeaders) throws Exception;
}

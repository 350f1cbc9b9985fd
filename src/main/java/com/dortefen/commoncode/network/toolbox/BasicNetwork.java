/*
 * Sends requests through Volley's BasicNetwork, which reads bodies, handles cache validators,
 * retries and status codes, and calls back into the private StackAdapter for the actual send. The
 * adapter builds the header map for each request and hands it, with the request, to the injected
 * HttpStack. The overload taking this engine's Request converts Volley's response and error to
 * this engine's types at the boundary. The overload taking Volley's Request returns Volley's
 * result unchanged.
 */
package com.dortefen.commoncode.network.toolbox;

import com.dortefen.commoncode.network.Network;
import com.dortefen.commoncode.network.NetworkResponse;
import com.dortefen.commoncode.network.Request;
import com.dortefen.commoncode.network.VolleyError;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpResponse;

/**
 * Volley's BasicNetwork over this engine's HttpStack: Volley reads the body, sends the cache
 * validators, follows the request's retry policy and turns status codes into errors. The
 * provider's headers go with every request.
 */
public class BasicNetwork implements Network {

    private final HttpStack httpStack;
    private final HeaderProvider headerProvider;
    private final com.android.volley.toolbox.BasicNetwork network;

    public BasicNetwork(HttpStack httpStack, HeaderProvider headerProvider) {
        this.httpStack = httpStack;
        this.headerProvider = headerProvider;
        this.network = new com.android.volley.toolbox.BasicNetwork(new StackAdapter());
    }

    @Override
    public NetworkResponse performRequest(Request<?> request) throws VolleyError {
        try {
            return NetworkResponse.from(network.performRequest(request));
        } catch (com.android.volley.VolleyError e) {
            throw VolleyError.from(e);
        }
    }

    @Override
    public com.android.volley.NetworkResponse performRequest(com.android.volley.Request<?> request)
            throws com.android.volley.VolleyError {
        return network.performRequest(request);
    }

    /**
     * Hands Volley's calls to the HttpStack. Only this engine's requests come here.
     */
    private class StackAdapter implements com.android.volley.toolbox.HttpStack {

        @Override
        public HttpResponse performRequest(com.android.volley.Request<?> request,
                                           Map<String, String> additionalHeaders)
                throws IOException, com.android.volley.AuthFailureError {
            // Provider headers go in first and Volley's additional headers, such as cache
            // validators, second, so on a shared key Volley's value wins.
            Map<String, String> headers = new HashMap<>();
            if (headerProvider != null) {
                Map<String, String> provided = headerProvider.getHeaders(request.getUrl());
                if (provided != null) {
                    headers.putAll(provided);
                }
            }
            if (additionalHeaders != null) {
                headers.putAll(additionalHeaders);
            }
            HttpResponse response;
            // Exceptions of the types this interface allows, and unchecked ones, pass through as
            // they are. Any other exception is wrapped in an IOException so Volley handles it as a
            // failed send.
            try {
                response = httpStack.performRequest((Request<?>) request, headers);
            } catch (IOException | com.android.volley.AuthFailureError | RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new IOException(e);
            }
            // A null response would otherwise reach Volley's BasicNetwork, so it is reported here
            // as a failed send naming the url.
            if (response == null) {
                throw new IOException("no response: " + request.getUrl());
            }
            return response;
        }
    }
}

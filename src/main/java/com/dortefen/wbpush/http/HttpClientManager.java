/*
 * Sends JSON POST requests asynchronously through a request queue and reports each result to a
 * caller-supplied callback. The static PostAsyn goes through a lazily created singleton. Creating
 * that singleton first installs a process-wide default TLS socket factory for HttpsURLConnection.
 * postAsync builds a JsonObjectRequest with a JSON content type plus one caller header, turns off
 * caching, and adds it to a queue shared by all calls. Success and error listeners forward to
 * HttpCallback and log anything the callback throws.
 */
package com.dortefen.wbpush.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dortefen.wbpush.PushUtils;
import com.dortefen.wbpush.network.toolbox.JsonObjectRequest;
import com.dortefen.wbpush.network.toolbox.Request2;
import com.dortefen.wbpush.network.toolbox.Volley;
import com.dortefen.wbpush.network.RequestQueue;
import com.dortefen.wbpush.network.Response2;
import com.dortefen.wbpush.network.NetworkError;

import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.json.JSONObject;

public class HttpClientManager {
    private Handler mainHandler;

    private RequestQueue requestQueue;

    /**
     * volatile so that a thread reading a non-null instance outside the lock sees a fully
     * constructed object.
     */
    private static volatile HttpClientManager instance;

    public HttpClientManager() {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Uses double-checked locking on the class object. The new object is published only after
     * setHttpsSSL has run, so no caller of getInstance gets the instance before the default socket
     * factory is installed. Through this path, setHttpsSSL runs only once.
     */
    public static HttpClientManager getInstance() {
        if (instance == null) {
            synchronized (HttpClientManager.class) {
                if (instance == null) {
                    HttpClientManager created = new HttpClientManager();
                    setHttpsSSL();
                    instance = created;
                }
            }
        }
        return instance;
    }

    /**
     * The queue is built from the first context passed in and reused for every later request,
     * whatever context those requests supply. It locks on the same class object as getInstance.
     */
    private RequestQueue getRequestQueue(Context ctx) {
        if (requestQueue == null) {
            synchronized (HttpClientManager.class) {
                if (requestQueue == null) {
                    requestQueue = Volley.newRequestQueue(ctx);
                }
            }
        }
        return requestQueue;
    }

    /**
     * postAsync routes the queue's error listener to onError and its response listener to
     * onSuccess, and drops both when no callback is given.
     */
    public interface HttpCallback {
        void onError(NetworkError error);
        void onSuccess(JSONObject response);
    }

    /**
     * Anything thrown while getting the instance, building the request or enqueuing it is logged
     * and swallowed, so the callback is not invoked in that case. Otherwise this call returns
     * before the request completes.
     */
    public static void PostAsyn(Context context, final String url, final HttpCallback callback, final JSONObject json, String key, String value) {
        try {
            getInstance().postAsync(context, url, callback, json, key, value);
        }
        catch (Exception ex) {
            PushUtils.logError("HttpClientManager", "post exception:" + ex.toString());
        }
    }

    private void postAsync(final Context context, final String url, final HttpCallback callback, final JSONObject json, final String key, final String value) {
        // 1 is the POST method
        Request2<JSONObject> jsonObjectRequest = new JsonObjectRequest(1, url, json,
                new Response2.ResponseListener() {

                    @Override
                    public void onResponse(Object response) {
                        // The listener delivers an untyped Object, which is cast to JSONObject
                        // before it reaches the caller.
                        handleResponse((JSONObject)response);
                    }

                    public void handleResponse(JSONObject response) {
                        // Exceptions thrown by the caller's onSuccess are caught and logged here,
                        // so they do not propagate into the queue's response delivery.
                        try {
                            if (callback != null) {
                                callback.onSuccess(response);
                            }
                        }
                        catch (Exception ex) {
                            PushUtils.logError("HttpClientManager", "_postAsynWithHeader onResponse exception: " + ex.toString());
                        }
                    }
                }, new Response2.ErrorListener() {

            @Override
            public void onErrorResponse(NetworkError error) {
                try {
                    if (callback != null) {
                        callback.onError(error);
                    }
                }
                catch (Exception ex) {
                    PushUtils.logError("HttpClientManager", "_postAsynWithHeader onErrorResponse exception: " + ex.toString());
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=UTF-8");
                headers.put(key, value);
                return headers;
            }
        };

        // Disables response caching for this request, so every POST is sent to the server.
        jsonObjectRequest.setShouldCache(false);
        getRequestQueue(context).add(jsonObjectRequest);
    }

    /**
     * Wraps the platform's default X509 trust manager in one that logs authType and then delegates
     * every check to it, so accept and reject decisions stay with the system. A TLS socket factory
     * built on the wrapper becomes the default for every HttpsURLConnection in the process. Any
     * exception leaves the previous default in place and is not logged.
     */
    public static void setHttpsSSL() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the system's default trust store. The first
            // manager it returns is the one cast to X509TrustManager.
            factory.init((KeyStore) null);
            final X509TrustManager systemTrustManager = (X509TrustManager) factory.getTrustManagers()[0];

            X509TrustManager xtm = new X509TrustManager() {
                @Override
                public void checkClientTrusted(X509Certificate[] chain,
                                               String authType) throws CertificateException {
                    PushUtils.logDebug("HttpClientManager", "_setHttpsSSL checkClientTrusted authType:" + authType);
                    systemTrustManager.checkClientTrusted(chain, authType);
                }

                @Override
                public void checkServerTrusted(X509Certificate[] chain,
                                               String authType) throws CertificateException {
                    PushUtils.logDebug("HttpClientManager", "_setHttpsSSL checkServerTrusted authType:" + authType);
                    systemTrustManager.checkServerTrusted(chain, authType);
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return systemTrustManager.getAcceptedIssuers();
                }
            };

            SSLContext ctx = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered, and a null SecureRandom
            // selects the default randomness source.
            ctx.init(null, new TrustManager[] { xtm }, null);

            HttpsURLConnection.setDefaultSSLSocketFactory(ctx.getSocketFactory());
        } catch (Exception ex) {

        }
    }
}

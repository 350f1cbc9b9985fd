/*
 * Turns timeout, interceptor and optional TLS settings into an OkHttpClient. The constructor's
 * single timeout seeds connect, read and write, and the chained setters override each one before
 * buildClient is called.
 */
package com.dortefen.commons.network.cheetah;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * OkHttpClient工具类
 *
 */
public class OkHttpClientFactory {
    private long connectTimeout = 0;
    private long readTimeout = 0;
    private long writeTimeout = 0;
    private List<Interceptor> interceptors = new ArrayList<Interceptor>();
    private List<Interceptor> networkInterceptors = new ArrayList<Interceptor>();
    private SSLSocketFactory sslSocketFactory;
    private X509TrustManager trustManager;

    public OkHttpClientFactory(long timeout, List<Interceptor> interceptors, List<Interceptor> networkInterceptors, SSLSocketFactory sslSocketFactory, X509TrustManager trustManager) {
        this.connectTimeout = this.readTimeout = this.writeTimeout = timeout;
        this.interceptors = interceptors;
        this.networkInterceptors = networkInterceptors;
        this.sslSocketFactory = sslSocketFactory;
        this.trustManager = trustManager;
    }

    public OkHttpClientFactory setConnectTimeout(long timeout) {
        connectTimeout = timeout;
        return this;
    }

    public OkHttpClientFactory setReadTimeout(long timeout) {
        readTimeout = timeout;
        return this;
    }

    public OkHttpClientFactory setWriteTimeout(long timeout) {
        writeTimeout = timeout;
        return this;
    }

    public OkHttpClient buildClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Custom TLS applies only when both the socket factory and the trust manager are given; if
        // either is null, OkHttp's defaults stay.
        if (sslSocketFactory != null && trustManager != null) {
            builder.sslSocketFactory(sslSocketFactory, trustManager);
        }
        // All three values are in seconds (30 means 30 s), and OkHttp treats 0 as no timeout. With
        // retry turned off, a failed connection surfaces as an error instead of being retried on
        // another route.
        builder.connectTimeout(connectTimeout, TimeUnit.SECONDS)
                .writeTimeout(writeTimeout, TimeUnit.SECONDS)
                .readTimeout(readTimeout, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false); // 禁止okhttp失败自动重试
        // Application interceptors, added in list order, see each call once. The network
        // interceptors below run for every network request, including redirects.
        if (interceptors != null && interceptors.size() > 0) {
            for (Interceptor interceptor : interceptors) {
                builder.addInterceptor(interceptor);
            }
        }

        if (networkInterceptors != null && networkInterceptors.size() > 0) {
            for (Interceptor interceptor : networkInterceptors) {
                builder.addNetworkInterceptor(interceptor);
            }
        }
        return builder.build();
    }

}

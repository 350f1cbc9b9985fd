/*
 * Collects a base URL, timeouts, interceptors, and converter and call adapter factories, then
 * turns them into an OkHttp client and a Retrofit through OkHttpClientFactory and
 * DefaultRetrofitFactory. buildAndCache wraps the result in an ApiClient and can record it in a
 * static map keyed by base URL. ApiClient.createClient reads that map and ApiClient.clearCache
 * empties it. createService instead builds a Retrofit directly and caches service proxies per
 * builder.
 */
package com.dortefen.commons.network.cheetah;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Interceptor;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public class ClientBuilder {

    private static final String HOST = "https://api.github.com/";

    private static final long DEFAULT_TIMEOUT = 30L;

    /**
     * Shared by all builders; a second build for the same base URL replaces the earlier entry.
     */
    private static Map<String, ApiClient> clientCache = new ConcurrentHashMap<>();

    private String baseUrl;
    private List<Converter.Factory> converterFactories;
    private List<CallAdapter.Factory> callAdapterFactories;
    /**
     * Per builder instance and keyed by Class.getName, unlike ApiClient's canonical-name cache.
     */
    private ConcurrentHashMap<String, Object> serviceCache;
    /**
     * 网络超时
     */
    private long connectTimeout = DEFAULT_TIMEOUT;
    private long readTimeout = DEFAULT_TIMEOUT;
    private long writeTimeout = DEFAULT_TIMEOUT;

    /**
     * 网络拦截
     */
    private List<Interceptor> interceptors;
    private List<Interceptor> networkInterceptors;

    public ClientBuilder() {
        baseUrl = HOST;
        converterFactories = new ArrayList<>();
        callAdapterFactories = new ArrayList<>();
        serviceCache = new ConcurrentHashMap<>();
        interceptors = new ArrayList<>();
        networkInterceptors = new ArrayList<>();
    }

    public static ApiClient getCachedClient(String url) {
        return clientCache.get(url);
    }

    public ClientBuilder baseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public ClientBuilder addConverterFactory(Converter.Factory converterFactory) {
        // Duplicates are dropped by equals, as in the other add methods. The same instance
        // registered twice is added once, while two distinct instances of one class both stay.
        if (!converterFactories.contains(converterFactory)) {
            converterFactories.add(converterFactory);
        }
        return this;
    }

    public ClientBuilder addCallAdapterFactory(CallAdapter.Factory callAdapterFactory) {
        if (!callAdapterFactories.contains(callAdapterFactory)) {
            callAdapterFactories.add(callAdapterFactory);
        }
        return this;
    }

    /**
     * Timeouts are in seconds and each defaults to 30 unless set before building.
     */
    public ClientBuilder setConnectTimeout(long connectTimeout) {
        this.connectTimeout = connectTimeout;
        return this;
    }

    public ClientBuilder setReadTimeout(long readTimeout) {
        this.readTimeout = readTimeout;
        return this;
    }

    public ClientBuilder setWriteTimeout(long writeTimeout) {
        this.writeTimeout = writeTimeout;
        return this;
    }

    public ClientBuilder addInterceptor(Interceptor interceptor) {
        if (!interceptors.contains(interceptor)) {
            interceptors.add(interceptor);
        }
        return this;
    }

    public ClientBuilder addNetworkInterceptor(Interceptor interceptor) {
        if (!networkInterceptors.contains(interceptor)) {
            networkInterceptors.add(interceptor);
        }
        return this;
    }

    /**
     * Used by createService; it repeats the first steps of buildAndCache without wrapping or
     * caching the result.
     */
    Retrofit buildRetrofit() {
        OkHttpClientFactory factory = new OkHttpClientFactory(DEFAULT_TIMEOUT, interceptors, networkInterceptors,
                null, null).setConnectTimeout(connectTimeout).setReadTimeout(readTimeout).setWriteTimeout(writeTimeout);
        RetrofitFactory retrofitFactory = new DefaultRetrofitFactory(factory.buildClient(), baseUrl, converterFactories, callAdapterFactories);
        return retrofitFactory.createRetrofit();
    }

    public ApiClient build() {
        return buildAndCache(true);
    }

    public ApiClient buildAndCache(boolean enableCache) {
        // DEFAULT_TIMEOUT seeds all three timeouts, and the setters then overwrite them with this
        // builder's values. The null SSL arguments leave OkHttp's default TLS setup in place.
        OkHttpClientFactory factory = new OkHttpClientFactory(DEFAULT_TIMEOUT, interceptors, networkInterceptors,
                null, null).setConnectTimeout(connectTimeout).setReadTimeout(readTimeout).setWriteTimeout(writeTimeout);
        RetrofitFactory retrofitFactory = new DefaultRetrofitFactory(factory.buildClient(), baseUrl, converterFactories, callAdapterFactories);
        ApiClient client = new ApiClient(retrofitFactory.createRetrofit());
        // build() passes true, while ApiClient.createClientWithTimeouts passes false so its
        // custom-timeout clients never enter the shared cache.
        if (enableCache) {
            clientCache.put(baseUrl, client);
        }
        return client;
    }

    /**
     * 创建CheetahMarker
     */
    public CheetahMarker createDefaultService() {
        return createService(CheetahMarker.class);
    }

    /**
     * A null class is rejected. On a cache hit the stored proxy is returned; otherwise a new
     * Retrofit is built under a class-wide lock and the proxy is stored for later calls.
     */
    public <T> T createService(Class<T> cls) {
        if (cls == null) {
            throw new IllegalArgumentException("Api Service must not be null");
        }
        if (serviceCache.containsKey(cls.getName())) {
            return (T) serviceCache.get(cls.getName());
        }
        synchronized (ClientBuilder.class) {
            Retrofit retrofit = buildRetrofit();
            T service = retrofit.create(cls);
            serviceCache.put(cls.getName(), service);
            return service;
        }
    }

    /**
     * Static, so it empties the cache for every builder and ApiClient; clients already handed out
     * keep working.
     */
    public static void clearClientCache() {
        clientCache.clear();
    }
}

/*
 * Hands out Retrofit-backed clients, one per base URL, each with logging, gzip, header and log-tag
 * interceptors plus the global ones. createClient(url) asks ClientBuilder's static cache first, so
 * repeated calls share one instance until clearCache runs. createClientWithTimeouts builds a
 * fresh, uncached client on every call. Each ApiClient memoises the service proxies it creates.
 */
package com.dortefen.commons.network.cheetah;

import android.text.TextUtils;

import com.dortefen.commons.network.cheetah.interceptor.GzipResponseInterceptor;
import com.dortefen.commons.network.cheetah.interceptor.HeaderInjectInterceptor;
import com.dortefen.log.net.LogInterceptor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public class ApiClient {

    /**
     * A new value takes effect on the next createX call; the client built for the old URL stays
     * cached under that URL.
     */
    public static String tzappUrl = ServerUrls.TZAPP_URL;
    public static String mtongzhenUrl = ServerUrls.MTONGZHEN_URL;
    public static String wbestUrl = ServerUrls.WBEST_URL;

    /**
     * Hosts of the server environment (online by default). ServerEnvironmentConfig points them at
     * dev or test before the first client is built: the main and default clients use apiBaseUrl,
     * the app client webBaseUrl. storeBaseUrl is switched with them; no client here reads it.
     */
    public static String webBaseUrl = "https://m.onlinehost.example";
    public static String apiBaseUrl = "https://api.onlinehost.example";
    public static String storeBaseUrl = "https://store.onlinehost.example";

    private Retrofit retrofit;
    /**
     * Read only while a client is being built, so interceptors added later reach newer clients but
     * not ones already cached.
     */
    private static List<Interceptor> globalInterceptors = new ArrayList<Interceptor>();
    private Map<String, Object> serviceCache = new ConcurrentHashMap<>();

    ApiClient(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public static ApiClient createTzappClient() {
        return ApiClient.createClient(tzappUrl);
    }

    public static ApiClient createMtongzhenClient() {
        return ApiClient.createClient(mtongzhenUrl);
    }

    public static ApiClient createWbestClient() {
        return ApiClient.createClient(wbestUrl);
    }

    public static ApiClient createMainClient() {
        return ApiClient.createClient(apiBaseUrl);
    }

    public static ApiClient createAppClient() {
        return ApiClient.createClient(webBaseUrl);
    }

    /**
     * The client of the environment's API host, cached like every createClient(url).
     */
    public static ApiClient createClient() {
        return ApiClient.createClient(apiBaseUrl);
    }

    /**
     * Same client as createClient(). After clearCache() the next call builds a new one.
     */
    public static ApiClient getInstance() {
        return createClient();
    }

    public static void addGlobalInterceptors(List<Interceptor> inters) {
        globalInterceptors.addAll(inters);
    }

    public static ApiClient createClient(String url) {
        ApiClient apiClientCache = ClientBuilder.getCachedClient(url);
        if (apiClientCache != null) {
            return apiClientCache;
        }
        // Network interceptors run in the order added, so the body logger wraps
        // GzipResponseInterceptor and sees traffic on its outer side. Timeouts are in seconds.
        ClientBuilder apiClientBuilder = new ClientBuilder()
                .baseUrl(url)
                .addNetworkInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))//打印 Log
                .addNetworkInterceptor(new GzipResponseInterceptor())
                .addInterceptor(new HeaderInjectInterceptor())
                .addInterceptor(new LogInterceptor())  // 增加日志标签
                .setConnectTimeout(30).setReadTimeout(30).setWriteTimeout(30);
        // Appended after the fixed application interceptors, so they run inside
        // HeaderInjectInterceptor and LogInterceptor.
        for (Interceptor inter : globalInterceptors) {
            apiClientBuilder.addInterceptor(inter);
        }

        // build() caches under url, so the next createClient(url) returns this instance.
        return apiClientBuilder.build();
    }

    /**
     * A null or empty url falls back to wbestUrl. There is no logging interceptor or
     * LogInterceptor, and the result skips the shared cache, so each call builds a new OkHttp
     * client.
     */
    public static ApiClient createClientWithTimeouts(String url, long connect, long read, long write) {
        if (TextUtils.isEmpty(url)) {
            url = ApiClient.wbestUrl;
        }
        ClientBuilder apiClientBuilder = new ClientBuilder()
                .baseUrl(url)
                .addNetworkInterceptor(new GzipResponseInterceptor())
                .addInterceptor(new HeaderInjectInterceptor())
                .setConnectTimeout(connect).setReadTimeout(read).setWriteTimeout(write);
        for (Interceptor inter : globalInterceptors) {
            apiClientBuilder.addInterceptor(inter);
        }

        return apiClientBuilder.buildAndCache(false);
    }

    /**
     * Keyed by canonical class name; the first call for an interface creates the proxy and later
     * calls reuse it.
     */
    public <T> T getService(Class<T> cls) {
        Object service = serviceCache.get(cls.getCanonicalName());
        if (service == null) {
            service = retrofit.create(cls);
            serviceCache.put(cls.getCanonicalName(), service);
        }
        return (T) service;
    }

    /**
     * Also empties ClientBuilder's static cache, so every cached client, not just this one, is
     * rebuilt on its next createClient call.
     */
    public void clearCache() {
        if (serviceCache != null) {
            serviceCache.clear();
        }
        ClientBuilder.clearClientCache();
    }
}

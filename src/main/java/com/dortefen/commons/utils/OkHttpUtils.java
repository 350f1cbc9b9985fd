/*
 * Holds one shared OkHttpClient whose interceptor rewrites request URLs through a path map, plus a
 * hosts-style DNS override map. getClient builds the client once and stores the application
 * context that the loaders later read. It also tries to swap in a client returned by a
 * network-monitor class found by reflection. The interceptor schedules refreshUrlMap at most once
 * per interval. refreshUrlMap and refreshDnsMap load on the RxJava io scheduler and replace urlMap
 * and dnsMap, which transferUrl and the Dns lookup read.
 */
package com.dortefen.commons.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.dortefen.commons.entity.ApiResponse;
import com.dortefen.commons.log.Logger2;
import com.dortefen.commons.rx.SimpleSubscriber;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Dns;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import rx.Observable;
import rx.functions.Func0;
import rx.schedulers.Schedulers;

public class OkHttpUtils {
    private static String TAG = "q";

    private static OkHttpClient sClient;
    private static Context sContext;
    private static final int TIMEOUT = 30;

    /**
     * Synchronized so that concurrent first calls build only one client. Only the first caller's
     * application context is kept, and later calls return the cached client whatever context they
     * pass.
     */
    public static synchronized OkHttpClient getClient(Context context) {
        if (sContext == null) {
            sContext = context.getApplicationContext();
        }

        if (sClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .addInterceptor(createUrlInterceptor())
                    .connectTimeout(TIMEOUT, TimeUnit.SECONDS)//连接超时设置
                    .readTimeout(TIMEOUT, TimeUnit.SECONDS)//读取超时设置
                    .writeTimeout(TIMEOUT, TimeUnit.SECONDS);//写入超时设置

            // The plain client is built first so it stays in use if the reflective hook below
            // fails.
            sClient = builder.build();
            try {
                //通过反射接入网络监控
                Class<?> clz = Class.forName("puff.netmonitor.utils.OkhttpClientUtils");
                Method init = clz.getDeclaredMethod("init", OkHttpClient.Builder.class, Context.class);
                sClient = (OkHttpClient) init.invoke(clz, builder, sContext);
                Logger2.i(TAG, "reflect succ");
            } catch (Exception e) {
                Logger2.e(TAG, "reflect error", e);
            }

        }

        return sClient;
    }

    /**
     * Starts at 0, so the first intercepted request always triggers a refresh.
     */
    private static long lastUrlMapTime;
    /**
     * 2 × 60 × 60 × 1000 = 7,200,000 milliseconds.
     */
    private static final long MAP_REFRESH_INTERVAL = 2 * 60 * 60 * 1000;

    private static Interceptor createUrlInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                long currentTime = System.currentTimeMillis();
                //每两小时更新一次
                if (currentTime - lastUrlMapTime > MAP_REFRESH_INTERVAL) {
                    refreshUrlMap();
                    lastUrlMapTime = currentTime;
                }
                // With no map loaded, the request passes through untouched.
                if (urlMap == null) {
                    return chain.proceed(chain.request());
                }

                Request req = chain.request();
                if (req == null || req.url() == null){
                    return chain.proceed(chain.request());
                }
                String originUrl = req.url().toString();
                String matchUrl = transferUrl(originUrl);
                req = req.newBuilder()
                        .url(matchUrl)
                        .build();

                return chain.proceed(req);
            }
        };
    }

    public static String transferUrl(String originUrl) {
        if (TextUtils.isEmpty(originUrl) || urlMap == null) {
            return originUrl;
        }
        //拆分url
        String[] parts = originUrl.split("\\?", 2);
        if (parts == null) {
            return originUrl;
        }
        String matchUrl = null;
        if (parts.length > 0) {
            matchUrl = parts[0];
        }
        String param = null;
        if (parts.length > 1) {
            param = parts[1];
        }
        if (TextUtils.isEmpty(matchUrl)) {
            return originUrl;
        }
        Logger2.i(TAG, "matchUrl:" + matchUrl);

        //url命中
        String targetUrl = urlMap.get(matchUrl);
        if (TextUtils.isEmpty(targetUrl) && matchUrl.endsWith("/")) {
            matchUrl = matchUrl.substring(0, matchUrl.length() - 1);
            targetUrl = urlMap.get(matchUrl);
        }

        if (TextUtils.isEmpty(targetUrl)) {
            return originUrl;
        }

        String resultUrl = originUrl;
        if (TextUtils.isEmpty(param)) {
            resultUrl = targetUrl;
        } else {
            resultUrl = targetUrl + "?" + param;
        }

        Logger2.i(TAG, "urlTransfer:" + matchUrl + ":" + targetUrl + ":" + resultUrl);
        return resultUrl;
    }

    private static Map<String, String> urlMap;

    /**
     * The raw Map is stored without type checks. Resetting the timestamp means the interceptor
     * waits a full interval after any explicit set before refreshing.
     */
    public static synchronized void setUrlMap(Map map) {
        Logger2.i(TAG, "setMap:" + map);
        urlMap = map;
        lastUrlMapTime = System.currentTimeMillis();
    }

    /**
     * defer runs loadUrlMap on the io scheduler at subscription time, so the caller returns
     * immediately. The subscriber unsubscribes itself on error or completion.
     */
    public static void refreshUrlMap() {
        Observable.defer(new Func0<Observable<String>>() {
            @Override
            public Observable<String> call() {
                loadUrlMap();
                Logger2.i(TAG, "updateMap:" + android.os.Process.myPid());
                return Observable.just("");
            }
        }).subscribeOn(Schedulers.io())
                .subscribe(new SimpleSubscriber<String>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        unsubscribe();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        unsubscribe();
                    }
                });
    }

    /**
     * Parses the config text as an ApiResponse and installs its result field as the URL map. Empty
     * text returns early and leaves the current map in place.
     */
    public static void loadUrlMap() {
        String configJson = readConfigJson(sContext, "");
        if (TextUtils.isEmpty(configJson)) {
            return;
        }

        ApiResponse apiResponse = new Gson().fromJson(configJson, ApiResponse.class);
        if (apiResponse != null) {
            setUrlMap(apiResponse.result);
        }
    }

    /**
     * Returns its url argument unchanged, ignoring the context.
     */
    private static String readConfigJson(Context context, String url) {
        return url;
    }

    private static Dns createDns() {
        refreshDnsMap();

        return new Dns() {
            @Override
            public List<InetAddress> lookup(String hostname) throws UnknownHostException {
                if (dnsMap != null) {
                    String dnsValue = dnsMap.get(hostname);
                    if (!TextUtils.isEmpty(dnsValue)) {
                        Logger2.i("okhttp_dns", "dsnMatch:" + hostname + ":ip:" + dnsValue);
                        String[] ips = dnsValue.split("\\.");
                        if (ips != null && ips.length == 4) { //ip4
                            byte[] ip4 = new byte[4];
                            ip4[0] = (byte) (Integer.parseInt(ips[0]) & 0xFF);
                            ip4[1] = (byte) (Integer.parseInt(ips[1]) & 0xFF);
                            ip4[2] = (byte) (Integer.parseInt(ips[2]) & 0xFF);
                            ip4[3] = (byte) (Integer.parseInt(ips[3]) & 0xFF);
                            return Arrays.asList(InetAddress.getByAddress(ip4));
                        }
                    }
                }
                return Arrays.asList(InetAddress.getAllByName(hostname));
            }
        };
    }

    private static Map<String, String> dnsMap;

    /**
     * Replaces dnsMap on the io scheduler with whatever parseDnsMap returns, which is null for
     * empty text. This clears any earlier overrides.
     */
    public static void refreshDnsMap() {
        Observable.defer(new Func0<Observable<String>>() {
            @Override
            public Observable<String> call() {
                String dnsText = readDnsConfigText(sContext, "");
                dnsMap = parseDnsMap(dnsText);
                return Observable.just("");
            }
        }).subscribeOn(Schedulers.io())
                .subscribe(new SimpleSubscriber<String>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        unsubscribe();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        unsubscribe();
                    }
                });
    }

    /**
     * Reads hosts-file style lines "address host", storing the second token as the key and the
     * first as the value. Lines with fewer than two tokens are skipped, and a repeated host keeps
     * its last address. Tokens are split on single spaces, so a double space makes the key an
     * empty string. Returns null for null or empty text.
     */
    private static synchronized HashMap parseDnsMap(String dnsText) {
        HashMap dnsMap = new HashMap();

        if (TextUtils.isEmpty(dnsText)) {
            return null;
        }

        dnsText = dnsText.trim();
        // Splitting only on "\n" leaves a trailing "\r" on the last token of CRLF lines.
        String[] lines = dnsText.split("\n");
        if (lines == null) {
            return null;
        }

        for (String line : lines) {
            if (TextUtils.isEmpty(line)) {
                continue;
            }
            String[] kvs = line.split(" ");
            if (kvs == null || kvs.length < 2) {
                continue;
            }

            String dnsKey = kvs[1];
            String dnsValue = kvs[0];
            Logger2.i("okhttp_dns", "dnsKey:" + dnsKey + ":dnsValue:" + dnsValue);
            dnsMap.put(dnsKey, dnsValue);
        }

        return dnsMap;
    }

    /**
     * Returns its url argument unchanged, ignoring the context.
     */
    public static String readDnsConfigText(Context context, String url) {
        return url;
    }

    public static void logDnsSource(Context context, String url) {
        // Only logs the given url.
        Logger2.i("okhttp_dns", "dsnSrc:" + url);

        if (TextUtils.isEmpty("hoststest")) {
            return;
        }

    }

    public static void cleanupDns(Context context, String url) {
    }

}

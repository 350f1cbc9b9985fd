/*
 * Builds the shared metadata that network calls attach: a lazily built header map of device and
 * SDK fields, a fresh map of common parameters with a persisted random id, and cookie headers
 * merged from LoginConfig and CookieUtils. The header map and the id are both created with
 * double-checked locking on the same mLock, so their first creation is serialized. getCookieParams
 * calls addCookies to fill the map with configured cookies before it sets the Cookie key.
 */
package com.dortefen.loginsdk.network;

import android.text.TextUtils;

import com.dortefen.loginsdk.log.LOGGER;
import com.dortefen.loginsdk.login.LoginConfig;
import com.dortefen.loginsdk.storage.LoginPreferences;
import com.dortefen.loginsdk.utils.CookieUtils;
import com.dortefen.loginsdk.utils.DeviceUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * 网络请求时需要添加的通用信息
 *
 */
public final class CommonHeaderUtils {

    public static String TAG = "CommonHeaderUtils";

    /**
     * Null until the first getCommonHeaders call. After that the same HashMap instance is returned
     * to every caller, so a caller that changes it changes the headers of every later request.
     */
    private static volatile HashMap<String, String> headerCache;
    private static final Object mLock = new Object();

    private CommonHeaderUtils(){
    }

    //返回请求header的参数
    public static Map<String, String> getCommonHeaders() {
        // The fast path reads the volatile field without locking. The second null check inside the
        // lock stops two first callers from both building the map.
        if(headerCache == null){
            synchronized (mLock) {
                if(headerCache == null){
                    // Fills a local that shadows the field, so a thread reading headerCache
                    // without the lock never sees a half-filled map.
                    HashMap<String, String> headerCache = new HashMap<String, String>();
                    headerCache.put("58ua", "58app");
                    headerCache.put("imei", DeviceUtils.getImei(LoginConfig.appContext));
                    headerCache.put("uniqueid", DeviceUtils.getUniqueId(LoginConfig.appContext));
                    headerCache.put("uuid", DeviceUtils.getSourceID());
                    headerCache.put("deviceid", DeviceUtils.getDeviceId(LoginConfig.appContext));
                    headerCache.put("ua", DeviceUtils.getModel());
                    headerCache.put("platform", "android");
                    headerCache.put("os", "android");
                    headerCache.put("osv", DeviceUtils.getOsVersion());
                    headerCache.put("brand", DeviceUtils.getBrand());
                    headerCache.put("m", "");
                    headerCache.put("58mac", "");
                    headerCache.put("r", DeviceUtils.getDisplayHxW(LoginConfig.appContext));
                    headerCache.put("nop", DeviceUtils.getCellInfo(LoginConfig.appContext));
                    headerCache.put("owner", "baidu");
                    headerCache.put("sv", "2");
                    headerCache.put("psdk-v", "2.2.3.2");
                    headerCache.put("psdk-d", "android");
                    headerCache.put("rimei",DeviceUtils.getmReallyImei(LoginConfig.appContext));
                    // Assigned only after all entries are in place. Later calls return this map
                    // without rebuilding it, so the device values read here stay as they were
                    // first read.
                    CommonHeaderUtils.headerCache = headerCache;

                }
            }
        }
        return headerCache;
    }

    /**
     * 公共参数
     */
    public static Map<String, String> getCommonParams() {
        // Returns a new map on every call, so callers may add to it freely. product is left out
        // when productId is null or empty, and every "-android" occurrence is removed, e.g.
        // "abc-android" becomes "abc".
        Map<String, String> ret = new HashMap<>();
        ret.put("id58", getId58());
        if (!TextUtils.isEmpty(LoginConfig.productId)) {
            ret.put("product", LoginConfig.productId.replace("-android", ""));
        }
        ret.put("maptype", "2");
        return ret;
    }

    private static String getId58() {
        // Returns the stored id and creates and saves one on first use. The preference is read
        // again under the lock, so two threads that both saw an empty value save only one id. If
        // creation throws, an empty string is returned.
        String id58 = LoginPreferences.getId58();
        if(TextUtils.isEmpty(id58)){
            synchronized (mLock) {
                id58 = LoginPreferences.getId58();
                if(TextUtils.isEmpty(id58)){
                    try {
                        final Random r = new Random();
                        // Shifts the millisecond clock left six bits and fills those bits with a
                        // random 0–63. For example, millis 1000 and random 5 give 1000<<6 = 64000,
                        // and 64000 OR 5 = 64005.
                        id58 = String.valueOf((System.currentTimeMillis()<<6|r.nextInt(64)));
                        LoginPreferences.saveId58(id58);
                    }catch (Exception e){
                        id58 = "";
                    }
                }
            }
        }
        return id58;
    }


    /***************************************************************/
    /* cookie相关 */
    /***************************************************************/

    public static Map<String,String> getCookieParams(String cookieUrl){
        LOGGER.d(TAG,"getCookieParamsWithUrl.");
        final Map<String, String> header = new HashMap<>();
        final String mCookieUrl = cookieUrl;
        final String cookie = CookieUtils.getCookie(mCookieUrl);
        // Configured cookies go in first, so the Cookie entry set next wins if the cookie map also
        // has a "Cookie" key.
        addCookies(header);
        header.put("Cookie", cookie);
        return header;
    }

    /**
     * 加入cookie参数
     */
    public static void addCookies(Map<String, String> map) {
        // Copies each cookie-map entry into the given map and skips entries whose key or value is
        // null or empty. Existing keys in the map are overwritten. A null or empty cookie map
        // leaves the map unchanged.
        final HashMap<String, String> cookieMap = LoginConfig.getCookieMap();
        if (cookieMap == null || cookieMap.isEmpty()) {
            return;
        }
        for (final Map.Entry<String, String> entry : cookieMap.entrySet()) {
            final String key = entry.getKey();
            final String value = entry.getValue();
            if(!TextUtils.isEmpty(key)&&!TextUtils.isEmpty(value)){
                map.put(key, value);
            }
        }
    }
}

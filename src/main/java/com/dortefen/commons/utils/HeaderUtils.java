package com.dortefen.commons.utils;

import android.content.Context;
import android.text.TextUtils;

import com.dortefen.commons.AppContextHolder;
import com.dortefen.commons.log.Logger2;
import com.dortefen.commons.network.provider.HeaderProvider;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Headers sent with the app's requests: the common parameters (ParamUtils, set once at start
 * with setHeaders), the login PPU the app stored (SPUtils, key sp_key_login_ppu) and the
 * WebView's cookies for the request's url.
 */
public class HeaderUtils implements HeaderProvider {

    private static final String TAG = "HeaderUtils";

    /** Key under which the app stores the login PPU in SPUtils' default file. */
    private static final String KEY_LOGIN_PPU = "sp_key_login_ppu";

    private static volatile HeaderUtils instance;
    private static volatile Map<String, String> commonHeaders = new HashMap<>();

    private final Context context;

    private HeaderUtils(Context context) {
        this.context = context;
    }

    public static HeaderUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (HeaderUtils.class) {
                if (instance == null) {
                    instance = new HeaderUtils(context == null ? null : context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * Replaces the common headers with the members of a JSON object, e.g. {"version":"1.0"}.
     * Anything but an object leaves them empty.
     */
    public static void setHeaders(String commonParamsJson) {
        Map<String, String> headers = new HashMap<>();
        if (!TextUtils.isEmpty(commonParamsJson)) {
            try {
                JSONObject json = new JSONObject(commonParamsJson);
                Iterator<String> keys = json.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    headers.put(key, json.optString(key));
                }
            } catch (JSONException e) {
                Logger2.e(TAG, "bad common params: " + commonParamsJson, e);
            }
        }
        commonHeaders = headers;
    }

    /**
     * The stored values the headers come from, as the header provider of the commoncode engine.
     */
    public static SharedPrefs getSharedPrefs(Context context) {
        return new SharedPrefs(getInstance(context));
    }

    /**
     * Headers for a request to url: the common ones, "ppu" when a login is stored, and "Cookie"
     * with the WebView's cookies for the url. The common headers are built from the context if
     * setHeaders has not run yet.
     */
    @Override
    public Map<String, String> getHeaders(String url) {
        if (commonHeaders.isEmpty() && context != null) {
            setHeaders(ParamUtils.buildCommonParams(context));
        }
        Map<String, String> headers = new HashMap<>(commonHeaders);
        // SPUtils reads through the application context; without one nothing is stored yet.
        String ppu = AppContextHolder.mAppContext == null ? null : SPUtils.get(KEY_LOGIN_PPU, "");
        if (!TextUtils.isEmpty(ppu)) {
            headers.put("ppu", ppu);
        }
        if (!TextUtils.isEmpty(url)) {
            try {
                String cookie = CookieUtil.getCookie2(url);
                if (!TextUtils.isEmpty(cookie)) {
                    headers.put("Cookie", cookie);
                }
            } catch (RuntimeException e) {
                Logger2.e(TAG, "no cookies for " + url, e);
            }
        }
        return headers;
    }

    /**
     * The headers a page (web or React Native) asks for: those of a request without a url.
     */
    public Map<String, String> getHeaders(Context context) {
        return getHeaders((String) null);
    }

    /**
     * SPUtils' default file seen from the headers: removing a key there drops what it added.
     */
    public static class SharedPrefs implements HeaderProvider {

        private final HeaderUtils headerUtils;

        SharedPrefs(HeaderUtils headerUtils) {
            this.headerUtils = headerUtils;
        }

        @Override
        public Map<String, String> getHeaders(String url) {
            return headerUtils.getHeaders(url);
        }

        public void remove(String key) {
            SPUtils.remove(key);
        }

        /**
         * Same as remove; tells whether the key was stored.
         */
        public boolean delete(String key) {
            boolean stored = SPUtils.contains(key);
            SPUtils.remove(key);
            return stored;
        }
    }
}

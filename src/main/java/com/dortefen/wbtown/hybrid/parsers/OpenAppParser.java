/*
 * Reads an open_app request that names another app to launch into a CommonOpenAppBean with its
 * package name, main class name and URL scheme.
 */
package com.dortefen.wbtown.hybrid.parsers;

import com.dortefen.android.web.parse.ActionBean;
import com.dortefen.android.web.parse.WebActionParser;
import com.dortefen.wbtown.hybrid.beans.CommonOpenAppBean;

import org.json.JSONObject;

/**
 * 打开第三方应用
 */
public class OpenAppParser extends WebActionParser {

    public static final String ACTION = "open_app";

    /**
     * 指定跳转地址
     */
    private static final String KEY_URL_SCHEMA = "urlschema";

    /**
     * 打开应用包名
     */
    private static final String KEY_PACKAGE = "package";

    /**
     * 打开应用主类名
     */
    private static final String KEY_MAIN_CLS = "maincls";
    /**
     * parseWebjson only forwards to parseOpenApp. Callers can call parseOpenApp directly to get
     * the typed bean without a cast.
     */
    @Override
    public ActionBean parseWebjson(JSONObject json) throws Exception {
        return parseOpenApp(json);
    }

    /**
     * Returns null for null input. A key that is absent becomes "".
     */
    public CommonOpenAppBean parseOpenApp(JSONObject json) throws Exception {
        if(json == null){
            return null;
        }
        CommonOpenAppBean commonOpenAppBean = new CommonOpenAppBean();
        // The keys map this way: package to the package name, maincls to the main class, and
        // urlschema to the scheme.
        commonOpenAppBean.setPackageName(json.optString(KEY_PACKAGE));
        commonOpenAppBean.setMainClass(json.optString(KEY_MAIN_CLS));
        commonOpenAppBean.setScheme(json.optString(KEY_URL_SCHEMA));
        return commonOpenAppBean;
    }
}

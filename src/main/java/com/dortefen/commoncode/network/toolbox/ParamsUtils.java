package com.dortefen.commoncode.network.toolbox;

import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Request parameter helpers.
 */
public class ParamsUtils {

    private ParamsUtils() {
    }

    /**
     * A copy the caller may change; never null.
     */
    public static Map<String, String> copyMap(Map<String, String> map) {
        return map == null ? new HashMap<String, String>() : new HashMap<>(map);
    }

    /**
     * Appends the parameters, url-encoded, to the query of the url: "a?x=1" with {y=2} gives
     * "a?x=1&y=2". Empty names are skipped and null values sent empty.
     */
    public static String appendParams(String url, Map<String, String> params) {
        if (url == null || params == null || params.isEmpty()) {
            return url;
        }
        StringBuilder sb = new StringBuilder(url);
        // Nothing to add before the first pair when the url already ends its query with ? or &.
        String separator = url.indexOf('?') < 0 ? "?" : (url.endsWith("?") || url.endsWith("&") ? "" : "&");
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (TextUtils.isEmpty(entry.getKey())) {
                continue;
            }
            sb.append(separator).append(Uri.encode(entry.getKey())).append('=')
                    .append(Uri.encode(entry.getValue() == null ? "" : entry.getValue()));
            separator = "&";
        }
        return sb.toString();
    }
}

package com.dortefen.commoncode.network.stream;

import com.dortefen.commoncode.network.toolbox.ParamsUtils;

import java.util.Map;

/**
 * Builds the url of a GET request from its base url and query parameters.
 */
public class UrlBuilder {

    private UrlBuilder() {
    }

    public static String buildUrl(String url, Map<String, String> params) {
        return ParamsUtils.appendParams(url, params);
    }
}

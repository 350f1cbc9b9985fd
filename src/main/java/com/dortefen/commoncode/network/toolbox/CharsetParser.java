package com.dortefen.commoncode.network.toolbox;

import com.android.volley.toolbox.HttpHeaderParser;

import java.util.Map;

/**
 * Charset of a response, from the charset parameter of its Content-Type.
 */
public class CharsetParser {

    private CharsetParser() {
    }

    public static String parseCharset(Map<String, String> headers, String defaultCharset) {
        return headers == null ? defaultCharset : HttpHeaderParser.parseCharset(headers, defaultCharset);
    }
}

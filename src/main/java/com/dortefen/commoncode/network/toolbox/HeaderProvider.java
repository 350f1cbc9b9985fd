package com.dortefen.commoncode.network.toolbox;

import java.util.Map;

/**
 * Supplies the headers added to every request, by url.
 */
public interface HeaderProvider {

    Map<String, String> getHeaders(String url);
}

/*
 * Redeclares the toolbox header provider as a lookup from request URL to header map.
 */
package com.dortefen.commons.network.provider;

import java.util.Map;

/**
 * 用于提供需要添加到请求上的头部信息
 *
 */
public interface HeaderProvider extends com.dortefen.commoncode.network.toolbox.HeaderProvider {
    Map<String, String> getHeaders(final String url);
}

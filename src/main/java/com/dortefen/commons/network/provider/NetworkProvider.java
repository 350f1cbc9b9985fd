package com.dortefen.commons.network.provider;

import com.dortefen.commoncode.network.toolbox.BaseNetworkProvider;

/**
 * 网络访问提供器
 *
 */
public interface NetworkProvider extends BaseNetworkProvider, HeaderProvider, DeviceInfoProvider, UrlFilter {
    /**
     * 设置cookie
     */
    void setCookie(final String cookies);

    /**
     * 设置当前用户的token
     */
    void setUserToken(final String userToken);
}

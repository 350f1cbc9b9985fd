/*
 * Builds the InformationTabsApi service once per instance in the constructor from the tzappUrl
 * client. It hands back the API's Rx Observables unchanged, one for the tab list and one for a
 * per-tab call.
 */
package com.dortefen.wbtown.home.information;

import com.dortefen.commons.network.bean.ApiResult;
import com.dortefen.commons.network.cheetah.ApiClient;
import com.dortefen.wbtown.repo.api.InformationTabsApi;
import com.dortefen.wbtown.repo.bean.InformationTabsBean;

import rx.Observable;

public class InformationTabsRepository {

    private InformationTabsApi api;

    /**
     * 创建实例的时候 获取对应的Api 对象
     */
    public InformationTabsRepository() {
        api = ApiClient.createClient(ApiClient.tzappUrl).getService(InformationTabsApi.class);
    }

    /**
     * 获取tab列表
     *
     * @return tab列表
     */
    public Observable<ApiResult<InformationTabsBean>> fetchTabs() {
        return api.getTabs();
    }


    /**
     * 根据tabKey请求接口
     * @param tabKey tab标识
     * @return 接口返回结果
     */
    public Observable<ApiResult<InformationTabsBean>> fetchTabsByKey(String tabKey) {
        // Forwards tabKey to the API's clearTabNum method and returns its Observable as is.
        return api.clearTabNum(tabKey);
    }
}

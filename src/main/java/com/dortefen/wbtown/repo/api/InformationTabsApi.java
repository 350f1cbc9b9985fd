/*
 * Retrofit service for the information tabs: fetch all tabs, or clear one tab's count by the tabId
 * query, which also returns tab data.
 */
package com.dortefen.wbtown.repo.api;

import com.dortefen.commons.network.bean.ApiResult;
import com.dortefen.wbtown.repo.bean.InformationTabsBean;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

public interface InformationTabsApi {

    @GET("/info/tab")
    Observable<ApiResult<InformationTabsBean>> getTabs();

    @GET("/info/tab/clearnum")
    Observable<ApiResult<InformationTabsBean>> clearTabNum(@Query("tabId") String tabId);
}

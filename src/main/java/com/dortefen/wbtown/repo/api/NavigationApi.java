/*
 * Retrofit service with one parameterless GET that returns the navigation info wrapped in
 * ApiResult.
 */
package com.dortefen.wbtown.repo.api;

import com.dortefen.commons.network.bean.ApiResult;
import com.dortefen.wbtown.repo.bean.navi.NavigationInfoBean;

import retrofit2.http.GET;
import rx.Observable;

public interface NavigationApi {

    @GET("/stationmgr/getnavigation")
    Observable<ApiResult<NavigationInfoBean>> getNavigation();

}

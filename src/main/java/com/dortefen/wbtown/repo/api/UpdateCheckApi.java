/*
 * Retrofit service with one parameterless GET that returns version update info wrapped in
 * ApiResult.
 */
package com.dortefen.wbtown.repo.api;

import com.dortefen.commons.network.bean.ApiResult;
import com.dortefen.wbtown.repo.bean.UpdateInfoBean;

import retrofit2.http.GET;
import rx.Observable;

public interface UpdateCheckApi {

    @GET("/stationmgr/checkversion")
    Observable<ApiResult<UpdateInfoBean>> checkVersion();

}

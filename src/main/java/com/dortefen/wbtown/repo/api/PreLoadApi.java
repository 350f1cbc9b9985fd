/*
 * Retrofit service with one parameterless GET that returns the preload data wrapped in ApiResult.
 */
package com.dortefen.wbtown.repo.api;

import com.dortefen.commons.network.bean.ApiResult;
import com.dortefen.wbtown.repo.bean.hybrid.HybridPreLoadBean;

import retrofit2.http.GET;
import rx.Observable;

public interface PreLoadApi {

    @GET("/pre/load")
    Observable<ApiResult<HybridPreLoadBean>> getPreLoad();

}

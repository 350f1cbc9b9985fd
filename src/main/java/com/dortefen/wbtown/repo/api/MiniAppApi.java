/*
 * Retrofit service with one parameterless GET that returns the mini app share information wrapped
 * in ApiResult.
 */
package com.dortefen.wbtown.repo.api;

import com.dortefen.commons.network.bean.ApiResult;
import com.dortefen.wbtown.repo.bean.mine.WxMiniAppShareInfoBean;

import retrofit2.http.GET;
import rx.Observable;

public interface MiniAppApi {

    @GET("/stationmgr/miniapp")
    Observable<ApiResult<WxMiniAppShareInfoBean>> getMiniAppShareInfo();

}

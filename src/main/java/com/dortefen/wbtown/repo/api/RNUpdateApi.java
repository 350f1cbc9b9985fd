/*
 * Retrofit service for bundle hot updates: two GETs on the same geturl path that use different
 * query names and response types, and a streamed download from any URL the caller passes.
 */
package com.dortefen.wbtown.repo.api;

import com.dortefen.commons.network.bean.ApiResult;
import com.dortefen.wbtown.repo.bean.rn.RNUpdateInfo;
import com.dortefen.wbtown.rn.bean.WbuRNUpdateBean;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;
import rx.Observable;

public interface RNUpdateApi {

    @GET("/hotupdate/geturl")
    Observable<WbuRNUpdateBean> getBundleUrl(@Query("bundleid") String bundleId, @Query("ver") String ver, @Query("commver") String commver, @Query("appversion") String appV);

    @Streaming
    @GET
    Observable<ResponseBody> downloadBundle(@Url String url);

    @GET("/hotupdate/geturl")
    Observable<ApiResult<RNUpdateInfo>> getRnUpdateInfo(@Query("bundleid") String bundleId,
                                                         @Query("bundleVer") String bundleVer,
                                                         @Query("commVer") String commVer);
}

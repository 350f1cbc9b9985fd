/*
 * Retrofit service that posts one share report string as the form field shareReportInfo and
 * expects no payload back.
 */
package com.dortefen.wbtown.repo.api;

import com.dortefen.commons.network.bean.ApiResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

public interface ShareReportApi {

    @FormUrlEncoded
    @POST("/stationmgr/sharereport")
    Observable<ApiResult<Void>> reportShare(@Field("shareReportInfo") String sharareReportInfo);

}

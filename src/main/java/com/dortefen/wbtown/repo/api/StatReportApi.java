/*
 * Retrofit service that posts a stat report parameter string and a type string as form fields and
 * expects no payload back.
 */
package com.dortefen.wbtown.repo.api;

import com.dortefen.commons.network.bean.ApiResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

public interface StatReportApi {

    @FormUrlEncoded
    @POST("/stationmgr/statreport")
    Observable<ApiResult<Void>> reportStat(@Field("statReportParam") String statSharePosterParamBean, @Field("type") String s);
}

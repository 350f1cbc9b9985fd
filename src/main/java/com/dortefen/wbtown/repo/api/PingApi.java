/*
 * Retrofit service for connectivity checks: it fetches domain ping data, asks for DNS results for
 * a domain passed as query d, and posts collected ping data as one form field. The first two calls
 * read raw bodies, not ApiResult.
 */
package com.dortefen.wbtown.repo.api;

import com.dortefen.commons.network.bean.ApiResult;
import com.dortefen.wbtown.repo.bean.ping.PingDomainBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

public interface PingApi {

    @GET("/domain/")
    Observable<PingDomainBean> getDomainPing();

    @GET("/getdns")
    Observable<String> getDns(@Query("d") String domain);

    @FormUrlEncoded
    @POST("/mgrtools/ping")
    Observable<ApiResult<String>> sendPingData(@Field("pingdata") String data);
}

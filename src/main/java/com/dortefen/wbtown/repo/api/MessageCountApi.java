/*
 * Retrofit service with one parameterless GET that returns the message count data wrapped in
 * ApiResult.
 */
package com.dortefen.wbtown.repo.api;

import com.dortefen.commons.network.bean.ApiResult;
import com.dortefen.wbtown.repo.bean.message.MessageCountBean;

import retrofit2.http.GET;
import rx.Observable;

public interface MessageCountApi {

    @GET("/stationmgr/msgcount")
    Observable<ApiResult<MessageCountBean>> getMessageCount();

}

/*
 * Retrofit service with one parameterless GET that returns the message center list wrapped in
 * ApiResult.
 */
package com.dortefen.wbtown.repo.api;

import com.dortefen.commons.network.bean.ApiResult;
import com.dortefen.wbtown.repo.bean.message.MessageCenterBean;

import retrofit2.http.GET;
import rx.Observable;

public interface MessageCenterApi {

    @GET("/msgcenter/list")
    Observable<ApiResult<MessageCenterBean>> getMessageList();

}

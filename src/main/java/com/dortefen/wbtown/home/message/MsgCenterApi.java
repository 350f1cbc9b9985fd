/*
 * Declares the Retrofit GET that fetches one page of message-centre entries as an RxJava
 * Observable; MsgRepository passes its arguments straight through.
 */
package com.dortefen.wbtown.home.message;

import com.dortefen.commons.network.bean.ApiResult;
import com.dortefen.wbtown.repo.bean.msgsub.MsgCenterSubBean;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface MsgCenterApi {

    /**
     * A null lastId makes Retrofit leave that query parameter out of the request.
     */
    @GET("/msgcenter/getmsglist")
    Observable<ApiResult<MsgCenterSubBean>> getMsgList(@Query("pageIndex") int page,
                                                       @Query("pageSize") int pageSize,
                                                       @Query("type") int type,
                                                       @Query("lastId") String lastId);
}

/*
 * Retrofit service that fetches the notice pop window for a given page, sent as the integer query
 * parameter page.
 */
package com.dortefen.wbtown.repo.api;

import com.dortefen.commons.network.bean.ApiResult;
import com.dortefen.wbtown.repo.bean.noticepop.NoticePopWindowBean;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

public interface NoticePopApi {

    @GET("/stationmgr/popWindow")
    Observable<ApiResult<NoticePopWindowBean>> getPopWindow(@Query("page") int page);
}

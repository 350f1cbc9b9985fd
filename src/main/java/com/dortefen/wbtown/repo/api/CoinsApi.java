/*
 * Retrofit service for the paged coin list and flash-task data. Both list calls post the same
 * three form fields (page number, page size and a share-list parameter string) and differ only in
 * path.
 */
package com.dortefen.wbtown.repo.api;

import com.dortefen.commons.network.bean.ApiResult;
import com.dortefen.wbtown.repo.bean.workbench.CoinsBean;
import com.dortefen.wbtown.repo.bean.workbench.FlashTaskBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;
import rx.Observable;

public interface CoinsApi {

    @Deprecated
    @FormUrlEncoded
    @POST("/index/getgoldlist")
    Observable<ApiResult<CoinsBean>> getGoldListOld(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize,
                                                    @Field("shareListParam") String shareListParam);

    @FormUrlEncoded
    @POST("/index/getnewgoldlist")
    Observable<ApiResult<CoinsBean>> getNewGoldList(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize,
                                                    @Field("shareListParam") String shareListParam);

    @GET
    Observable<ApiResult<FlashTaskBean>> getFlashTask(@Url String getGoldListUrl);

}

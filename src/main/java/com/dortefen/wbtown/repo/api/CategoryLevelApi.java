/*
 * Retrofit service with one parameterless GET that returns the publish category level data wrapped
 * in ApiResult.
 */
package com.dortefen.wbtown.repo.api;

import com.dortefen.commons.network.bean.ApiResult;
import com.dortefen.wbtown.repo.bean.category.PublishCategoryInfoBean;

import retrofit2.http.GET;
import rx.Observable;

public interface CategoryLevelApi {

    @GET("/stationmgr/getlevel")
    Observable<ApiResult<PublishCategoryInfoBean>> getCategoryLevel();

}

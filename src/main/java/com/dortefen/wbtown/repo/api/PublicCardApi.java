/*
 * Retrofit service with one parameterless GET that returns the public card data wrapped in
 * ApiResult.
 */
package com.dortefen.wbtown.repo.api;

import com.dortefen.commons.network.bean.ApiResult;
import com.dortefen.wbtown.repo.bean.category.PublicCardBean;

import retrofit2.http.GET;
import rx.Observable;

public interface PublicCardApi {

    @GET("/inputpost/success")
    Observable<ApiResult<PublicCardBean>> getPublicCard();
}

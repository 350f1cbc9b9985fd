/*
 * Declares the Retrofit GET endpoint that fetches the growth record history as an RxJava
 * Observable of an ApiResult wrapping the record list.
 */
package com.dortefen.wbtown.home.growthrecord;

import com.dortefen.commons.network.bean.ApiResult;
import com.dortefen.wbtown.repo.bean.growthrecord.GrowthRecordBean;

import java.util.List;

import retrofit2.http.GET;

import rx.Observable;

public interface GrowthRecordApi {
    @GET("/home/getRecordHistory")
    Observable<ApiResult<List<GrowthRecordBean>>> getRecordHistory();
}

/*
 * Wraps a GrowthRecordApi service, created once per repository from the client that
 * ApiClient.createTzappClient returns, and passes its history request through unchanged. Each call
 * returns a new Observable, and the request runs when that Observable is subscribed.
 */
package com.dortefen.wbtown.home.growthrecord;

import com.dortefen.commons.network.bean.ApiResult;
import com.dortefen.commons.network.cheetah.ApiClient;
import com.dortefen.wbtown.repo.bean.growthrecord.GrowthRecordBean;

import java.util.List;

import rx.Observable;

public class GrowthRecordRepository {
    private GrowthRecordApi api;

    public GrowthRecordRepository() {
        this.api = ApiClient.createTzappClient().getService(GrowthRecordApi.class);
    }

    public Observable<ApiResult<List<GrowthRecordBean>>> getRecordHistory() {
        return api.getRecordHistory();
    }
}

/*
 * Exposes the hybrid preload request as an RxJava Observable, using a PreLoadApi service that the
 * constructor builds once from the client returned by ApiClient.createTzappClient().
 */
package com.dortefen.wbtown.repo;

import com.dortefen.commons.network.bean.ApiResult;
import com.dortefen.commons.network.cheetah.ApiClient;
import com.dortefen.wbtown.repo.api.PreLoadApi;
import com.dortefen.wbtown.repo.bean.hybrid.HybridPreLoadBean;

import rx.Observable;

public class HybridRepo {
    private static final String TAG = "HybridRepo";
    private PreLoadApi hybridApi;

    public HybridRepo(){
        hybridApi = ApiClient.createTzappClient().getService(PreLoadApi.class);
    }
    /**
     * Returns the service Observable unchanged, so success flags and null data are left to the
     * subscriber to check.
     */
    public Observable<ApiResult<HybridPreLoadBean>> loadHybridPreLoad(){
        return hybridApi.getPreLoad();
    }
}

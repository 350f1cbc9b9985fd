/*
 * Fetches share info through a MiniAppApi service built from createWbestClient and unwraps it. A
 * successful response with data emits that data, and anything else becomes an error with a fixed
 * message.
 */
package com.dortefen.wbtown.repo;

import android.content.Context;

import com.dortefen.commons.network.cheetah.ApiClient;
import com.dortefen.wbtown.repo.api.MiniAppApi;
import com.dortefen.wbtown.repo.bean.mine.WxMiniAppShareInfoBean;

import rx.Observable;

public class WxMiniAppRepository {

    private MiniAppApi wxMiniAppApi;

    public WxMiniAppRepository(Context context) {
        wxMiniAppApi = ApiClient.createWbestClient().getService(MiniAppApi.class);
    }

    public Observable<WxMiniAppShareInfoBean> getWxMiniAppShareInfo() {
        return wxMiniAppApi.getMiniAppShareInfo()
                .flatMap(result -> {
                    // A null result, a failure flag and missing data are all handled the same way.
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        return Observable.just(result.getData());
                    } else {
                        return Observable.error(new Exception("get WxMiniAppinfo from remote return error"));
                    }
                });
    }
}

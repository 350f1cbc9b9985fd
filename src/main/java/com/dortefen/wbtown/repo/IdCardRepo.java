/*
 * Exposes the user's ID card lookup through a client built for an explicit base URL rather than
 * the shared main or app clients, returning the raw ApiResult so the caller checks success itself.
 */
package com.dortefen.wbtown.repo;

import com.dortefen.commons.network.bean.ApiResult;
import com.dortefen.commons.network.cheetah.ApiClient;
import com.dortefen.wbtown.repo.api.UserInfoApi;
import com.dortefen.wbtown.repo.bean.mine.UserIdCardBean;

import rx.Observable;

public class IdCardRepo {

    private UserInfoApi idCardApi;

    public IdCardRepo() {
        idCardApi = ApiClient.createClient("https://m.app.example").getService(UserInfoApi.class);
    }

    public Observable<ApiResult<UserIdCardBean>> getUserIdCard() {
        return idCardApi.uploadIdCard();
    }
}

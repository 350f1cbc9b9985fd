/*
 * Retrofit service for the logged-in user: fetch the login user, fetch the user setting list, and
 * update one profile entry by type and value.
 */
package com.dortefen.wbtown.repo.api;

import com.dortefen.commons.network.bean.ApiResult;
import com.dortefen.wbtown.repo.bean.UserInfoBean;
import com.dortefen.wbtown.repo.bean.mine.PersonalInfoBean;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

public interface LoginApi {

    String PHONE = "phone";
    String WEIXIN = "weixin";

    @GET("/stationmgr/login")
    Observable<ApiResult<UserInfoBean>> getLoginUser();

    @GET("/usersetting/info")
    Observable<ApiResult<List<PersonalInfoBean>>> getUserSettingInfo();

    /**
     * Although it updates the profile, this is a GET, so both the type and the value travel in the
     * query string and Retrofit URL-encodes them.
     */
    @GET("/stationmgr/personalprofile")
    Observable<ApiResult<Void>> updatePersonalProfile(@Query("profileType") String type,
                                                      @Query("profileValue") String value);

}

/*
 * Retrofit service for user info: an ID card POST, the user setting list, and personal info for
 * settings. The setting-list call has the same path and return type as
 * LoginApi.getUserSettingInfo.
 */
package com.dortefen.wbtown.repo.api;

import com.dortefen.commons.network.bean.ApiResult;
import com.dortefen.wbtown.repo.bean.mine.PersonalInfoBean;
import com.dortefen.wbtown.repo.bean.mine.UserIdCardBean;
import com.dortefen.wbtown.repo.bean.mine.setting.SettingPersonalInfoBean;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import rx.Observable;

public interface UserInfoApi {
    @Multipart
    @POST("/benefit/idcard")
    Observable<ApiResult<UserIdCardBean>> uploadIdCard();

    @GET("/usersetting/info")
    Observable<ApiResult<List<PersonalInfoBean>>> getUserSettingInfo();

    @GET("/usersetting/personalinfo")
    Observable<ApiResult<SettingPersonalInfoBean>> getPersonalInfo();
}

/*
 * Retrofit service that uploads one multipart part to the info picture path and gets back a String
 * result inside ApiResult.
 */
package com.dortefen.wbtown.repo.api;

import com.dortefen.commons.network.bean.ApiResult;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import rx.Observable;

public interface InfoPicApi {

    @Multipart
    @POST("/stationmgr/uploadinfopic")
    Observable<ApiResult<String>> uploadInfoPic(@Part MultipartBody.Part assets);
}

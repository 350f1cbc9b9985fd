/*
 * Retrofit service that uploads a video and an image together as two parts of one multipart POST
 * and returns the upload result in ApiResult.
 */
package com.dortefen.wbtown.repo.api;

import com.dortefen.commons.network.bean.ApiResult;
import com.dortefen.wbtown.repo.bean.videoupload.VideoUploadResultBean;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import rx.Observable;

public interface VideoUploadApi {

    @Multipart
    @POST("/stationmgr/uploadvideo")
    Observable<ApiResult<VideoUploadResultBean>> uploadVideo(@Part MultipartBody.Part video, @Part MultipartBody.Part image);
}

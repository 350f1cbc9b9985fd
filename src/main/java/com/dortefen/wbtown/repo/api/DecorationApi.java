/*
 * Retrofit service for station decoration: fetch the decoration info, report that decoration is
 * finished, and upload a picture as one multipart part whose result is parsed as
 * QrCodeUploadResultBean.
 */
package com.dortefen.wbtown.repo.api;

import com.dortefen.commons.network.bean.ApiResult;
import com.dortefen.wbtown.repo.bean.DecorationInfoBean;
import com.dortefen.wbtown.repo.bean.QrCodeUploadResultBean;

import okhttp3.MultipartBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import rx.Observable;

public interface DecorationApi {

    @GET("/stationmgr/decorate")
    Observable<ApiResult<DecorationInfoBean>> getDecoration();

    /**
     * ApiResult<Void> means only the result envelope is used; no payload type is read from it.
     */
    @GET("/stationmgr/decoratefinish")
    Observable<ApiResult<Void>> finishDecoration();

    @Multipart
    @POST("/stationmgr/uploadpic")
    Observable<ApiResult<QrCodeUploadResultBean>> uploadPic(@Part MultipartBody.Part part);
}

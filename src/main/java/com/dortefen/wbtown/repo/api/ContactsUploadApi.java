/*
 * Retrofit service that uploads one multipart part to the tel upload path; the response is parsed
 * as ContactsBean itself, not wrapped in ApiResult.
 */
package com.dortefen.wbtown.repo.api;

import com.dortefen.wbtown.repo.bean.contacts.ContactsBean;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import rx.Observable;

public interface ContactsUploadApi {

    @Multipart
    @POST("/tel/upload")
    Observable<ContactsBean> uploadTel(@Part MultipartBody.Part assets);
}

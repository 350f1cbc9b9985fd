package com.dortefen.commons.components.album;

import com.dortefen.commons.network.bean.ApiResult;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

/**
 * Retrofit service whose single call posts one multipart part to /stationmgr/uploadinfopic and
 * emits an ApiResult whose string data PicItemUploader treats as the picture's URL.
 */
public interface PicUploadApi {
	
	/**
	 * 公共部分上传图片方法。
	 * */
	@Multipart
	@POST("/stationmgr/uploadinfopic")
	public Observable<ApiResult<String>> uploadPicPart(@Part MultipartBody.Part file);

}

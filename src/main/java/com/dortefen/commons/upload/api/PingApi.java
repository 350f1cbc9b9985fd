/*
 * Retrofit declaration of a form-encoded POST to native/addLog carrying msg, errorCode and
 * protocol, whose response body is emitted as a String Observable.
 */
package com.dortefen.commons.upload.api;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface PingApi {
	@FormUrlEncoded
	@POST("/native/addLog ")
	Observable<String> addLog(
			@Field("msg") String msg,
			@Field("errorCode") String errorCode,
			@Field("protocol") String protocol
	);
}

/*
 * Uploads one picture and emits the same UploadItem with its server URL set. The file is
 * compressed to JPEG bytes and posted as the multipart field "filename" through PicUploadApi. The
 * response's data string becomes the item's URL. Any failure along the way clears the ApiClient
 * cache, is reported, and ends the stream empty instead of with an error. Callers therefore see a
 * missing item rather than a failure. The whole chain is subscribed on the io scheduler.
 */
package com.dortefen.commons.components.album;

import android.text.TextUtils;

import com.dortefen.commons.components.ShareReporter;
import com.dortefen.commons.log.Logger2;
import com.dortefen.commons.network.bean.ApiResult;
import com.dortefen.commons.network.cheetah.ApiClient;
import com.dortefen.commons.utils.PicUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class PicItemUploader {

	/**
	 * Size limit passed to PicUtils.compressFileBySize together with 80; both values are read by
	 * that method.
	 */
	private static final int UPLOAD_MAX_SIZE = 200;
	private static final int THUMB_MAX_SIZE = 600;


	private PicUploadApi api = ApiClient.getInstance().getService(PicUploadApi.class);

	public Observable<PicUploader.UploadItem> uploadItem(final PicUploader.UploadItem item) {
		return Observable
				.just(item)
				.flatMap(new Func1<PicUploader.UploadItem, Observable<ApiResult<String>>>() {
					@Override
					public Observable<ApiResult<String>> call(PicUploader.UploadItem item) {
						try {
							String filePath = item.getFilePath();
							File file = new File(filePath);
							// The compressed bytes are always labelled image/jpeg, whatever the
							// source file's format.
							byte[] bytes = PicUtils.compressFileBySize(filePath,80,UPLOAD_MAX_SIZE);
							RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), bytes);
							MultipartBody.Part body = MultipartBody.Part.createFormData("filename", file.getName(), requestFile);
							return api.uploadPicPart(body);
						} catch (Exception e) {
							// A thrown exception is reported here under its own tag and then
							// emitted as an error. onErrorResumeNext below then clears the cache
							// and reports it a second time.
							ApiClient.getInstance().clearCache();
							ShareReporter.reportShare("uploadPicItemToServer_uploadfile", e.getMessage(), 2001);
							Logger2.error("uploadPicItemToServer","upload error, file = " + item.getFilePath(), e);
							return Observable.error(e);
						}
					}
				}).flatMap(new Func1<ApiResult<String>, Observable<PicUploader.UploadItem>>() {
					@Override
					public Observable<PicUploader.UploadItem> call(ApiResult<String> resp) {
						// A null response, an unsuccessful result and an empty data string all
						// count as failure.
						if (resp == null || !resp.isSuccess() || TextUtils.isEmpty(resp.getData())) {
							Logger2.error("uploadPicItemToServer","upload error, file = " + item.getFilePath());
							return Observable.error(new Exception("upload image error"));
						} else {
							String url = resp.getData();
							Logger2.debug("uploadPicItemToServer","upload success , url = " + url);
							// The incoming item is mutated and re-emitted, so the caller's
							// UploadItem instance now carries the URL.
							item.setUrl(url);
							return Observable.just(item);
						}
					}
				}).onErrorResumeNext(new Func1<Throwable, Observable<PicUploader.UploadItem>>() {
					@Override
					public Observable<PicUploader.UploadItem> call(Throwable throwable) {
						ApiClient.getInstance().clearCache();
						ShareReporter.reportShare("uploadPicItemToServer_onErrorResumeNext", throwable.getMessage(), 2001);
						// Completing empty means a failed picture contributes no element to the
						// caller's merged stream.
						return Observable.empty();
					}
				}).subscribeOn(Schedulers.io());
	}
}

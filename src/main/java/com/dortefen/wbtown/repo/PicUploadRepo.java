/*
 * Uploads one image as a multipart JPEG on an IO thread and records the returned URL on the task.
 * The chain compresses the file, posts it under the form field filename, checks the reply for a
 * non-empty URL, and then writes that URL into the same task object the caller passed in. Failures
 * in compression, in the request or in the reply end as an empty completion rather than onError,
 * so a subscriber sees either the updated task or no item at all.
 */
package com.dortefen.wbtown.repo;

import android.text.TextUtils;

import com.dortefen.commons.log.Logger2;
import com.dortefen.commons.network.bean.ApiResult;
import com.dortefen.commons.network.cheetah.ApiClient;
import com.dortefen.commons.utils.PicUtils;
import com.dortefen.wbtown.repo.api.InfoPicApi;
import com.dortefen.wbtown.repo.bean.ImageUploadTask;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class PicUploadRepo {
    private static final int PIC_SIZE = 200;
    private static final int PIC_LIMIT = 600;

    private InfoPicApi uploadApi;
    public PicUploadRepo(){
        uploadApi = ApiClient.createWbestClient().getService(InfoPicApi.class);
    }
    public Observable<ImageUploadTask> uploadPicItem(final ImageUploadTask imageUploadTask){

        // Observable.just wraps the task so that compression and upload run inside the chain, on
        // the IO scheduler set by subscribeOn at the end, instead of on the caller's thread.
        return Observable.just(imageUploadTask)
                .flatMap(new Func1<ImageUploadTask, Observable<ApiResult<String>>>() {
                    @Override
                    public Observable<ApiResult<String>> call(ImageUploadTask task) {
                       return uploadToServer(task);
                    }

                    private Observable<ApiResult<String>> uploadToServer(ImageUploadTask task){
                        try{
                            String path = task.getFilePath();
                            File file = new File(path);
                            // Compression reads the file from disk before the request is built.
                            // Any exception it throws is caught below, logged with the file path
                            // and returned as an error Observable.
                            byte[] bytes = PicUtils.compressFileBySize(path, 80, 200);
                            RequestBody requestBody =
                                    RequestBody.create(MediaType.parse("image/jpeg"), bytes);
                            MultipartBody.Part body = MultipartBody
                                    .Part.createFormData("filename", file.getName(), requestBody);
                            return uploadApi.uploadInfoPic(body);
                        }catch (Exception e){
                            Logger2.error("uploadPicItemToServer", "upload error, file = "+task.getFilePath(),  e);
                            return Observable.error(e);
                        }
                    }

                })
                .flatMap(new Func1<ApiResult<String>, Observable<ImageUploadTask>>() {
                    @Override
                    public Observable<ImageUploadTask> call(ApiResult<String> result) {
                        return handleUploadResult(result);
                    }

                    private Observable<ImageUploadTask> handleUploadResult(ApiResult<String> result){
                        // A reply counts as success only when it is non-null, isSuccess() is true
                        // and the data is a non-empty string, which is taken as the uploaded image
                        // URL.
                        if(result!=null&&result.isSuccess()&&!TextUtils.isEmpty(result.getData())){
                            String url = result.getData();
                            Logger2.debug("uploadPicItemToServer", "upload success , url = "+url);
                            // This sets the URL on the caller's own task object, not on a copy, so
                            // the caller's reference sees the URL too.
                            imageUploadTask.setUrl(url);
                            return Observable.just(imageUploadTask);
                        }else{
                            Logger2.error("uploadPicItemToServer", "upload error, file = "+imageUploadTask.getFilePath());
                            return Observable.error(new Exception("upload image error"));
                        }
                    }
                })
                .onErrorResumeNext(new Func1<Throwable, Observable<ImageUploadTask>>() {
                    @Override
                    public Observable<ImageUploadTask> call(Throwable throwable) {
                        return Observable.empty();
                    }
                }).subscribeOn(Schedulers.io());

    }
}

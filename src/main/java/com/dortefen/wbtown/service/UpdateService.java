/*
 * startDownload packs the url, file name and scene into an Intent, and IntentService runs
 * onHandleIntent for it on its worker thread. There the url is checked, and Retrofit fetches it
 * synchronously through a one-off OkHttp client that wraps network bodies in ProgressResponseBody.
 * UpdateDownloadCallback then saves the file, and its hooks turn progress, success and failure
 * into RxBus posts keyed by scene.
 */
package com.dortefen.wbtown.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hwangjr.rxbus.RxBus;
import com.dortefen.commons.log.Logger2;
import com.dortefen.commons.utils.StorageUtils;
import com.dortefen.wbtown.common.download.ProgressResponseBody;
import com.dortefen.wbtown.common.download.UpdateDownloadCallback;

import java.io.File;
import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Downloads the update apk into the update directory. Events go out on RxBus with the scene as
 * tag suffix, on the main thread: "UPDATE_PROGRESS_" + scene with the percent done (Long),
 * "UPDATE_INSTALL_" + scene with the saved file, "UPDATE_REQ_ERROR_" + scene with a message.
 */
public class UpdateService extends IntentService {

    private static final String TAG = "UpdateService";

    /**
     * The home screen's scene; HomeActivity subscribes to the "_HOME" tags.
     */
    public static final String SCENE_HOME = "HOME";

    /**
     * Extra keys read back in onHandleIntent; both sides must use the same constant.
     */
    private static final String EXTRA_URL = "extra_url";
    private static final String EXTRA_APK_NAME = "extra_apk_name";
    private static final String EXTRA_SCENE = "extra_scene";

    /**
     * Tag prefixes followed by the scene; a null scene yields tags ending in "null", which a
     * "_HOME" subscriber never receives.
     */
    private static final String TAG_PROGRESS = "UPDATE_PROGRESS_";
    private static final String TAG_INSTALL = "UPDATE_INSTALL_";
    private static final String TAG_REQ_ERROR = "UPDATE_REQ_ERROR_";

    /**
     * Bound to the main looper at construction, so posts made from the worker thread run on the
     * main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    interface DownloadApi {
        @Streaming
        @GET
        Call<ResponseBody> download(@Url String url);
    }

    public UpdateService() {
        super(TAG);
    }

    public static void startDownload(Context context, String url, String apkName, String scene) {
        Intent intent = new Intent(context, UpdateService.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_APK_NAME, apkName);
        intent.putExtra(EXTRA_SCENE, scene);
        context.startService(intent);
    }

    /**
     * Runs on the service's worker thread, one download at a time.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        String url = intent.getStringExtra(EXTRA_URL);
        String apkName = intent.getStringExtra(EXTRA_APK_NAME);
        final String scene = intent.getStringExtra(EXTRA_SCENE);
        // HttpUrl.parse returns null for a malformed url, which then takes the same error path as
        // an empty one below.
        HttpUrl httpUrl = TextUtils.isEmpty(url) ? null : HttpUrl.parse(url);
        if (httpUrl == null || TextUtils.isEmpty(apkName)) {
            post(TAG_REQ_ERROR + scene, "下载地址错误");
            return;
        }

        OkHttpClient client = new OkHttpClient.Builder()
                .addNetworkInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Response response = chain.proceed(chain.request());
                        // A network interceptor, so the wrapped body is what Retrofit receives for
                        // the actual network response.
                        return response.newBuilder().body(new ProgressResponseBody(response)).build();
                    }
                })
                .build();
        // Retrofit requires a base URL ending in "/"; resolving "/" against the download url keeps
        // its scheme and host with path "/", and the @Url argument then replaces it.
        DownloadApi api = new Retrofit.Builder()
                .baseUrl(httpUrl.resolve("/"))
                .client(client)
                .build()
                .create(DownloadApi.class);

        UpdateDownloadCallback callback = new UpdateDownloadCallback(StorageUtils.getUpdateDirPath(), apkName) {
            @Override
            public void onProgress(long progress, long total) {
                // Already on the main thread.
                if (total > 0) {
                    // Integer percent: 512 of 2048 bytes gives 51200 / 2048 = 25; a total of 0 or
                    // less means an unknown length and posts nothing.
                    RxBus.get().post(TAG_PROGRESS + scene, progress * 100 / total);
                }
            }

            @Override
            public void onSuccess(File apkFile) {
                post(TAG_INSTALL + scene, apkFile);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Logger2.error(TAG, "download update error", t);
                post(TAG_REQ_ERROR + scene, "更新下载失败");
            }
        };

        Call<ResponseBody> call = api.download(url);
        try {
            retrofit2.Response<ResponseBody> response = call.execute();
            // A non-2xx status or a missing body is reported through onFailure, the same path as
            // an exception, so subscribers see one error event.
            if (!response.isSuccessful() || response.body() == null) {
                callback.onFailure(call, new IOException("download failed, code " + response.code()));
                return;
            }
            // Whatever saveFile throws is caught below and reported as a failure.
            callback.saveFile(response);
        } catch (Exception e) {
            // Any Exception from execute or saveFile, whether network, I/O or runtime, becomes one
            // error event.
            callback.onFailure(call, e);
        }
    }

    /**
     * Posted through the main looper, behind the progress events already queued there, so the
     * install event comes after the last progress.
     */
    private void post(final String tag, final Object event) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                RxBus.get().post(tag, event);
            }
        });
    }
}

/*
 * Retrofit callback that streams a downloaded body into fileName under saveDir and reports
 * progress. The constructor subscribes to UpdateProgressBus, so progress events posted while the
 * body is read reach onProgress on the main thread. saveFile writes the file and calls onSuccess;
 * whether it succeeds or throws, it unsubscribes and closes the streams. Subclasses supply
 * onProgress, onSuccess and Callback's onFailure.
 */
package com.dortefen.wbtown.common.download;

import com.dortefen.commons.log.Logger2;
import com.dortefen.wbtown.repo.bean.UpdateProBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public abstract class UpdateDownloadCallback implements Callback<ResponseBody> {

    private String saveDir;

    private String fileName;

    private CompositeSubscription subscriptions = new CompositeSubscription();

    public UpdateDownloadCallback(String savePath, String fileName) {
        this.saveDir = savePath;
        this.fileName = fileName;
        // Subscribes at construction, and the bus is shared, so every UpdateProBean posted before
        // saveFile finishes is delivered here.
        subscribeProgress();
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // Write errors are printed and reported through onFailure.
        try {
            saveFile(response);
        } catch (Exception e) {
            e.printStackTrace();
            onFailure(call, e);
        }
    }

    /**
     * Creates the directory if it is missing and copies the body in 2048-byte chunks until read
     * returns 0 or less. It then calls onSuccess with the file before returning it.
     */
    public File saveFile(Response<ResponseBody> response) throws Exception {
        InputStream is = null;
        byte[] buf = new byte[2048];
        int len = 0;
        FileOutputStream fos = null;
        try {
            File dir = new File(saveDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            Logger2.debug("lynet_update_apkDir", "saveFile dir.getPath: " + dir.getPath());
            is = response.body().byteStream();
            File apkFile = new File(dir, fileName);
            fos = new FileOutputStream(apkFile);
            while ((len = is.read(buf)) > 0) {
                fos.write(buf, 0, len);

            }
            onSuccess(apkFile);

            Logger2.debug("lynet_update_finish", "下载成功,回调去安装");
            return apkFile;
        } finally {
            // Once unsubscribed, the CompositeSubscription cannot hold new subscriptions, so an
            // instance reports progress for one download only.
            unsubscribeProgress();
            if (is != null) is.close();
            if (fos != null) fos.close();
        }
    }

    /**
     * 订阅进度条事件
     */
    private void subscribeProgress() {
        Subscription progressSubscription = UpdateProgressBus.getInstance()
                .observeEvents(UpdateProBean.class)
                .onBackpressureBuffer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<UpdateProBean>() {
                    @Override
                    public void call(UpdateProBean updateProBean) {
                        handleProgress(updateProBean);
                    }

                    public void handleProgress(UpdateProBean updateProBean) {
                        // getProgress is passed first and getTotal second, matching onProgress's
                        // parameter order.
                        onProgress(updateProBean.getProgress(), updateProBean.getTotal());
                    }
                });
        subscriptions.add(progressSubscription);

    }

    /**
     * 取消订阅进度条事件
     */
    private void unsubscribeProgress() {
        if (!subscriptions.isUnsubscribed()) {
            subscriptions.unsubscribe();
        }
    }

    public abstract void onProgress(long progress, long total);

    public abstract void onSuccess(File apkFile);
}

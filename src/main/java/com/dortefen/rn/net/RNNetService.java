/*
 * Runs the React Native bundle network calls: file download, single bundle update check and a
 * verify request. Download and update hand off to the config's net handler when one exists;
 * otherwise they build a RequestBuilder and get an Observable from the shared Rx HTTP engine.
 * Update and verify requests take their URL, parser and parameters from the bean Request classes,
 * and this class adds the timeout, headers and logging. Only verify subscribes itself, and it
 * writes its outcome to the manager's verified flag.
 */
package com.dortefen.rn.net;

import android.text.TextUtils;
import android.util.Log;

import com.dortefen.commoncode.network.request.RequestBuilder;
import com.dortefen.commoncode.network.parser.FileDownloadParser;
import com.dortefen.rn.WubaRNManager;
import com.dortefen.rn.common.log.WubaRNLogger;
import com.dortefen.rn.net.bean.RNUpdateBean;
import com.dortefen.rn.net.bean.RNVerifyBean;
import com.dortefen.rx.RxDataManager;

import java.io.File;
import java.io.IOException;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class RNNetService {

    /**
     * Ten-second timeout set on every request this class builds itself; delegated handler calls do
     * not get it.
     */
    private static final int TIMEOUT_MS = 10000;

    private RNNetService() {
    }

    /**
     * Holds the single instance, which class initialization creates on the first getInstance call.
     */
    private static final class Holder {
        private static RNNetService INSTANCE = new RNNetService();
    }

    public static RNNetService getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * With an empty URL this returns Observable.empty(), so subscribers complete with no item. It
     * returns null when the file cannot be created after its parent directories were made.
     */
    public Observable<File> downloadFile(final String csUrl, final File destFile) {
        WubaRNManager.getInstance().log(this.getClass(), "start download file: url=", csUrl, ", destFile=", destFile == null ? "null" : destFile.getAbsolutePath());
        if (WubaRNManager.getInstance().getConfig() != null && WubaRNManager.getInstance().getConfig().getNetHandler() != null) {
            return WubaRNManager.getInstance().getConfig().getNetHandler().downloadFile(csUrl, destFile);
        }
        if (TextUtils.isEmpty(csUrl)) {
            return Observable.empty();
        }
        // create the destination file before handing it to the downloader
        destFile.deleteOnExit();
        try {
            // The file is created only when it is missing and mkdirs reports that it made the
            // parent directories. A false from createNewFile ends the method with null, while an
            // IOException is only printed and the request still goes ahead.
            if (!destFile.exists()) {
                boolean madeDir = destFile.getParentFile().mkdirs();
                boolean created = false;
                if (madeDir) {
                    created = destFile.createNewFile();
                    if (!created) {
                        return null;
                    }
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        // The downloader gets the destination's parent directory as its temp path, and
        // FileDownloadParser turns the response into the emitted File.
        RequestBuilder<File> request = new RequestBuilder<File>().setUrl(csUrl)
                .setTempPath(destFile.getParentFile().getAbsolutePath())
                .setMethod(0)
                .setTimeout(TIMEOUT_MS)
                .setCallback(new FileDownloadParser());

        return RxDataManager.getHttpEngine().createObservable(request);
    }

    public Observable<RNUpdateBean> requestBundleUpdate(String bundleId, String ver, String commver, String appversion) {
        if (WubaRNManager.getInstance().getConfig() != null && WubaRNManager.getInstance().getConfig().getNetHandler() != null) {
            WubaRNManager.getInstance().log(this.getClass(), "request single bundle update by WubaRNNetHandler");
            return WubaRNManager.getInstance().getConfig().getNetHandler().requestBundleUpdate(bundleId, ver, commver, appversion);
        }

        RNUpdateBean.Request request =
                RNUpdateBean.Request.buildRequest(bundleId, ver, commver, appversion);

        // createRxRequest supplies the environment URL, the Gson parser and every non-null query
        // parameter; the timeout is added here.
        RequestBuilder<RNUpdateBean> realRequest = request.createRxRequest();
        realRequest.setTimeout(TIMEOUT_MS);
        realRequest.addParam("appversion",appversion);
        WubaRNManager.getInstance().log(this.getClass(), "start request single bundle update: url=", realRequest.getUrl(),
                "?commver=", commver, "&ver=", ver, "&bundleid=", bundleId, "&appversion=", appversion);
        // The caller subscribes; subscribeOn moves the request work onto the io scheduler.
        return RxDataManager.getHttpEngine().createObservable(realRequest).subscribeOn(Schedulers.io());
    }


    /**
     * Does nothing once the manager reports verified or when it has no app context, so calls after
     * a successful verify send nothing.
     */
    public void requestVerify() {
        if (!WubaRNManager.getInstance().isVerified() && WubaRNManager.getInstance().getAppContext() != null) {

            final String appid = WubaRNManager.getInstance().getAppid();
            final String packname = WubaRNManager.getInstance().getAppContext().getPackageName();
            RNVerifyBean.Request request = RNVerifyBean.Request.buildRequest(appid, packname);

            RequestBuilder<RNVerifyBean> realRequest = request.createRxRequest();

            realRequest.addHeader("wubarn-sdk-version", "3.3.9-zhanzhang01");
            realRequest.addHeader("app-version", WubaRNManager.getInstance().getAppVersion());

            realRequest.setTimeout(TIMEOUT_MS);
            WubaRNManager.getInstance().log(this.getClass(), "request verify url=", realRequest.getUrl(), "?packname=", packname,
                    "&appid=", appid, "&platform=android");

            // Subscribes here, running the request on the io scheduler and delivering results on
            // the Android main thread, where setVerified is called.
            RxDataManager.getHttpEngine().createObservable(realRequest).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<RNVerifyBean>() {

                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors are only logged, which leaves the verified flag false so a
                            // later requestVerify call tries again.
                            WubaRNManager.getInstance().log(RNNetService.class, "request verify catch error: ", Log.getStackTraceString(e));
                            WubaRNLogger.e(e);
                        }

                        @Override
                        public void onNext(RNVerifyBean verifyBean) {
                            // Any non-null response marks the app verified; the bean's code and
                            // result are logged but not checked.
                            if (verifyBean != null) {
                                WubaRNManager.getInstance().log(RNNetService.class, "request verify result: ", verifyBean);
                                WubaRNLogger.d("verify result " + verifyBean.toString());
                                WubaRNManager.getInstance().setVerified(true);
                            }
                        }
                    });
        }
    }
}

/*
 * Lets a hybrid web page pick images from the album page, upload each picked image to the server,
 * and get the combined result back through a named JavaScript callback. pickImage saves the
 * callback name and opens the album with request code 20. When the result comes back with code
 * 2457, handleActivityResult passes the intent to uploadPickedImages. Each image is compressed and
 * posted as a multipart form on an io thread, with at most 8 uploads at once. callbackToWeb then
 * parses the collected responses, joins their data with "|" and calls the saved callback, while a
 * loading view covers the web view. The callback name is one shared field, so a later pickImage
 * replaces the name that an earlier, unfinished pick will report to.
 */
package com.dortefen.wbtown.hybrid.ctrls;

import android.content.Intent;
import android.text.TextUtils;

import com.dortefen.android.lib.frame.webview.WubaWebView;
import com.dortefen.android.lib.frame.webview.internal.LoadingView;
import com.dortefen.commons.AppConfig;
import com.dortefen.commons.components.album.PicItem;
import com.dortefen.commons.log.Logger;
import com.dortefen.commoncode.network.result.ResultSubscriber;
import com.dortefen.commons.rx.RxUtils;
import com.dortefen.commons.utils.OkHttpUtils;
import com.dortefen.commons.utils.PicUtils;
import com.dortefen.lib.transfer.JumpEntity;
import com.dortefen.lib.transfer.PageTransferManager;
import com.dortefen.wbtown.hybrid.BaseHybridCtrl;
import com.dortefen.wbtown.hybrid.HybridHost;
import com.dortefen.wbtown.hybrid.beans.CommonPickImageBean;
import com.dortefen.wbtown.hybrid.parsers.PickImageResult;
import com.dortefen.wbtown.hybrid.view.LoadingViewFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class CommonPickImageCtrl extends BaseHybridCtrl<CommonPickImageBean> {
    /**
     * Created on the first showLoading call and then reused for every later upload.
     */
    private LoadingView loadingView;
    /**
     * Fetched lazily in uploadPickedImages before any upload starts; uploadPicItem reads it from
     * the io thread.
     */
    private OkHttpClient httpClient;
    /**
     * Name of the JavaScript function from the most recent pickImage call; callbackToWeb reads it.
     */
    private String callback;

    public CommonPickImageCtrl(HybridHost host) {
        super(host);
    }

    @Override
    public void releaseClient() {
        // Only drops the reference; the next upload gets a client again through OkHttpUtils.
        if (httpClient != null) {
            httpClient = null;
        }
    }

    @Override
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data, WubaWebView webView) {
        boolean result = false;
        // Request code 20 matches the one pickImage starts the album with; any other request or
        // result code returns false and is not handled here.
        if (requestCode == 20 && resultCode == 2457) {
            // 服务器上传图片选择结果回调
            result = true;
            uploadPickedImages(webView, data);
        }
        return result;
    }

    @Override
    public Class getTargetClass(String action) {
        // The same parser class is returned whatever the action is.
        return PickImageResult.class;
    }

    @Override
    public void pickImage(CommonPickImageBean data,
                          WubaWebView webView,
                          WubaWebView.WebLoadPageListener listener) throws Exception {
        // Saved before the jump because the callback is needed later, when the activity result
        // arrives.
        callback = data.getCallback();
        JumpEntity jumpEntity = new JumpEntity();
        jumpEntity.setTradeline("core");
        jumpEntity.setPagetype("album");
        jumpEntity.setLogin(false);
        JSONObject params = new JSONObject();
        // The bean's getMacCount value sets how many images the album allows to be selected.
        params.put("max_can_select_count", data.getMacCount());
        jumpEntity.setParams(params.toString());
        Intent intent = PageTransferManager.getJumpIntentByProtocol(host.getContext(),
                jumpEntity.toJumpUri());
        // If no intent can be resolved from the jump URI, nothing is started, but the callback
        // name has still been replaced.
        if (intent != null) {
            host.startActivityForResult(intent, 20);
        }
    }

    @SuppressWarnings("unchecked")
    private void uploadPickedImages(WubaWebView webView, Intent data) {
        try {
            // Without the extra, the method only logs and the page never gets a callback.
            if (data.hasExtra("extra_camera_album_path")) {
                ArrayList<PicItem> list = (ArrayList<PicItem>) data
                        .getSerializableExtra("extra_camera_album_path");
                if (httpClient == null) {
                    httpClient = OkHttpUtils.getClient(host.getContext());
                }

                // toList collects every emitted response into one list, so onNext runs once, after
                // all uploads finish. Each upload turns its own errors into "", so one failed file
                // does not end the others. mergeDelayError emits in completion order, not pick
                // order; picks A, B, C finishing as C, A, B give [C, A, B].
                Observable.just(list).flatMap(new Func1<ArrayList<PicItem>, Observable<String>>() {
                    @Override
                    public Observable<String> call(ArrayList<PicItem> picItems) {
                        return uploadAll(picItems);
                    }

                    public Observable<String> uploadAll(ArrayList<PicItem> picItems) {
                        List<Observable<String>> urlObservableList = new ArrayList<>();
                        for (PicItem picItem : picItems) {
                            urlObservableList.add(uploadPicItem(picItem));
                        }
                        return Observable.mergeDelayError(urlObservableList, 8);
                    }
                }).toList().compose(RxUtils.<List<String>>applySchedulers())
                        .subscribe(new ResultSubscriber<List<String>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        Logger.log("upload url list", new String[]{"start upload"});
                        // The loading view is shown when the subscription starts, before any
                        // upload runs.
                        showLoading(webView);
                    }

                    @Override
                    public void onNext(List<String> urls) {
                        handleUrls(urls);
                    }

                    // Hides the loading view before the JS callback; onCompleted hides it again,
                    // and removing a view that is already detached has no effect.
                    public void handleUrls(List<String> urls) {
                        super.onNext(urls);
                        Logger.log("upload url list", new String[]{urls.toString()});
                        hideLoading(webView);
                        callbackToWeb(webView, urls);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        Logger.log("upload url list", new String[]{"end upload"});
                        hideLoading(webView);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the page gets no callback; the loading view is removed and the
                        // error is logged.
                        super.onError(e);
                        hideLoading(webView);
                        Logger.logError("upload url list", "has error", e);
                    }
                });
            } else {
                Logger.log("startImageUpload", "pic list is not in intent");
            }
        } catch (Exception e) {
            // Catches failures while setting up, such as the cast of the extra or getting the
            // client.
            Logger.logError("startImageUpload", "start failed", e);
        }
    }

    private Observable<String> uploadPicItem(final PicItem picItem) {
        // Wrapping the item in just plus flatMap delays the blocking compress and network call
        // until subscription, so subscribeOn(io) moves them off the caller's thread.
        return Observable.just(picItem).flatMap(new Func1<PicItem, Observable<String>>() {
            @Override
            public Observable<String> call(PicItem item) {
                return uploadPicItem(item);
            }

            public Observable<String> uploadPicItem(PicItem item) {
                try {
                    String url;
                    File photoFile = new File(item.path);
                    // The compressed bytes are uploaded, not the original file; photoFile is used
                    // only for the form part's file name.
                    byte[] bytes = PicUtils.compressToBytes(item.path, 70, 600, 200,
                            new int[6]);
                    RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpeg"),
                            bytes);
                    RequestBody multipartBody = new MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart("filename", photoFile.getName(),
                                    fileBody)
                            .build();
                    Request request = new Request.Builder()
                            .url(AppConfig.SERVER_URL + "/info/uploadpic")
                            .post(multipartBody)
                            .build();
                    Call c = httpClient.newCall(request);
                    // execute blocks the io thread. The body is read as a string whatever the HTTP
                    // status is, and callbackToWeb later checks its JSON code.
                    Response res = c.execute();
                    url = res.body().string();
                    Logger.log("uploadPicItemToServer", new String[]{"upload success , url = " + url});
                    return Observable.just(url);
                } catch (Exception exception) {
                    Logger.logError("uploadPicItemToServer", "upload error, file = " + item.path, exception);
                    // This error does not reach the subscriber, because onErrorResumeNext below
                    // replaces it.
                    return Observable.error(exception);
                }
            }
        }).onErrorResumeNext(new Func1<Throwable, Observable<String>>() {
            @Override
            public Observable<String> call(Throwable throwable) {
                return recoverError(throwable);
            }

            public Observable<String> recoverError(Throwable throwable) {
                // Any failure becomes an empty string, which callbackToWeb skips.
                return Observable.just("");
            }
        }).subscribeOn(Schedulers.io());
    }

    private void callbackToWeb(WubaWebView webView, List<String> urls) {
        // A null or empty list means no JavaScript call is made.
        if (urls != null && !urls.isEmpty()) {
            String result = null;
            for (String url : urls) {
                if (!TextUtils.isEmpty(url)) {
                    try {
                        // Each response must be JSON with an int "code" and a string "data"; a
                        // parse failure or a non-zero code only logs. For example,
                        // {"code":0,"data":"a"}, "" and {"code":0,"data":"b"} give result "a|b".
                        JSONObject object = new JSONObject(url);
                        if (object.getInt("code") == 0) {
                            String data = object.getString("data");
                            if (result != null) {
                                data = result + "|" + data;
                            }
                            result = data;
                        } else {
                            Logger.log("callbackToWeb", "some file upload failed");
                        }
                    } catch (Exception e) {
                        Logger.logError("callbackToWeb", "some file upload failed", e);
                    }
                }
            }
            // If every upload failed, result stays null and the page is not called back. Otherwise
            // the joined string is passed as a single argument to the saved callback.
            if (!TextUtils.isEmpty(result)) {
                // quote the server data so it cannot break out of the JS string literal
                webView.loadJavascriptUrl("javascript:" + callback + "(" + JSONObject.quote(result) + ")");
            }
        }

    }

    private void showLoading(WubaWebView webView) {
        if (loadingView == null) {
            // Built once, on the first showLoading call, from the web view's context.
            loadingView = LoadingViewFactory.create(webView.getContext(), "3");
        }
        // Removing the view first stops repeated calls on the same web view from adding it twice;
        // addView rejects a view that already has a parent.
        webView.removeView(loadingView.getView());
        webView.addView(loadingView.getView());
    }

    private void hideLoading(WubaWebView webView) {
        // Does nothing if the loading view was never created.
        if (loadingView != null) {
            webView.removeView(loadingView.getView());
        }
    }
}

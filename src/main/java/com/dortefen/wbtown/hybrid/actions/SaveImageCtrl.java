/*
 * Downloads an image whose URL the page supplies, writes it to a SavedPictures folder on external
 * storage, and reports 1 or 0 to the page's callback. saveImage checks the storage permission, and
 * downloadImage shows a loading view and enqueues an OkHttp request. The response handler decodes
 * the bytes into a Bitmap and hands it to writeBitmap. The callback name and the current Call live
 * in fields, so a newer action replaces them. Each result path ends in notifySuccess or
 * notifyFailure, which post to the UI thread through the fragment's activity.
 */
package com.dortefen.wbtown.hybrid.actions;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import com.dortefen.android.hybrid.HybridManager;
import com.dortefen.android.hybrid.action.HybridActionCtrl;
import com.dortefen.android.web.parse.ActionBean;
import com.dortefen.android.web.webview.WubaWebView;
import com.dortefen.android.web.webview.internal.WebProgressView;
import com.dortefen.commons.grant.PermissionsManager;
import com.dortefen.commons.log.Logger2;
import com.dortefen.commons.utils.OkHttpUtils;
import com.dortefen.commons.utils.ToastUtils2;
import com.dortefen.wbtown.hybrid.beans.CommonSaveImgBean;
import com.dortefen.wbtown.hybrid.parsers.SaveImgParser;
import com.dortefen.wbtown.hybrid.view.WebProgressFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 保存图片action处理类
 */

public class SaveImageCtrl extends HybridActionCtrl {
    /**
     * Status values sent to the page callback: 1 for a saved image, 0 for any failure, including a
     * missing permission.
     */
    private static final int STATUS_SUCCESS = 1;
    private static final int STATUS_FAILURE = 0;

    /**
     * Created lazily on the first download and reused afterwards; onDestroy drops the reference.
     */
    private OkHttpClient httpClient;
    /**
     * Only the most recent request is held, so onDestroy cancels just that one.
     */
    private Call imageCall;
    /**
     * Kept in a field because runCallback reads it later from a network thread; a second saveImage
     * before the first finishes overwrites it, and both results then reach the newer callback.
     */
    private String callbackName;
    /**
     * Created once and reused, so repeated saves add and remove the same view.
     */
    private WebProgressView loadingView;

    public SaveImageCtrl(HybridManager hybridManager) {
        super(hybridManager);
    }

    @Override
    public void dealActionInUIThread(ActionBean action, WubaWebView webView, WubaWebView.HybridCallback hybridManager) throws Exception {
        CommonSaveImgBean commonSaveImgBean = (CommonSaveImgBean) action;
        saveImage(commonSaveImgBean, webView, hybridManager);
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data, WubaWebView webView) {
        // Returns false, consuming no activity result.
        return false;
    }

    @Override
    public Class getActionParserClass(String curAction) {
        return SaveImgParser.class;
    }

    public void saveImage(final CommonSaveImgBean commonSaveImgBean, final WubaWebView webView, WubaWebView.HybridCallback hybridManager) {
        callbackName = commonSaveImgBean.getCallback();
        Logger2.d("devuser", "CommonSaveImgBean: " + commonSaveImgBean.toString());
        // Without the permission nothing is downloaded and the page is told 0 at once, on the
        // calling thread rather than through runCallback.
        if (PermissionsManager.getInstance().hasPermission(mFragment.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            downloadImage(webView, commonSaveImgBean.getImageUrl());
        } else {
            ToastUtils2.showToast("需要开启存储权限，才能帮您保存图片呦~");
            // Here the status is passed unquoted, e.g. cb(0), while runCallback sends it quoted.
            webView.directLoadUrl("javascript:" + commonSaveImgBean.getCallback() + "(" + STATUS_FAILURE + ")");
        }
    }

    private void downloadImage(final WubaWebView webView, final String imageUrl) {
        // The loading view is added before the request so it covers the download; the failure and
        // response paths both remove it.
        showLoadingView(webView);
        if (httpClient == null) {
            httpClient = OkHttpUtils.getClient(mFragment.getContext());
        }
        Request request = new Request.Builder().get().url(imageUrl).build();
        imageCall = httpClient.newCall(request);
        // enqueue delivers these callbacks on OkHttp's background threads, which is why every UI
        // change below is posted through runOnUiThread.
        imageCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Passing true removes the loading view here, since onResponse is never reached on
                // this path.
                notifyFailure(webView, true);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Removed first, so the notify calls on this path pass false and skip a second
                // removal.
                removeLoadingView(webView);
                InputStream is = null;
                try {
                    is = response.body().byteStream();
                    // decodeStream returns null when the bytes are not a decodable image, for
                    // example a text body, and that case reports failure.
                    Bitmap bitmap = BitmapFactory.decodeStream(is);
                    if (bitmap != null) {
                        // Writing runs on the network thread, keeping file I/O off the UI thread.
                        writeBitmap(webView, bitmap, imageUrl);
                    } else {
                        notifyFailure(webView, false);
                    }
                } catch (Exception e) {
                    notifyFailure(webView, false);
                    e.printStackTrace();
                } finally {
                    // Closes the body stream whether decoding succeeded or threw.
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    private void writeBitmap(final WubaWebView webView, Bitmap bitmap, String imageUrl) {
        // The folder sits directly under the external storage root, so mkdir only has to create
        // this one level.
        File dirFile = new File(Environment.getExternalStorageDirectory(), "SavedPictures");
        if (!dirFile.exists()) {
            if (!dirFile.mkdir()) {
                notifyFailure(webView, false);
                return;
            }
        }
        String fileName = imageUrl.split("/")[imageUrl.split("/").length - 1];
        File saveFile = new File(dirFile, fileName);
        FileOutputStream fos = null;
        try {
            // An existing file with the same name is overwritten.
            fos = new FileOutputStream(saveFile);
            // Re-encodes as JPEG at quality 100 whatever the source format was.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            // The scan request is sent before success is reported, so gallery apps can pick up the
            // file.
            scanMediaFile(saveFile);
            // false because onResponse already removed the loading view.
            notifySuccess(webView, false);
        } catch (IOException e) {
            notifyFailure(webView, false);
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Posts the result on the UI thread; when the fragment has no activity, the page gets no
     * callback at all.
     */
    private void runCallback(final WubaWebView webView, final int status) {
        final Activity activity = mFragment.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The status arrives quoted, e.g. cb('1'), so the page receives a string.
                String callback = "javascript:" + callbackName + "('" + status + "')";
                webView.directLoadUrl(callback);
            }
        });
    }

    /**
     * The flag lets callers whose path already removed the loading view skip a second removal.
     */
    private void notifySuccess(final WubaWebView webView, boolean removeLoadingView) {
        if (removeLoadingView) {
            removeLoadingView(webView);
        }
        ToastUtils2.showToast("保存成功");
        runCallback(webView, STATUS_SUCCESS);
    }

    private void notifyFailure(final WubaWebView webView, boolean removeLoadingView) {
        if (removeLoadingView) {
            removeLoadingView(webView);
        }
        ToastUtils2.showToast("保存失败");
        runCallback(webView, STATUS_FAILURE);
    }

    /**
     * Asks the system media scanner to index the saved file, sending the broadcast from the UI
     * thread through the activity.
     */
    private void scanMediaFile(final File file) {
        final Activity activity = mFragment.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            }
        });
    }

    /**
     * Removal is posted to the UI thread because callers may run on OkHttp threads; with no
     * activity the view stays attached.
     */
    private void removeLoadingView(final WubaWebView webView) {
        final Activity activity = mFragment.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingView != null) {
                    webView.removeView(loadingView.getView());
                }
            }
        });
    }

    private void showLoadingView(WubaWebView webView) {
        if (loadingView == null) {
            loadingView = WebProgressFactory.create(webView.getContext(), "4");
        }
        // Removing before adding stops the same view from being added twice to this web view,
        // which addView would reject while the view still has a parent.
        webView.removeView(loadingView.getView());
        webView.addView(loadingView.getView());
    }

    @Override
    public void onDestroy() {
        // A call cancelled before it completes ends in onFailure.
        if (imageCall != null) {
            imageCall.cancel();
        }
        if (httpClient != null) {
            // Only the reference is dropped; the next download gets a client from OkHttpUtils
            // again.
            httpClient = null;
        }
    }
}

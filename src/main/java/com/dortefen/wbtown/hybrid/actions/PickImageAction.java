/*
 * Lets a web page pick images from the album page, uploads them and hands the resulting URLs back
 * to the page. pickImage records the callback name and web view, then opens the album through the
 * jump protocol with the maximum count. A matching activity result passes the picked list to
 * PicUploader, which reports back through showLoading, hideLoading and result. Those callbacks use
 * the stored web view, so pickImage must run before any upload. result joins the URLs with "|" and
 * calls the stored JavaScript function.
 */
package com.dortefen.wbtown.hybrid.actions;

import android.content.Intent;
import android.text.TextUtils;

import com.dortefen.android.hybrid.HybridDelegate;
import com.dortefen.android.hybrid.action.HybridActionCtrl;
import com.dortefen.android.web.parse.ActionBean;
import com.dortefen.android.web.webview.WubaWebView;
import com.dortefen.android.web.webview.internal.WebProgressView;
import com.dortefen.commons.components.album.PicItem;
import com.dortefen.commons.components.album.PicUploader;
import com.dortefen.commons.components.album.UploadCallback;
import com.dortefen.commons.log.Logger2;
import com.dortefen.lib.transfer.JumpEntity;
import com.dortefen.lib.transfer.PageTransferManager;
import com.dortefen.wbtown.hybrid.beans.CommonPickImageBean;
import com.dortefen.wbtown.hybrid.parsers.PickImageParser;
import com.dortefen.wbtown.hybrid.view.WebProgressFactory;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Web图片选择并上传
 */

public class PickImageAction extends HybridActionCtrl implements UploadCallback {

    /**
     * 每次采用多图上传时，并发上传图片的最大数目
     */
    private static final int MAX_CONCURRENT_UPLOAD_COUNT = 8;

    /**
     * Tradeline and page type name the album page in the jump URI.
     */
    private static final String JUMP_ALBUM_TRADE_LINE = "core";
    private static final String JUMP_ALBUM_PAGE_TYPE = "album";

    /**
     * Passes the page's maximum selection count to the album page.
     */
    private static final String PARAM_KEY_MAX_COUNT = "max_can_select_count";

    /**
     * The album page's success code; any other result code is not handled here.
     */
    private static final int RESULT_CODE = 2457;
    // 用来获取返回的图片列表
    private static final String RESULT_KEY = "extra_camera_album_path";

    private static final int SIZE_SMALL = 200;
    private static final int SIZE_LARGE = 600;

    /**
     * 图片选择页面跳转的request code
     */
    private static final int REQUEST_CODE_PICK = 20;

    private static final String KEY_CODE = "code";
    private static final String KEY_DATA = "data";
    private static final int DEFAULT_CODE = 0;
    /**
     * Set by pickImage and read when uploads report back; a later pick replaces both.
     */
    private String callbackName;
    private WubaWebView webView;

    /**
     * Created with the action, and the constructor registers this action as its callback.
     */
    private PicUploader mPicUploader = new PicUploader();
    private WebProgressView loadingView;

    public PickImageAction(HybridDelegate ctrl) {
        super(ctrl);
        mPicUploader.setCallback(this);
    }

    @Override
    public void dealActionInUIThread(ActionBean actionBean, WubaWebView wubaWebView, WubaWebView.ActionCallback callback) throws Exception {
        pickImage((CommonPickImageBean) actionBean, wubaWebView, callback);
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data, WubaWebView webview) {
        // Both codes must match, otherwise false reports the result as not handled.
        if (requestCode == REQUEST_CODE_PICK && resultCode == RESULT_CODE) {
            uploadPickedImages(webview, data);
            return true;
        }
        return false;
    }

    @Override
    public Class getActionParserClass(String s) {
        return PickImageParser.class;
    }

    public void pickImage(final CommonPickImageBean commonImagePickBean, WubaWebView wubaWebView, final WubaWebView.ActionCallback callback) throws Exception {
        callbackName = commonImagePickBean.getCallback();
        webView = wubaWebView;
        JumpEntity jump = new JumpEntity();
        jump.setTradeline(JUMP_ALBUM_TRADE_LINE);
        jump.setPagetype(JUMP_ALBUM_PAGE_TYPE);
        jump.setLogin(false);
        JSONObject params = new JSONObject();
        params.put(PARAM_KEY_MAX_COUNT, commonImagePickBean.getMacCount());
        jump.setParams(params.toString());
        Intent intent = PageTransferManager.getJumpIntentByProtocol(mFragment.getContext(), jump.toJumpUri());
        // When no page resolves for the jump URI nothing opens and the page never gets a callback.
        if (intent == null) {
            return;
        }
        mFragment.startActivityForResult(intent, REQUEST_CODE_PICK);
    }

    private void uploadPickedImages(final WubaWebView webview, Intent data) {
        try {
            //如果没有传入正确的引用的值
            if (!data.hasExtra(RESULT_KEY)) {
                Logger2.error("startImageUpload", "pic list is not in intent");
                return;
            }
            // A null intent or a wrong extra type throws here and is caught and logged below.
            ArrayList<PicItem> picList = (ArrayList<PicItem>) data.getSerializableExtra(RESULT_KEY);
            mPicUploader.uploadPics(picList);
        } catch (Exception e) {
            Logger2.error("startImageUpload", "start failed", e);
        }
    }

    @Override
    public void showLoading() {
        if (loadingView == null) {
            // Type "3" progress view is created once and reused for later uploads.
            loadingView = WebProgressFactory.create(webView.getContext(), "3");
        }
        // Removing first keeps a repeated showLoading from adding a view that already has a
        // parent, which Android rejects.
        webView.removeView(loadingView.getView());
        webView.addView(loadingView.getView());
    }

    @Override
    public void hideLoading() {
        if (loadingView != null) {
            webView.removeView(loadingView.getView());
        }
    }

    @Override
    public void result(String... result) {
        // A null or empty result sends nothing to the page.
        if (result == null || result.length == 0) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        // Empty URLs are skipped, so the results "a", "" and "b" join to "a|b".
        for (String url : result) {
            if (!TextUtils.isEmpty(url)) {
                try {
                    builder.append(builder.length() == 0 ? "" : "|").append(url);
                } catch (Exception e) {
                    Logger2.error("callbackToWeb", "some file upload failed", e);
                }
            }
        }
        // Only when at least one URL survived is the page called, as javascript:cb('a|b') for
        // callback cb.
        if (!TextUtils.isEmpty(builder)) {
            String js = "javascript:" + callbackName + "('" + builder.toString() + "')";
            webView.directLoadUrl(js);
        }
    }
}

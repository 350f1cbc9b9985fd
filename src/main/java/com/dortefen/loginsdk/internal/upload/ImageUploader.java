/*
 * Uploads one local image, given by Uri, as a form request with a file part to a URL supplied by
 * the caller, and reports an UploadResult through the caller's callback. The Uri is first resolved
 * to a File. The server's JSON reply is parsed into a code, a message and a URL, and a request
 * error is turned into a result with code -1.
 */
package com.dortefen.loginsdk.internal.upload;

import android.net.Uri;

import com.dortefen.loginsdk.login.LoginConfig;
import com.dortefen.loginsdk.model.UploadResult;
import com.dortefen.loginsdk.network.ResponseCallback;
import com.dortefen.loginsdk.network.ResponseParser;
import com.dortefen.loginsdk.network.WuBaRequest;
import com.dortefen.loginsdk.utils.FileUtils;

import java.io.File;

import org.json.JSONObject;

/**
 * 把图片上传到web页面指定的存储服务
 */
public class ImageUploader {

    private static final ImageUploader INSTANCE = new ImageUploader();

    public interface UploadCallback {
        void onUploadFinished(UploadResult result);
    }

    private ImageUploader() {
    }

    public static ImageUploader getInstance() {
        return INSTANCE;
    }

    /**
     * @param uploadUrl 接收上传的地址
     * @param token     上传凭证
     * @param bucket    存储空间
     */
    public void upload(Uri fileUri, String appId, String uploadUrl, String token, String bucket,
                       final UploadCallback callback) {
        // callback must be non-null, because it is called directly on every path, including this
        // early return.
        File file = FileUtils.getPath(LoginConfig.appContext, fileUri);
        if (file == null || !file.exists()) {
            // A missing file is reported synchronously, with code -1, before any network work
            // starts.
            callback.onUploadFinished(new UploadResult(-1, "上传失败，文件不存在", null));
            return;
        }
        new WuBaRequest.TaskRequest<UploadResult>(uploadUrl)
                .setParser(new ResponseParser<UploadResult>() {
                    @Override
                    public UploadResult parse(String result) throws Exception {
                        JSONObject json = new JSONObject(result);
                        JSONObject data = json.optJSONObject("data");
                        // code falls back to -1 when absent, msg to an empty string, and url is
                        // null when the reply has no data object. For example,
                        // {"code":0,"data":{"url":"x"}} gives code 0, msg "" and url "x".
                        return new UploadResult(json.optInt("code", -1), json.optString("msg"),
                                data != null ? data.optString("url") : null);
                    }
                })
                .setCallback(new ResponseCallback<UploadResult>() {
                    @Override
                    public void onSuccess(UploadResult result) {
                        callback.onUploadFinished(result);
                    }

                    @Override
                    public void onError(Exception e) {
                        callback.onUploadFinished(new UploadResult(-1, "上传失败，请重试", null));
                    }
                })
                .setCallbackOnUiThread(false)
                .setGlobalHandle(false)
                .addParam("appid", appId)
                .addParam("token", token)
                .addParam("bucket", bucket)
                .addFile("file", file)
                .build()
                .execute();
    }
}

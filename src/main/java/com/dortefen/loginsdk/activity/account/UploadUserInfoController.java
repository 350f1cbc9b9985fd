/*
 * Sends profile changes (avatar file, nickname, password, gender, age) to the server and reports a
 * single NameAvatarResponse through an optional callback. The three public upload methods all go
 * through doUpload, which either answers at once with a local error code or builds and runs a
 * WuBaRequest. Every outcome (empty input, server success, network error, cancellation) goes
 * through notifyResult. The callback should be set before an upload starts, because a null
 * callback makes each result vanish silently. The request being run is kept so that cancelRequest
 * can stop it.
 */
package com.dortefen.loginsdk.activity.account;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.dortefen.loginsdk.model.NameAvatarResponse;
import com.dortefen.loginsdk.network.ApiRequests;
import com.dortefen.loginsdk.network.ApiUrls;
import com.dortefen.loginsdk.network.ResponseCallback;
import com.dortefen.loginsdk.network.WuBaRequest;
import com.dortefen.loginsdk.task.callback.ICallback;

import java.io.File;

public class UploadUserInfoController {

    private static final String TAG = "UploadUserInfoController";

    /**
     * Gets every result, including the ones made locally. It may be null, in which case results
     * are dropped.
     */
    private ICallback<NameAvatarResponse> callback;
    /**
     * The most recent request only. A second upload overwrites it, so cancelRequest can then stop
     * only the newer one.
     */
    private WuBaRequest request;

    public void uploadAvatar(String token, File avatar) {
        // The token travels in the password slot of the upload request, and only the avatar is
        // filled in.
        doUpload(ApiUrls.getNameAvatarUrl(), avatar, null, token, null, null);
    }

    public void uploadNickname(String token, String nickname) {
        doUpload(ApiUrls.getNameAvatarUrl(), null, nickname, token, null, null);
    }

    public void uploadUserInfo(@Nullable File avatar, @Nullable String nickName, @Nullable String password, String gender, @Nullable String age) {
         // Uses the user-info URL rather than the name/avatar URL. The password argument is sent
         // as given.
         doUpload(ApiUrls.getUserInfoUrl(), avatar, nickName, password, gender, age);
    }

    private void doUpload(String url, @Nullable File avatar, @Nullable String nickName, @Nullable String password, String gender, @Nullable String age) {
        // If there is nothing to send, no request is made, and code -10 comes back synchronously
        // inside the calling method.
        if (TextUtils.isEmpty(password) && avatar == null && TextUtils.isEmpty(nickName) && TextUtils.isEmpty(gender)
                && TextUtils.isEmpty(age)) {
            notifyResult(new NameAvatarResponse(-10, ""));
            return;
        }
        request = ApiRequests.createUploadRequest(url, password, avatar, nickName, gender, age,
            new ResponseCallback() {
                @Override
                public void onSuccess(Object entity) {
                    handleResponse((NameAvatarResponse) entity);
                }

                public void handleResponse(NameAvatarResponse entity) {
                    notifyResult(entity);
                }

                @Override
                public void onError(Exception e) {
                    // Every network failure collapses to code -11. The exception itself is not
                    // passed on.
                    notifyResult(new NameAvatarResponse(-11, ""));
                }

                @Override
                public void onCancel() {
                    // A cancel caused by cancelRequest still reaches the callback, as code -12.
                    notifyResult(new NameAvatarResponse(-12, ""));
                }
            }
        ).execute();
    }

    private void notifyResult(NameAvatarResponse response) {
        if (callback != null) {
            callback.call(response);
        }
    }

    public void setCallback(ICallback<NameAvatarResponse> callback) {
        this.callback = callback;
    }

    public void cancelRequest() {
        if (request != null) {
            request.cancel();
            // Clearing the field makes a second cancelRequest call do nothing.
            request = null;
        }
    }
}

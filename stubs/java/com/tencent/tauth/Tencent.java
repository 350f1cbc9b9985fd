// Stand-in for the QQ Connect SDK's Tencent entry (com.tencent.tauth), which no registry serves.
// No QQ app is installed here, so a share or login can never complete: each answers its listener
// with an error and reports nothing as done.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class Tencent {

    /** The error code the SDK gives when the QQ app is missing. */
    private static final int ERROR_QQ_NOT_INSTALLED = -6;

    private Tencent() {
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        answerNotInstalled(listener);
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        answerNotInstalled(listener);
        return ERROR_QQ_NOT_INSTALLED;
    }

    /**
     * Only results that the QQ app sent back would be handled here; none can arrive, so nothing is
     * handled.
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    private static void answerNotInstalled(IUiListener listener) {
        if (listener != null) {
            listener.onError(new UiError(ERROR_QQ_NOT_INSTALLED, "QQ is not installed", null));
        }
    }
}

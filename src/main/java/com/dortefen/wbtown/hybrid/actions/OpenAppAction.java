/*
 * Opens another app at a web page's request, either by an explicit package and class or by a
 * scheme URI. Activities of this app that are not exported are refused and logged. When no app can
 * handle the intent, the failure is logged and nothing else happens.
 */
package com.dortefen.wbtown.hybrid.actions;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.dortefen.android.hybrid.HybridDelegate;
import com.dortefen.android.hybrid.action.HybridActionCtrl;
import com.dortefen.android.web.parse.ActionBean;
import com.dortefen.android.web.webview.WubaWebView;
import com.dortefen.commons.log.Logger2;
import com.dortefen.wbtown.hybrid.beans.CommonOpenAppBean;
import com.dortefen.wbtown.hybrid.parsers.OpenAppParser;

public class OpenAppAction extends HybridActionCtrl {

    private static final String TAG = "CommonOpenAppCtrl";

    private Context mContext;

    public OpenAppAction(HybridDelegate ctrl) {
        super(ctrl);
        mContext = ctrl.getFragment().getContext();
    }

    @Override
    public Class getActionParserClass(String s) {
        return OpenAppParser.class;
    }

    @Override
    public void dealActionInUIThread(ActionBean actionBean, WubaWebView wubaWebView, WubaWebView.ActionCallback callback) throws Exception {
        openApp((CommonOpenAppBean) actionBean, wubaWebView, callback);
    }

    public void openApp(CommonOpenAppBean commonOpenAppBean, WubaWebView webView, WubaWebView.ActionCallback callback) throws Exception {
        Intent intent = null;
        // Package and class must both be non-empty to build an explicit component; only then is
        // the scheme ignored.
        if (!TextUtils.isEmpty(commonOpenAppBean.getPackageName()) && !TextUtils.isEmpty(commonOpenAppBean.getMainClass())) {
            intent = new Intent();
            ComponentName cn = new ComponentName(commonOpenAppBean.getPackageName(), commonOpenAppBean.getMainClass());
            intent.setComponent(cn);
        } else {
            if (!TextUtils.isEmpty(commonOpenAppBean.getScheme())) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(commonOpenAppBean.getScheme()));
            }
        }
        // With neither a full component nor a scheme there is nothing to launch.
        if (intent == null) {
            return;
        }
        // Blocks web pages from reaching this app's own non-exported activities.
        if (isInternalComponent(intent)) {
            Logger2.error(TAG, "component is not exported:" + intent);
            return;
        }
        // Runs the target in a new task; Android also needs this flag to start an activity from a
        // non-Activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // ActivityNotFoundException is the expected failure when the target app is not
            // installed, and it is only logged.
            mContext.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger2.error(TAG, "尚未安装app:" + e.getMessage());
        }
    }

    private boolean isInternalComponent(Intent intent) {
        // Returns false when nothing resolves, so such an intent goes on to startActivity and
        // fails there.
        ActivityInfo info = intent.resolveActivityInfo(mContext.getPackageManager(), 0);
        return info != null && mContext.getPackageName().equals(info.packageName) && !info.exported;
    }
}

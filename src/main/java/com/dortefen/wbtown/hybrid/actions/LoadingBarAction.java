/*
 * Shows or hides a progress view on top of the web view when the page asks. currentCommand
 * remembers whether a view is showing, so a repeated SHOW does not add the view twice and a HIDE
 * with nothing shown does nothing. Only types "1" and "2" can produce a view, built by
 * WebProgressFactory. hideIfShowing lets host code take the view down outside a page request.
 */
package com.dortefen.wbtown.hybrid.actions;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dortefen.android.hybrid.HybridDelegate;
import com.dortefen.android.hybrid.action.HybridActionCtrl;
import com.dortefen.android.web.parse.ActionBean;
import com.dortefen.android.web.webview.WubaWebView;
import com.dortefen.android.web.webview.internal.WebProgressView;
import com.dortefen.wbtown.hybrid.beans.CommonLoadingBarBean;
import com.dortefen.wbtown.hybrid.parsers.LoadingBarParser;
import com.dortefen.wbtown.hybrid.view.WebProgressFactory;

import java.util.HashMap;

public class LoadingBarAction extends HybridActionCtrl {
    private Fragment mFragment;

    private WebProgressView currentView;

    /**
     * Null until the first SHOW, then only SHOW or HIDE; it gates both branches below.
     */
    private CommonLoadingBarBean.Command currentCommand;

    private HashMap<String, WebProgressView> viewCache = new HashMap<>();

    public LoadingBarAction(HybridDelegate ctrl) {
        super(ctrl);
        mFragment = ctrl.getFragment();
    }


    @Override
    public Class getActionParserClass(String s) {
        return LoadingBarParser.class;
    }

    @Override
    public void dealActionInUIThread(ActionBean actionBean, WubaWebView wubaWebView, WubaWebView.ActionCallback callback) throws Exception {
        handleLoadingBar((CommonLoadingBarBean) actionBean, wubaWebView, callback);
    }

    public void handleLoadingBar(CommonLoadingBarBean actionBean, WubaWebView webView, WubaWebView.ActionCallback callback) throws Exception {
        String type = actionBean.getType();
        CommonLoadingBarBean.Command command = actionBean.getCommand();
        // An empty type or a NONE command is ignored entirely.
        if (TextUtils.isEmpty(type) || command == CommonLoadingBarBean.Command.NONE) {
            return;
        }
        // A SHOW while already showing is skipped, because adding the same view to the web view
        // twice would fail.
        if (command == CommonLoadingBarBean.Command.SHOW && currentCommand != CommonLoadingBarBean.Command.SHOW) {
            currentView = viewCache.get(type);
            if (currentView == null) {
                // Any type other than "1" or "2" leaves currentView null, so nothing is shown and
                // currentCommand stays as it was.
                if ("2".equals(type) || "1".equals(type)) {
                    currentView = WebProgressFactory.create(mFragment.getActivity(), type);
                }
            }
            if (currentView != null) {
                currentCommand = CommonLoadingBarBean.Command.SHOW;
                webView.addView(currentView.getView());
                currentView.setVisibility(View.VISIBLE);
            }
        }
        // HIDE acts only after a SHOW that really added a view.
        if (command == CommonLoadingBarBean.Command.HIDE && currentCommand == CommonLoadingBarBean.Command.SHOW) {
            currentCommand = CommonLoadingBarBean.Command.HIDE;
            if (currentView != null) {
                webView.removeView(currentView.getView());
            }
        }
    }

    /**
     * Does the same work as a HIDE request but without a bean, for callers outside the page.
     */
    public void hideIfShowing(WubaWebView wubaWebView) {
        if (currentCommand == CommonLoadingBarBean.Command.SHOW) {
            currentCommand = CommonLoadingBarBean.Command.HIDE;
            if (currentView != null) {
                wubaWebView.removeView(currentView.getView());
            }
        }
    }
}

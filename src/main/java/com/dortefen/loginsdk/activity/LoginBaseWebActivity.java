/*
 * Base activity for web login pages. onCreate inflates a shared layout, wires the title bar, and
 * finds the web view and loading view. Subclasses then call onMatchPage with a URL and title to
 * load the page. The keyboard is hidden on pause, and on destroy the web view is stopped,
 * destroyed and dropped. onMatchPage relies on onCreate having already set mLoginWebView.
 */
package com.dortefen.loginsdk.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dortefen.loginsdk.R;
import com.dortefen.loginsdk.views.base.RequestLoadingView;
import com.dortefen.loginsdk.webview.LoginWubaWebview;

/**
 * 登录web页面的基类：标题栏、登录WebView与加载视图。onMatchPage加载页面，
 * 实现了View.OnClickListener的子类接收标题栏返回键的点击。
 */
public abstract class LoginBaseWebActivity extends FragmentActivity {

    protected String mUrl;
    protected String mTitle;
    protected TextView mTitleText;
    protected RequestLoadingView mLoadingView;
    protected LoginWubaWebview mLoginWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loginsdk_web_activity);
        mTitleText = (TextView) findViewById(R.id.title);
        mLoadingView = (RequestLoadingView) findViewById(R.id.request_loading);
        mLoginWebView = (LoginWubaWebview) findViewById(R.id.login_webview);
        View back = findViewById(R.id.title_left_btn);
        back.setVisibility(View.VISIBLE);
        // The back button gets a listener only if the subclass itself handles clicks; otherwise it
        // is visible but does nothing.
        if (this instanceof View.OnClickListener) {
            back.setOnClickListener((View.OnClickListener) this);
        }
        findViewById(R.id.title_right_btn).setVisibility(View.GONE);
    }

    /**
     * 显示标题并加载页面；地址为空时关闭页面
     */
    protected void onMatchPage(String url, String title) {
        if (mTitleText != null) {
            // A null or empty title clears the text instead of leaving an earlier title in place.
            mTitleText.setText(TextUtils.isEmpty(title) ? "" : title);
        }
        // Checked after the title is set, so an empty or null URL closes the page without loading
        // anything.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        // The loading view is handed over together with the URL.
        mLoginWebView.loadUrlWithLoading(url, mLoadingView);
    }

    @Override
    protected void onPause() {
        super.onPause();
        hideSoftInput();
    }

    /**
     * 页面离开前台时收起软键盘
     */
    protected void hideSoftInput() {
        View focus = getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus != null && imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy before the view was found. Clearing the field afterwards
        // keeps later code from touching a destroyed web view.
        if (mLoginWebView != null) {
            mLoginWebView.stopLoading();
            mLoginWebView.destroy();
            mLoginWebView = null;
        }
    }
}

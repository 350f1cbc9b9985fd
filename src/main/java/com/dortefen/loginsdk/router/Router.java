/*
 * Builds security-verification pages as fragments. Each public method puts its arguments into a
 * Uri.Builder query. page() appends the encoded query to the URL that ApiUrls returns for the
 * function name, then stores the full URL in the arguments of a new VerifyPageFragment. The
 * fragment builds a WebView with a loading overlay on top and links a LoginH5ProtocolHandler to
 * the WebView and to itself. It loads the URL and destroys the handler and WebView in
 * onDestroyView. Router keeps no state and is reached through get().
 */
package com.dortefen.loginsdk.router;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dortefen.loginsdk.activity.IWebPageAction;
import com.dortefen.loginsdk.external.LoginH5ProtocolHandler;
import com.dortefen.loginsdk.external.OnBackListener;
import com.dortefen.loginsdk.network.ApiUrls;
import com.dortefen.loginsdk.views.base.RequestLoadingView;
import com.dortefen.loginsdk.webview.LoginWubaWebview;

/**
 * 安全验证各页面的入口。验证页面由登录服务以web提供，这里拼出页面地址，交给VerifyPageFragment加载
 */
public final class Router {

    /**
     * The only instance. The private constructor keeps other code from creating more.
     */
    private static final Router INSTANCE = new Router();

    private Router() {
    }

    public static Router get() {
        return INSTANCE;
    }

    /**
     * 密保验证
     */
    public Fragment getPassportSafeGuardFragment(String mobile, String token, String userId, String mobileCode,
                                                 boolean needMobile, String warnKey, String thirdLoginType,
                                                 String userName) {
        // needMobile is sent as "1" or "0". Every value is percent-encoded by Uri.Builder, so a
        // value such as "a b" is sent as "a%20b".
        return page("PassportSafeGuard", new Uri.Builder()
                .appendQueryParameter("mobile", mobile)
                .appendQueryParameter("token", token)
                .appendQueryParameter("userid", userId)
                .appendQueryParameter("mobilecode", mobileCode)
                .appendQueryParameter("needmobile", needMobile ? "1" : "0")
                .appendQueryParameter("warnkey", warnKey)
                .appendQueryParameter("thirdlogintype", thirdLoginType)
                .appendQueryParameter("username", userName));
    }

    /**
     * 电话验证
     */
    public Fragment getTelVerifyPage(String mobile, String token, String userId, String mobileCode, String vcodeKey,
                                     boolean needMobile, String warnKey, String thirdLoginType, String userName) {
        // Takes the same parameters as the safe-guard page plus vcodekey.
        return page("TelVerify", new Uri.Builder()
                .appendQueryParameter("mobile", mobile)
                .appendQueryParameter("token", token)
                .appendQueryParameter("userid", userId)
                .appendQueryParameter("mobilecode", mobileCode)
                .appendQueryParameter("vcodekey", vcodeKey)
                .appendQueryParameter("needmobile", needMobile ? "1" : "0")
                .appendQueryParameter("warnkey", warnKey)
                .appendQueryParameter("thirdlogintype", thirdLoginType)
                .appendQueryParameter("username", userName));
    }

    /**
     * 绑定手机号
     */
    public Fragment getPhoneBindFragment(String warnKey) {
        // Only the warnkey parameter is sent.
        return page("PhoneBind", new Uri.Builder().appendQueryParameter("warnkey", warnKey));
    }

    /**
     * 三方账号绑定手机号（没有账号时注册）
     */
    public Fragment getThirdBindRegisterPage(String mobile, String token, String authToken, String thirdLoginType) {
        // Carries the third-party authtoken in place of a user id.
        return page("ThirdBindRegisterFragment", new Uri.Builder()
                .appendQueryParameter("mobile", mobile)
                .appendQueryParameter("token", token)
                .appendQueryParameter("authtoken", authToken)
                .appendQueryParameter("thirdlogintype", thirdLoginType));
    }

    /**
     * 重新设置密码
     */
    public Fragment getRessurePasswordPage(String token, String warnKey, String userName) {
        // The function name is passed in lower case with an underscore, exactly as written.
        return page("ressure_password", new Uri.Builder()
                .appendQueryParameter("token", token)
                .appendQueryParameter("warnkey", warnKey)
                .appendQueryParameter("username", userName));
    }

    /**
     * 手机号安全验证（含重置密码）
     */
    public Fragment getPhoneSafeGuardFragmentPage(String mobile, String userId, String warnKey, String mobileCode,
                                                  String userName) {
        // Unlike the other phone pages, it sends no token.
        return page("PhoneSafeGuard", new Uri.Builder()
                .appendQueryParameter("mobile", mobile)
                .appendQueryParameter("userid", userId)
                .appendQueryParameter("warnkey", warnKey)
                .appendQueryParameter("mobilecode", mobileCode)
                .appendQueryParameter("username", userName));
    }

    /**
     * Traced for function "PhoneBind" with warnKey "a b": the result is the ApiUrls URL plus
     * "?warnkey=a%20b". getEncodedQuery returns null when no parameters were added, and isEmpty
     * then keeps the bare URL.
     */
    private static Fragment page(String function, Uri.Builder query) {
        String url = ApiUrls.getVerifyPageUrl(function);
        String params = query.build().getEncodedQuery();
        if (!TextUtils.isEmpty(params)) {
            url = url + "?" + params;
        }
        VerifyPageFragment fragment = new VerifyPageFragment();
        Bundle args = new Bundle();
        // The URL is kept in the fragment arguments, so it survives when the FragmentManager
        // recreates the fragment.
        args.putString(VerifyPageFragment.ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 加载一个安全验证web页面，页面经jsbridge完成验证
     */
    public static class VerifyPageFragment extends Fragment implements IWebPageAction, OnBackListener {

        /**
         * Argument key under which page() stores the full page URL.
         */
        static final String ARG_URL = "url";

        private LoginWubaWebview webView;
        private RequestLoadingView loadingView;
        private LoginH5ProtocolHandler protocolHandler;

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                 @Nullable Bundle savedInstanceState) {
            // The layout is built in code. The loading view is added after the WebView, so it is
            // drawn over it.
            FrameLayout root = new FrameLayout(inflater.getContext());
            webView = new LoginWubaWebview(inflater.getContext());
            root.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            loadingView = new RequestLoadingView(inflater.getContext());
            root.addView(loadingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // The handler is built around the WebView. This fragment is registered as its
            // IWebPageAction, and the methods below update the overlay and the activity title.
            protocolHandler = new LoginH5ProtocolHandler(webView);
            webView.setH5ProtocolHandler(protocolHandler);
            protocolHandler.setWebPageAction(this);
            // Without arguments or a URL, the WebView is shown empty and nothing is loaded.
            String url = getArguments() != null ? getArguments().getString(ARG_URL) : null;
            if (!TextUtils.isEmpty(url)) {
                webView.loadUrlWithLoading(url, loadingView);
            }
            return root;
        }

        @Override
        public void onLoading() {
            // loadingView is null until onCreateView has run.
            if (loadingView != null) {
                loadingView.stateToLoading();
            }
        }

        @Override
        public void onLoadFinished() {
            if (loadingView != null) {
                loadingView.stateToNormal();
            }
        }

        @Override
        public void setActivityTitle(String title) {
            // A title starting with "http" is ignored, so a URL-like title does not replace the
            // activity title.
            if (getActivity() != null && title != null && !title.startsWith("http")) {
                getActivity().setTitle(title);
            }
        }

        @Override
        public boolean onBack() {
            // Returns true when the WebView takes the back press by going to its previous page.
            // Returns false so the host handles back itself.
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
                return true;
            }
            return false;
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            // The handler is destroyed before the WebView. Both fields are nulled, so later onBack
            // calls see null and return false.
            if (protocolHandler != null) {
                protocolHandler.destroy();
                protocolHandler = null;
            }
            if (webView != null) {
                webView.destroy();
                webView = null;
            }
        }
    }
}

package com.dortefen.wbtown.components.e;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.dortefen.commons.AppContextHolder;
import com.dortefen.commons.log.Logger2;
import com.dortefen.lib.transfer.JumpEntity;
import com.dortefen.lib.transfer.PageTransferManager;
import com.dortefen.wbtown.login.LoginStateParser;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Global interceptor of the app's API clients: when the server answers 401 to a request that
 * carried the stored login (it is no longer accepted), it opens the login page, with a return to
 * the home screen. A request without a login is left to its caller, which knows it is logged out. The response itself goes on to the caller unchanged, so its error path runs too.
 * While one redirect is on its way, further 401s open nothing more.
 */
public class LoginRedirectInterceptor implements Interceptor {

    private static final String TAG = "LoginRedirectInterceptor";
    private static final int HTTP_UNAUTHORIZED = 401;
    private static final String BACK_VIEW = "wbtown://jump/core/main";
    /** A redirect blocks new ones for this long, the time the login page needs to come up. */
    private static final long REDIRECT_QUIET_MS = 3000;

    private static volatile long lastRedirectTime;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (response.code() == HTTP_UNAUTHORIZED && chain.request().header("ppu") != null) {
            Logger2.w(TAG, "login needed: " + chain.request().url());
            redirectToLogin();
        }
        return response;
    }

    private static void redirectToLogin() {
        final Context context = AppContextHolder.mAppContext;
        long now = System.currentTimeMillis();
        synchronized (LoginRedirectInterceptor.class) {
            if (context == null || now - lastRedirectTime < REDIRECT_QUIET_MS) {
                return;
            }
            lastRedirectTime = now;
        }
        JSONObject state = new JSONObject();
        try {
            state.put(LoginStateParser.BACK_VIEW_KEY, BACK_VIEW);
            state.put(LoginStateParser.NEED_REAUTH_KEY, false);
        } catch (JSONException e) {
            Logger2.e(TAG, e.toString());
        }
        final JumpEntity login = new JumpEntity()
                .setTradeline("core")
                .setPagetype("login")
                .setParams(state.toString())
                .setLogin(false);
        // Activities are started from the main thread; OkHttp runs this on its own.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                PageTransferManager.jump(context, login.toJumpUri().toString(), Intent.FLAG_ACTIVITY_NEW_TASK);
            }
        });
    }
}

/*
 * Base activity that hides the soft keyboard whenever the page stops, using the focused view's
 * window token.
 */
package com.dortefen.loginsdk.activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

/**
 * 承载登录Fragment的页面基类：页面不可见时收起软键盘
 */
public abstract class LoginBaseFragmentActivity extends FragmentActivity {

    @Override
    protected void onStop() {
        super.onStop();
        hideSoftInput();
    }

    /**
     * Does nothing when no view has focus or the input method service is unavailable, because the
     * keyboard is closed through the focused window's token.
     */
    protected void hideSoftInput() {
        View focus = getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus != null && imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}

package com.dortefen.wbtown.components.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dortefen.commons.base.ui.BaseFragmentActivity;
import com.dortefen.commons.base.ui.views.BTownToolbar;
import com.dortefen.commons.views.WBTownLoadingView;

/**
 * Base of the app's screens. onCreate sets the layout from getLayoutResId (by default
 * getLayoutId), binds the views with ButterKnife (the screen's _ViewBinding, or
 * BaseActivity_ViewBinding, which binds the toolbar when the layout holds one) and then calls
 * onCreate(Intent, Bundle), which by default calls handleIntent. Toolbar clicks come back to this
 * activity; the back icon finishes it.
 */
public abstract class BaseActivity extends BaseFragmentActivity implements BTownToolbar.ToolbarCallback {

    /**
     * The layout's toolbar, null when the layout has none.
     */
    protected BTownToolbar mToolbar;

    private Unbinder unbinder;
    private WBTownLoadingView loadingView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutResId = getLayoutResId();
        if (layoutResId != 0) {
            setContentView(layoutResId);
        }
        unbinder = ButterKnife.bind(this);
        if (mToolbar != null) {
            mToolbar.setToolbarCallback(this);
        }
        onCreate(getIntent(), savedInstanceState);
    }

    /**
     * The screen's layout; 0 sets none.
     */
    @LayoutRes
    protected int getLayoutId() {
        return 0;
    }

    /**
     * The layout set in onCreate; the same as getLayoutId unless overridden.
     */
    @LayoutRes
    protected int getLayoutResId() {
        return getLayoutId();
    }

    /**
     * Called once the layout is set and bound; calls handleIntent unless overridden.
     */
    protected void onCreate(Intent intent, Bundle savedInstanceState) {
        handleIntent(intent, savedInstanceState);
    }

    /**
     * Sets the screen up from its starting intent; savedInstanceState is null on a fresh start.
     */
    protected void handleIntent(Intent intent, Bundle savedInstanceState) {
    }

    public void setCenterTitle(String title) {
        if (mToolbar != null) {
            mToolbar.setCenterTitle(title);
        }
    }

    public void setCenterTitle(@StringRes int titleRes) {
        if (mToolbar != null) {
            mToolbar.setCenterTitle(titleRes);
        }
    }

    /**
     * Covers the screen with a loading view showing the text (none when empty) until hideLoading.
     */
    public void showLoading(String text) {
        ViewGroup content = findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        if (loadingView == null) {
            loadingView = new WBTownLoadingView(this);
            // Swallows touches so the screen below cannot be used while loading.
            loadingView.setClickable(true);
        }
        if (loadingView.getParent() == null) {
            content.addView(loadingView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        loadingView.setLoadingText(text);
    }

    public void hideLoading() {
        if (loadingView != null && loadingView.getParent() instanceof ViewGroup) {
            ((ViewGroup) loadingView.getParent()).removeView(loadingView);
        }
    }

    @Override
    public void onNavigationClick() {
        finish();
    }

    @Override
    public void onLeftTextClick() {
    }

    @Override
    public void onRightTextClick() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}

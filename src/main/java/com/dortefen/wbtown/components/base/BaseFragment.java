package com.dortefen.wbtown.components.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.dortefen.commons.base.ui.views.BTownToolbar;
import com.dortefen.wbtown.R;

/**
 * Base of the app's fragments. The view is inflated from getLayoutResId and bound with
 * ButterKnife; once it is created, onCreate(arguments, savedInstanceState) runs, which by default
 * calls initData with the same two bundles. When the layout holds a toolbar it is in mToolbar and
 * its clicks come back to this fragment; the back icon closes the screen.
 */
public abstract class BaseFragment extends Fragment implements BTownToolbar.ToolbarCallback {

    /**
     * The layout's toolbar, null when the layout has none.
     */
    protected BTownToolbar mToolbar;

    @LayoutRes
    protected abstract int getLayoutResId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), container, false);
        // Not unbound: several fragments still use their bound views in onDestroyView and
        // onDestroy after calling super, and a new view rebinds the fields.
        ButterKnife.bind(this, view);
        mToolbar = view.findViewById(R.id.btown_toolbar);
        if (mToolbar != null) {
            mToolbar.setToolbarCallback(this);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onCreate(getArguments(), savedInstanceState);
    }

    /**
     * Called each time the view has been created; calls initData unless overridden.
     *
     * @param arguments          the fragment's arguments
     * @param savedInstanceState null on a fresh start
     */
    protected void onCreate(Bundle arguments, Bundle savedInstanceState) {
        initData(arguments, savedInstanceState);
    }

    /**
     * Sets the fragment up once its view exists.
     *
     * @param arguments          the fragment's arguments
     * @param savedInstanceState null on a fresh start
     */
    protected void initData(Bundle arguments, Bundle savedInstanceState) {
    }

    /**
     * Called when the fragment comes into sight: on resume while not hidden, and when it is shown
     * again after being hidden.
     */
    public void onFragmentShow() {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            onFragmentShow();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) {
            onFragmentShow();
        }
    }

    @Nullable
    public <T extends View> T findViewById(@IdRes int id) {
        View view = getView();
        return view == null ? null : view.<T>findViewById(id);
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
     * Hides the toolbar's back icon.
     */
    public void hideNaviIcon() {
        if (mToolbar != null) {
            mToolbar.hideLeftIcon();
        }
    }

    /**
     * Same as hideNaviIcon.
     */
    public void clearNavigationIcon() {
        hideNaviIcon();
    }

    /**
     * Closes the screen: finishes the host activity.
     */
    public void close() {
        FragmentActivity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    @Override
    public void onNavigationClick() {
        close();
    }

    @Override
    public void onLeftTextClick() {
    }

    @Override
    public void onRightTextClick() {
    }
}

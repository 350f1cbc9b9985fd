/*
 * Builds a web page fragment on CommonWebFragment that hides the title bar's back button, pads its
 * root view down by the status bar height and tints the status bar with the title background
 * colour.
 */
package com.dortefen.wbtown.home.information.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.dortefen.android.hybrid.CommonWebFragment;
import com.dortefen.commons.utils.StatusBarUtils;
import com.dortefen.wbtown.R;

public class WebFragmentCustomTitle extends CommonWebFragment {

    public static WebFragmentCustomTitle newInstance(Bundle bundle) {
        WebFragmentCustomTitle fragment = new WebFragmentCustomTitle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title bar may be absent, so the back button is hidden only when one exists.
        if (getTitleBar() != null) {
            getTitleBar().getLeftBackBtn().setVisibility(View.GONE);
        }
        view.setPadding(0, StatusBarUtils.getStatusBarHeight(view.getContext()), 0, 0);
        StatusBarUtils.setStatusBarColor2(getActivity(), R.color.titleBgColor);
    }
}

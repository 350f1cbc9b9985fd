package com.dortefen.android.hybrid.action;

import androidx.fragment.app.Fragment;

import com.dortefen.android.hybrid.HybridManager;
import com.dortefen.android.hybrid.external.RegisteredActionCtrl;
import com.dortefen.android.web.parse.ActionBean;

/**
 * An action ctrl of a hybrid page. Subclasses take the page manager (HybridManager or one of its
 * other names) in their constructor; the page's fragment is at hand as mFragment, e.g. to start
 * activities for result.
 */
public abstract class HybridActionCtrl<T extends ActionBean> extends RegisteredActionCtrl<T> {

    protected final HybridManager mHybridManager;
    protected Fragment mFragment;

    public HybridActionCtrl(HybridManager hybridManager) {
        mHybridManager = hybridManager;
        mFragment = hybridManager.getFragment();
    }
}

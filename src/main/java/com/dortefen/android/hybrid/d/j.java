package com.dortefen.android.hybrid.d;

import com.dortefen.android.hybrid.action.HybridActionCtrl;
import com.dortefen.android.web.parse.ActionBean;

/**
 * HybridActionCtrl under a further name, for ctrls that take the page manager as a_2.
 */
public abstract class j<T extends ActionBean> extends HybridActionCtrl<T> {

    public j(com.dortefen.android.hybrid.a_2 hybridManager) {
        super(hybridManager);
    }
}

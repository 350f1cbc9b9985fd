package com.dortefen.android.hybrid.external;

import com.dortefen.android.web.parse.ActionBean;
import com.dortefen.android.web.parse.ctrl.ActionCtrl;

/**
 * An action ctrl that can be registered in Hybrid.Config.actions(). The page creates one instance
 * per class, through a public constructor taking the page's HybridManager (or one of its names).
 */
public abstract class RegisteredActionCtrl<T extends ActionBean> extends ActionCtrl<T> {
}

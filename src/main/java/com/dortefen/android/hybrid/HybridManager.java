package com.dortefen.android.hybrid;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.dortefen.android.hybrid.external.ICompatTitleBarView;
import com.dortefen.android.hybrid.external.RegisteredActionCtrl;
import com.dortefen.android.web.parse.ActionBean;
import com.dortefen.android.web.parse.ctrl.ActionCtrl;
import com.dortefen.android.web.webview.WubaWebView;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One hybrid page: its fragment, web view, title bar and page bean, and the action ctrls it
 * created. A ctrl is created when the page first sends one of its actions, through the public
 * constructor that takes this manager (under either of its names: HybridManager, HybridDelegate),
 * and then serves every action registered with its class.
 */
public class HybridManager {

    private final Fragment fragment;
    private final WubaWebView webView;
    private final ICompatTitleBarView titleBar;
    private final WebPageJumpBean pageJumpBean;
    private final Map<Class<?>, ActionCtrl<?>> ctrls = new LinkedHashMap<>();

    public HybridManager(Fragment fragment, WubaWebView webView, ICompatTitleBarView titleBar, WebPageJumpBean pageJumpBean) {
        this.fragment = fragment;
        this.webView = webView;
        this.titleBar = titleBar;
        this.pageJumpBean = pageJumpBean;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public WubaWebView getWebView() {
        return webView;
    }

    /** The title bar of the page, or null when it has none. */
    public ICompatTitleBarView getTitleBar() {
        return titleBar;
    }

    public WebPageJumpBean getPageJumpBean() {
        return pageJumpBean;
    }

    /**
     * The ctrl of action, created on first use; null when no ctrl is registered for action or it
     * could not be created.
     */
    public ActionCtrl<?> getActionCtrl(String action) {
        Class<? extends RegisteredActionCtrl<? extends ActionBean>> ctrlClass = Hybrid.getActionClass(action);
        if (ctrlClass == null) {
            return null;
        }
        synchronized (ctrls) {
            if (!ctrls.containsKey(ctrlClass)) {
                ctrls.put(ctrlClass, createCtrl(ctrlClass));
            }
            return ctrls.get(ctrlClass);
        }
    }

    private ActionCtrl<?> createCtrl(Class<?> ctrlClass) {
        for (Constructor<?> constructor : ctrlClass.getConstructors()) {
            Class<?>[] params = constructor.getParameterTypes();
            if (params.length == 1 && params[0].isInstance(this)) {
                try {
                    return (ActionCtrl<?>) constructor.newInstance(this);
                } catch (Exception e) {
                    Hybrid.log(HybridManager.class, "create action ctrl failed", ctrlClass.getName(), e);
                    return null;
                }
            }
        }
        Hybrid.log(HybridManager.class, "no constructor for the page", ctrlClass.getName());
        return null;
    }

    private List<ActionCtrl<?>> createdCtrls() {
        synchronized (ctrls) {
            List<ActionCtrl<?>> list = new ArrayList<>();
            for (ActionCtrl<?> ctrl : ctrls.values()) {
                if (ctrl != null) {
                    list.add(ctrl);
                }
            }
            return list;
        }
    }

    /**
     * Offers an activity result of the page to its ctrls; true when one consumed it.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        for (ActionCtrl<?> ctrl : createdCtrls()) {
            if (ctrl.onActivityResult(requestCode, resultCode, data, webView)) {
                return true;
            }
        }
        return false;
    }

    public void onDestroy() {
        for (ActionCtrl<?> ctrl : createdCtrls()) {
            ctrl.onDestroy();
        }
        synchronized (ctrls) {
            ctrls.clear();
        }
    }
}

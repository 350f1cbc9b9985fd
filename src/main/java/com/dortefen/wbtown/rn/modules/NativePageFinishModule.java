/*
 * Lets JavaScript close the native page hosting it by calling finish on the current activity.
 */
package com.dortefen.wbtown.rn.modules;

import android.app.Activity;

import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.module.annotations.ReactModule;
import com.dortefen.rn.base.ReactAppContext;
import com.dortefen.rn.base.WubaReactContextBaseJavaModule;

/**
 * <p>
 * Description: 页面销毁接口
 * </p>
 *
 */
@ReactModule(name = NativePageFinishModule.MODULE_NAME)
public class NativePageFinishModule extends WubaReactContextBaseJavaModule {

    static final String MODULE_NAME = "NativePageFinish";

    public NativePageFinishModule(ReactAppContext reactContext) {
        super(reactContext);
    }

    @ReactMethod
    public void pageFinish() {

        // With no current activity the call is ignored without an error, so calling it after the
        // page is gone does nothing.
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }

    }

    @Override
    public String getName() {
        return MODULE_NAME;
    }
}

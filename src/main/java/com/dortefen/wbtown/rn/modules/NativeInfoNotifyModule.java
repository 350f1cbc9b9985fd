/*
 * Shows a native InfoNotifyPopup built from a JSON array string that JavaScript passes in.
 */
package com.dortefen.wbtown.rn.modules;

import android.text.TextUtils;

import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.module.annotations.ReactModule;
import com.dortefen.commons.log.Logger2;
import com.dortefen.wbtown.components.views.popup.InfoNotifyPopup;
import com.dortefen.rn.base.ReactAppContext;
import com.dortefen.rn.base.WubaReactContextBaseJavaModule;

import org.json.JSONArray;

/**
 * <p>
 * Description: 信息公告提示模块
 * </p>
 *
 */
@ReactModule(name = NativeInfoNotifyModule.NAME)
public class NativeInfoNotifyModule extends WubaReactContextBaseJavaModule {

    static final String NAME = "NativeInfoNotifyModule";

    public NativeInfoNotifyModule(ReactAppContext reactContext) {
        super(reactContext);
    }

    @ReactMethod
    public void infoNotify(String infoList) {
        // Null or empty input shows nothing.
        if (TextUtils.isEmpty(infoList)) {
            return;
        }

        InfoNotifyPopup popup = null;
        try {
            // Malformed JSON throws here, before any popup exists, so in that case the catch only
            // logs.
            JSONArray infoNotifyContext = new JSONArray(infoList);
            popup = new InfoNotifyPopup(getActivity(), infoNotifyContext);
            popup.show();
        } catch (Exception e) {
            Logger2.error(e.getMessage(), e);
            // A popup that was built but failed during show is dismissed so that it is not left
            // half open.
            if (popup != null) {
                popup.dismiss();
            }
        }
    }

    @Override
    public String getName() {
        return NAME;
    }
}

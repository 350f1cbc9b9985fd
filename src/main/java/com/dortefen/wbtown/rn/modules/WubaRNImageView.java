/*
 * Declares a React Native SimpleViewManager over plain Views whose getName and createViewInstance
 * both return null.
 */
package com.dortefen.wbtown.rn.modules;

import android.view.View;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;

public class WubaRNImageView extends SimpleViewManager<View> {
    @Override
    public String getName() {
        return null;
    }

    @Override
    protected View createViewInstance(ThemedReactContext reactContext) {
        return null;
    }
}

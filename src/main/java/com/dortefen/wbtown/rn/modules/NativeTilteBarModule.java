/*
 * Title-bar controls for a JS page: each method finds the RNCommonFragment of the current
 * activity, returns silently when none is found, and posts the view change to the UI thread, the
 * same pattern as the title methods of NativePageModule.
 */
package com.dortefen.wbtown.rn.modules;

import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.module.annotations.ReactModule;
import com.dortefen.rn.base.WubaReactApplicationContext;
import com.dortefen.rn.base.WubaReactContextBaseJavaModule;
import com.dortefen.rn.common.RNCommonFragment;
import com.dortefen.wbtown.rn.json.RNFragmentLocator;

@ReactModule(name = NativeTilteBarModule.NAME)
public class NativeTilteBarModule extends WubaReactContextBaseJavaModule {
    static final String NAME = "NativeTilteBarModule";

    public NativeTilteBarModule(WubaReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return NAME;
    }

    @ReactMethod
    public void setTitle(final String title) {
        // The lookup runs on the bridge thread; only the view update below is moved to the UI
        // thread.
        final RNCommonFragment rnCommonFragment = RNFragmentLocator.findFragment(getActivity());
        if (rnCommonFragment == null) {
            return;
        }
        // Fragment views may only be touched on the UI thread, hence the post.
        UiThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rnCommonFragment.updateTitle(title);
            }
        });
    }

    @ReactMethod
    public void setRightText(String rightText) {
    }

    @ReactMethod
    public void hide() {
        final RNCommonFragment rnCommonFragment = RNFragmentLocator.findFragment(getActivity());
        if (rnCommonFragment == null) {
            return;
        }
        UiThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // false hides the title bar and true in show makes it visible again; both go
                // through the same fragment method.
                rnCommonFragment.showTitleBarOrNot(false);
            }
        });
    }

    @ReactMethod
    public void show() {
        final RNCommonFragment rnCommonFragment = RNFragmentLocator.findFragment(getActivity());
        if (rnCommonFragment == null) {
            return;
        }
        UiThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rnCommonFragment.showTitleBarOrNot(true);
            }
        });
    }
}

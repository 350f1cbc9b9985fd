package com.dortefen.rn.base;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.List;

/**
 * Base of the app packages registered in RNPackageContainer: modules and view managers are
 * created with a ReactAppContext over the context of the page.
 */
public abstract class RNBasePackage implements ReactPackage {

    @Override
    public final List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return getNativeModules(new ReactAppContext(reactContext));
    }

    @Override
    public final List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return getViewManagers(new ReactAppContext(reactContext));
    }

    protected abstract List<NativeModule> getNativeModules(ReactAppContext reactContext);

    protected abstract List<ViewManager> getViewManagers(ReactAppContext reactContext);
}

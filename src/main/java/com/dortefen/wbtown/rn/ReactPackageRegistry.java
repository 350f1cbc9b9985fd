/*
 * Supplies React Native with the app's bridge: getNativeModules returns fourteen modules and
 * getViewManagers returns one view manager. Every call builds new instances bound to the
 * ReactAppContext that RNBasePackage passes in, so adding a module means constructing it here with
 * that context.
 */
package com.dortefen.wbtown.rn;

import com.dortefen.rn.base.RNBasePackage;
import com.dortefen.rn.base.ReactAppContext;
import com.dortefen.wbtown.rn.modules.NativeCacheModule;
import com.dortefen.wbtown.rn.modules.NativeCameraModule;
import com.dortefen.wbtown.rn.modules.NativeDataModule;
import com.dortefen.wbtown.rn.modules.NativeDialogModule;
import com.dortefen.wbtown.rn.modules.NativeImagePickerModule;
import com.dortefen.wbtown.rn.modules.NativeInfoNotifyModule;
import com.dortefen.wbtown.rn.modules.NativeLoadingModule;
import com.dortefen.wbtown.rn.modules.NativePageFinishModule;
import com.dortefen.wbtown.rn.modules.NativePageModule;
import com.dortefen.wbtown.rn.modules.NativeShareModule;
import com.dortefen.wbtown.rn.modules.NativeTilteBarModule;
import com.dortefen.wbtown.rn.modules.NativeVideoPickerModule;
import com.dortefen.wbtown.rn.modules.NativeWmdaModule;
import com.dortefen.wbtown.rn.modules.RNToast;
import com.dortefen.wbtown.rn.modules.WubaRNImageView;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The app's native modules and view managers, created for every RN page.
 */
public class ReactPackageRegistry extends RNBasePackage {

    @Override
    protected List<NativeModule> getNativeModules(ReactAppContext reactContext) {
        // A new mutable list on each call, so no module instance is shared between calls and
        // callers may append to it.
        List<NativeModule> modules = new ArrayList<>();
        // Every module gets the same reactContext argument, and the list keeps the order in which
        // they are added.
        modules.add(new NativePageModule(reactContext));
        modules.add(new NativeShareModule(reactContext));
        modules.add(new NativeImagePickerModule(reactContext));
        modules.add(new NativeCameraModule(reactContext));
        modules.add(new NativeVideoPickerModule(reactContext));
        modules.add(new NativeDataModule(reactContext));
        modules.add(new NativeCacheModule(reactContext));
        modules.add(new NativeDialogModule(reactContext));
        modules.add(new NativeInfoNotifyModule(reactContext));
        modules.add(new NativeLoadingModule(reactContext));
        modules.add(new NativePageFinishModule(reactContext));
        modules.add(new NativeTilteBarModule(reactContext));
        modules.add(new NativeWmdaModule(reactContext));
        modules.add(new RNToast(reactContext));
        return modules;
    }

    @Override
    protected List<ViewManager> getViewManagers(ReactAppContext reactContext) {
        // Collections.singletonList returns an immutable list, so code that appends to it throws
        // UnsupportedOperationException, and a second view manager needs a mutable list like the
        // one above. The <ViewManager> witness types the list as List<ViewManager> rather than
        // List<WubaRNImageView>.
        return Collections.<ViewManager>singletonList(new WubaRNImageView());
    }
}

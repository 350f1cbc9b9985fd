package com.dortefen.rn.base;

import com.facebook.react.bridge.ReactApplicationContext;

/**
 * The context RNBasePackage gives its modules; one object serves the modules that take a
 * ReactAppContext and those that take a WubaReactApplicationContext.
 */
public class ReactAppContext extends WubaReactApplicationContext {

    public ReactAppContext(ReactApplicationContext reactContext) {
        super(reactContext);
    }
}

/*
 * Wraps the ReactApplicationContext that React Native made for a page and forwards each overridden
 * call to it. Modules that are given this object therefore reach the page's running bridge, JS
 * modules, listeners, current activity and queue threads. The constructor gives the wrapped
 * context to the base class only as its Android Context. Base-class methods that are not
 * overridden here run on the wrapper's own inherited state, not on the wrapped context's.
 */
package com.dortefen.rn.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.react.bridge.ActivityEventListener;
import com.facebook.react.bridge.CatalystInstance;
import com.facebook.react.bridge.JavaScriptContextHolder;
import com.facebook.react.bridge.JavaScriptModule;
import com.facebook.react.bridge.LifecycleEventListener;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.common.LifecycleState;

/**
 * The React context handed to the container's native modules. It stands for the context React
 * Native creates for a page and passes every bridge call (JS modules, listeners, current activity,
 * queue threads) on to it.
 */
public class WubaReactApplicationContext extends ReactApplicationContext {

    /**
     * This is the context that receives every forwarded call. It is set once, in the constructor.
     */
    private final ReactApplicationContext mReactContext;

    public WubaReactApplicationContext(ReactApplicationContext reactContext) {
        super(reactContext);
        mReactContext = reactContext;
    }

    /**
     * Gives back the wrapped context itself, for code that needs the original object rather than
     * this wrapper.
     */
    public ReactApplicationContext getReactContext() {
        return mReactContext;
    }

    /**
     * JS modules are resolved through the wrapped context, so an emitted event or call reaches the
     * JS of that page.
     */
    @Override
    public <T extends JavaScriptModule> T getJSModule(Class<T> jsInterface) {
        return mReactContext.getJSModule(jsInterface);
    }

    @Override
    public <T extends NativeModule> boolean hasNativeModule(Class<T> nativeModuleInterface) {
        return mReactContext.hasNativeModule(nativeModuleInterface);
    }

    @Override
    public <T extends NativeModule> T getNativeModule(Class<T> nativeModuleInterface) {
        return mReactContext.getNativeModule(nativeModuleInterface);
    }

    /**
     * Catalyst queries read the wrapped context, so they report on the page's real instance,
     * including whether it is up and active.
     */
    @Override
    public CatalystInstance getCatalystInstance() {
        return mReactContext.getCatalystInstance();
    }

    @Override
    public boolean hasActiveCatalystInstance() {
        return mReactContext.hasActiveCatalystInstance();
    }

    @Override
    public boolean hasCatalystInstance() {
        return mReactContext.hasCatalystInstance();
    }

    @Override
    public LifecycleState getLifecycleState() {
        return mReactContext.getLifecycleState();
    }

    /**
     * The React instance drives host resume, pause and destroy through the context it created.
     * Listeners must therefore be registered there to be called.
     */
    @Override
    public void addLifecycleEventListener(LifecycleEventListener listener) {
        mReactContext.addLifecycleEventListener(listener);
    }

    @Override
    public void removeLifecycleEventListener(LifecycleEventListener listener) {
        mReactContext.removeLifecycleEventListener(listener);
    }

    /**
     * Activity results and new intents are delivered only to the listeners of the wrapped context.
     */
    @Override
    public void addActivityEventListener(ActivityEventListener listener) {
        mReactContext.addActivityEventListener(listener);
    }

    @Override
    public void removeActivityEventListener(ActivityEventListener listener) {
        mReactContext.removeActivityEventListener(listener);
    }

    /**
     * Thread checks and posts use the queues of the wrapped context, which belong to the page's
     * running instance.
     */
    @Override
    public boolean isOnUiQueueThread() {
        return mReactContext.isOnUiQueueThread();
    }

    @Override
    public void runOnUiQueueThread(Runnable runnable) {
        mReactContext.runOnUiQueueThread(runnable);
    }

    @Override
    public boolean isOnNativeModulesQueueThread() {
        return mReactContext.isOnNativeModulesQueueThread();
    }

    @Override
    public void runOnNativeModulesQueueThread(Runnable runnable) {
        mReactContext.runOnNativeModulesQueueThread(runnable);
    }

    @Override
    public boolean isOnJSQueueThread() {
        return mReactContext.isOnJSQueueThread();
    }

    @Override
    public void runOnJSQueueThread(Runnable runnable) {
        mReactContext.runOnJSQueueThread(runnable);
    }

    /**
     * Errors go to the wrapped context's handler, which is the page instance's own exception
     * handling.
     */
    @Override
    public void handleException(Exception e) {
        mReactContext.handleException(e);
    }

    @Override
    public boolean hasCurrentActivity() {
        return mReactContext.hasCurrentActivity();
    }

    @Override
    public boolean startActivityForResult(Intent intent, int code, Bundle bundle) {
        return mReactContext.startActivityForResult(intent, code, bundle);
    }

    /**
     * The current activity is the one the wrapped context holds for the page.
     */
    @Override
    public Activity getCurrentActivity() {
        return mReactContext.getCurrentActivity();
    }

    @Override
    public JavaScriptContextHolder getJavaScriptContextHolder() {
        return mReactContext.getJavaScriptContextHolder();
    }
}

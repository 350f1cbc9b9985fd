/*
 * React Native module that lets JavaScript store, read and remove string values under one key
 * group, rn_storage, through SPUtils. Each method wraps its storage call in an emitter-based
 * Observable and composes it with RxUtils2.ioToMain() before subscribing a ResultSubscriber. The
 * emitter sends the value or the error, and the finally block then calls onCompleted. Only get
 * reports back to JavaScript, through its Callback; put and delete return nothing to the caller,
 * and their outcome shows only in the logs.
 */
package com.dortefen.rn.modules.view;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.module.annotations.ReactModule;
import com.dortefen.commons.log.Logger;
import com.dortefen.commoncode.network.result.ResultSubscriber;
import com.dortefen.commons.rx.RxUtils2;
import com.dortefen.commons.utils.SPUtils;
import com.dortefen.rn.base.WubaReactContextBaseJavaModule;

import rx.Emitter;
import rx.Observable;
import rx.functions.Action1;

/**
 * 为JS侧提供分组存储能力，组名统一为rn_storage
 * -------------------------------------------
 * 使用示例：
 * //存储key为testKey value为testValue
 * CacheModule.put("testKey","testValue");
 * //读取复制为testKey的数据
 * CacheModule.get("testKey", callback);
 * //删除复制为testKey的数据
 * CacheModule。delete("testKey");
 */
@ReactModule(name = NativeCacheModule.NAME)
public class NativeCacheModule extends WubaReactContextBaseJavaModule {

    /**
     * The module name used by JavaScript; the annotation and getName() both use this one constant.
     */
    final static String NAME = "NativeCacheModule";

    /**
     * Every key of this module lives in this one group, so the same key from any screen maps to
     * the same entry.
     */
    private static final String SP_FILE_NAME = "rn_storage";

    public NativeCacheModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return NAME;
    }

    @ReactMethod
    public void put(final String key, final String value) {
        // The storage write happens inside the Observable, so it runs only once subscribe() is
        // called below.
        Observable.create(new Action1() {
            @Override
            public void call(Object o) {
                Emitter<String> emitter = (Emitter<String>) o;
                try {
                    // Both the key and the value are written to the info log on success.
                    SPUtils.putValue(SP_FILE_NAME, key, value);
                    Logger.i("NativeCacheModule,put", "put success , key = " + key + " , value = " + value);
                    emitter.onNext(value);
                } catch (Exception e) {
                    Logger.e("NativeCacheModule,put", "put error", e);
                    emitter.onError(e);
                } finally {
                    emitter.onCompleted();
                }
            }
        }, Emitter.BackpressureMode.NONE)
                .compose(RxUtils2.<String>ioToMain())
                .subscribe(new ResultSubscriber<String>() {
                    @Override
                    public void onNext(String str) {
                        super.onNext(str);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @ReactMethod
    public void get(final String key, final Callback callback) {
        System.out.println();
        Observable.create(new Action1() {
            @Override
            public void call(Object o) {
                Emitter<String> emitter = (Emitter<String>) o;
                try {
                    // A missing key yields the default "", and toString() turns any stored object
                    // into its string form.
                    String value = SPUtils.getValue(SP_FILE_NAME, key, "").toString();
                    Logger.i("NativeCacheModule,get", "get success , key = " + key + " , value = " + value);
                    emitter.onNext(value);
                } catch (Exception e) {
                    Logger.e("NativeCacheModule,get", "get error", e);
                    emitter.onError(e);
                } finally {
                    emitter.onCompleted();
                }
            }
        }, Emitter.BackpressureMode.NONE)
                .compose(RxUtils2.<String>ioToMain())
                .subscribe(new ResultSubscriber<String>() {

                    @Override
                    public void onNext(String s) {
                        super.onNext(s);
                        // The stored value, or "" for a missing key, is handed to the JavaScript
                        // callback.
                        callback.invoke(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The error path also invokes the callback with "", so JavaScript cannot
                        // tell a failure from a missing key.
                        callback.invoke("");
                    }
                });
    }

    @ReactMethod
    public void delete(final String key) {
        Observable.create(new Action1() {
            @Override
            public void call(Object o) {
                Emitter<String> emitter = (Emitter<String>) o;
                try {
                    // The value is read before removal so it can be logged and emitted; the log
                    // tags reuse the get labels.
                    String value = SPUtils.getValue(SP_FILE_NAME, key, "").toString();
                    SPUtils.removeValue(SP_FILE_NAME, key);
                    Logger.i("NativeCacheModule,get", "get success , key = " + key + " , value = " + value);
                    emitter.onNext(value);
                } catch (Exception e) {
                    Logger.e("NativeCacheModule,get", "get error", e);
                    emitter.onError(e);
                } finally {
                    emitter.onCompleted();
                }
            }
        }, Emitter.BackpressureMode.NONE)
                .compose(RxUtils2.<String>ioToMain())
                .subscribe(new ResultSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        super.onNext(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}

/*
 * Lets JavaScript store, read and remove string values in the "rn_storage" preferences file
 * through SPUtils. Each bridge method wraps its single SPUtils call in an Observable built with
 * Observable.create, composes it with RxUtils2.ioToMain and subscribes a DefaultSubscriber. The
 * preferences work therefore starts only at subscribe time, and its outcome arrives through the
 * subscriber's onNext or onError. Only get reports back to JavaScript, through its Callback; put
 * and delete end in logging alone.
 */
package com.dortefen.wbtown.rn.modules;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.module.annotations.ReactModule;
import com.dortefen.commons.log.Logger2;
import com.dortefen.commons.rx.DefaultSubscriber;
import com.dortefen.commons.rx.RxUtils2;
import com.dortefen.commons.utils.SPUtils;
import com.dortefen.rn.base.ReactAppContext;
import com.dortefen.rn.base.WubaReactContextBaseJavaModule;

import rx.Emitter;
import rx.Observable;
import rx.functions.Action1;

/**
 * <p>
 * Description: JS端调用，用来对数据缓存的实现
 * </p>
 *
 */
@ReactModule(name = NativeCacheModule.NAME)
public class NativeCacheModule extends WubaReactContextBaseJavaModule {

    static final String NAME = "NativeCacheModule";
    /**
     * Preferences file shared by put, get and delete; changing it would leave values written under
     * the old name out of reach.
     */
    private static final String SP_FILE_NAME = "rn_storage";

    public NativeCacheModule(ReactAppContext reactContext) {
        super(reactContext);
    }

    /**
     * JavaScript receives no result from this method; a failure surfaces only in the error log and
     * in the DefaultSubscriber's onError.
     */
    @ReactMethod
    public void put(final String key, final String value) {
        Observable.create(new Action1<Emitter<String>>() {
            @Override
            public void call(Emitter<String> emitter) {
                try {
                    // The value emitted afterwards is the same string that was passed in, not a
                    // fresh read from the file.
                    SPUtils.putValue(SP_FILE_NAME, key, value);
                    Logger2.debug("NativeCacheModule,put", "put success , key = " + key + " , value = " + value);
                    emitter.onNext(value);
                } catch (Exception e) {
                    Logger2.error("NativeCacheModule,put", "put error", e);
                    emitter.onError(e);
                } finally {
                    // onCompleted sits in finally so that the stream is closed on both the success
                    // path and the failure path.
                    emitter.onCompleted();
                }
            }
        }, Emitter.BackpressureMode.NONE)
                .compose(RxUtils2.<String>ioToMain())
                .subscribe(new DefaultSubscriber<String>() {
                    @Override
                    public void onNext(String value) {
                        super.onNext(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * A missing key yields "" because that is the default passed to SPUtils, and a failure also
     * yields "", so JavaScript cannot tell absence from error. Example: get("token") on an empty
     * file invokes callback("").
     */
    @ReactMethod
    public void get(final String key, final Callback callback) {

        System.out.println();
        Observable.create(new Action1<Emitter<String>>() {
            @Override
            public void call(Emitter<String> emitter) {
                try {
                    String value = SPUtils.getValue(SP_FILE_NAME, key, "").toString();
                    Logger2.debug("NativeCacheModule,get", "get success , key = " + key + " , value = " + value);
                    emitter.onNext(value);
                } catch (Exception e) {
                    Logger2.error("NativeCacheModule,get", "get error", e);
                    emitter.onError(e);
                } finally {
                    emitter.onCompleted();
                }
            }
        }, Emitter.BackpressureMode.NONE)
                .compose(RxUtils2.<String>ioToMain())
                .subscribe(new DefaultSubscriber<String>() {
                    @Override
                    public void onNext(String value) {
                        super.onNext(value);
                        // Runs from the subscriber, so the callback fires on whatever thread the
                        // ioToMain transformer delivers onNext on.
                        callback.invoke(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The error path still answers JavaScript, with an empty string, so a
                        // pending JS callback is not left waiting.
                        callback.invoke("");
                    }
                });
    }

    /**
     * JavaScript gets no reply; the old value is read first only so that it can be logged and
     * emitted.
     */
    @ReactMethod
    public void delete(final String key) {
        Observable.create(new Action1<Emitter<String>>() {
            @Override
            public void call(Emitter<String> emitter) {
                try {
                    // The read must come before removeValue, because after removal the same lookup
                    // returns the "" default.
                    String value = SPUtils.getValue(SP_FILE_NAME, key, "").toString();
                    SPUtils.removeValue(SP_FILE_NAME, key);
                    Logger2.debug("NativeCacheModule,get", "get success , key = " + key + " , value = " + value);
                    emitter.onNext(value);
                } catch (Exception e) {
                    Logger2.error("NativeCacheModule,get", "get error", e);
                    emitter.onError(e);
                } finally {
                    emitter.onCompleted();
                }
            }
        }, Emitter.BackpressureMode.NONE)
                .compose(RxUtils2.<String>ioToMain())
                .subscribe(new DefaultSubscriber<String>() {
                    @Override
                    public void onNext(String value) {
                        super.onNext(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public String getName() {
        return NAME;
    }
}

/*
 * Provides a key-value store whose values are kept as strings by a pluggable IPersistent backend.
 * The static side records the application context (init also starts the shared-preferences request
 * manager), and prepareEngine hands out engines, each bound to one backend and created through the
 * single private KvCache instance. Each engine offers synchronous and Observable variants of get,
 * put and delete for strings, booleans, numbers and JSON-converted objects. The typed calls write
 * with String.valueOf and read back with the wrapper valueOf parsers. prepareEngine throws until
 * init or registContext has stored a context.
 */
package com.dortefen.rx.storage;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dortefen.rx.storage.module.file.StorageFilePersistent;
import com.dortefen.rx.storage.module.sp.SPRequestManager;
import com.dortefen.rx.storage.util.JsonHelper;

import rx.Observable;
import rx.Subscriber;

public class KvCache {

    /**
     * Sole outer instance; KvCacheEngine is a non-static inner class, so every engine is created
     * through it.
     */
    private static final KvCache KVCACHE = new KvCache();

    /**
     * Shared by every engine in the process; written by init and registContext and checked by
     * prepareEngine before any engine is handed out.
     */
    public static Context mApplicationCtx;

    /**
     * Private so that KVCACHE stays the only instance.
     */
    private KvCache() {

    }

    /**
     * Initialized the KvCache's mode.(Shared Preferences mode).
     * @param context application's context.
     * @return {@link Observable<Boolean>}
     */
    public static Observable<Boolean> init(Context context) {
        // Keeps the application context rather than the one passed in, so an Activity handed in is
        // not held by this static field.
        mApplicationCtx = context.getApplicationContext();
        // The context is stored before this call, so prepareEngine already works even if the
        // caller never subscribes to the returned Observable.
        return SPRequestManager.getInstance().start();
    }

    /**
     * Registers the application context without starting the shared preferences manager.
     * @param context not null.
     */
    public static void registContext(Context context) {
        // Same context handling as init, but SPRequestManager is not started; this is enough for
        // prepareEngine to succeed.
        mApplicationCtx = context.getApplicationContext();
    }

    /**
     * Creates an engine backed by the given persistent storage.
     */
    public static KvCacheEngine prepareEngine(@NonNull IPersistent persistent) {
        // Fails fast with a RuntimeException when neither init nor registContext has run in this
        // process.
        if (mApplicationCtx == null) {
            throw new RuntimeException("Must invoke #init in main process first.");
        }
        // Each call builds a fresh engine; two engines share storage only if the caller passes
        // them the same IPersistent.
        KvCacheEngine engine = KVCACHE.new KvCacheEngine();
        engine.setPersistent(persistent);
        return engine;
    }

    /**
     * Every operation delegates to mPersistent with string keys and string values. Async variants
     * wrap the same call in Observable.create, so the work runs again on each subscription, on the
     * subscribing thread, with no scheduler applied here.
     */
    public class KvCacheEngine {

        /**
         * Set once by prepareEngine right after construction; every method dereferences it.
         */
        private IPersistent mPersistent;

        private void setPersistent(IPersistent persistent) {
            this.mPersistent = persistent;
        }

        /**
         * Usable only when the engine was prepared with a StorageFilePersistent; otherwise it
         * throws. Each call returns a new StorageApi bound to that backend.
         */
        public StorageFilePersistent.StorageApi asFilePersistent() {
            if (mPersistent instanceof StorageFilePersistent) {
                return ((StorageFilePersistent) mPersistent).new StorageApi();
            } else {
                throw new RuntimeException("KvCache not init by file storage.");
            }
        }

        public boolean containSync(@NonNull final String key) {
            return mPersistent.contain(key);
        }

        public Observable<Boolean> containAsync(@NonNull final String key) {
            return Observable.create(new Observable.OnSubscribe<Boolean>() {
                @Override
                public void call(Subscriber<? super Boolean> subscriber) {
                    subscriber.onNext(mPersistent.contain(key));
                    if (!subscriber.isUnsubscribed()) subscriber.onCompleted();
                }
            });
        }

        /**
         * Reads with the "$default" sentinel as fallback and maps it to "", so a missing key
         * yields an empty string. Example: key absent → get returns "$default" → result "". A
         * stored value that is literally "$default" also comes back as "".
         */
        public String getStringSync(@NonNull final String key) {
            String value = getStringSync(key, "$default");
            if ("$default".equals(value)) {
                return "";
            }
            return value;
        }

        public String getStringSync(@NonNull final String key, final String defaultvalue) {
            return mPersistent.get(key, defaultvalue);
        }

        /**
         * Uses the same "$default" sentinel, which the two-argument overload turns into "".
         */
        public Observable<String> getStringAsync(@NonNull final String key) {
            return getStringAsync(key, "$default");
        }


        /**
         * Unlike the synchronous two-argument overload, this one maps a result of "$default" to ""
         * even when the caller passed another default.
         */
        public Observable<String> getStringAsync(@NonNull final String key, final String defaultvalue) {
            return Observable.create(new Observable.OnSubscribe<String>() {
                @Override
                public void call(Subscriber<? super String> subscriber) {
                    String value = mPersistent.get(key, defaultvalue);
                    if ("$default".equals(value)) {
                        value = "";
                    }
                    subscriber.onNext(value);
                    if (!subscriber.isUnsubscribed()) subscriber.onCompleted();
                }
            });
        }

        public boolean putStringSync(@NonNull final String key, final String content) {
            return mPersistent.put(key, content);
        }

        public Observable<Boolean> putStringAsync(@NonNull final String key, final String content) {
            return Observable.create(new Observable.OnSubscribe<Boolean>() {
                @Override
                public void call(Subscriber<? super Boolean> subscriber) {
                    subscriber.onNext(mPersistent.put(key, content));
                    if (!subscriber.isUnsubscribed()) subscriber.onCompleted();
                }
            });
        }

        public boolean deleteStringSync(@NonNull final String key) {
            return mPersistent.delete(key);
        }

        public Observable<Boolean> deleteStringAsync(@NonNull final String key) {
            return Observable.create(new Observable.OnSubscribe<Boolean>() {
                @Override
                public void call(Subscriber<? super Boolean> subscriber) {
                    subscriber.onNext(mPersistent.delete(key));
                    if (!subscriber.isUnsubscribed()) subscriber.onCompleted();
                }
            });
        }

        /**
         * A missing key falls back to false.
         */
        public boolean getBooleanSync(@NonNull final String key) {
            return getBooleanSync(key, false);
        }

        /**
         * The default is passed as text, so for a missing key the backend returns "true" or
         * "false" and Boolean.valueOf parses it back. Boolean.valueOf yields true only for "true"
         * in any case; any other text, including null, gives false rather than throwing. If the
         * backend call itself throws, the catch path returns false whatever defaultvalue is.
         */
        public boolean getBooleanSync(@NonNull final String key, final boolean defaultvalue) {
            try {
                return Boolean.valueOf(mPersistent.get(key, String.valueOf(defaultvalue)));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }

        public Observable<Boolean> getBooleanAsync(@NonNull final String key) {
            return getBooleanAsync(key, false);
        }

        public Observable<Boolean> getBooleanAsync(@NonNull final String key, final boolean defaultvalue) {
            return Observable.create(new Observable.OnSubscribe<Boolean>() {
                @Override
                public void call(Subscriber<? super Boolean> subscriber) {
                    // Parsed the same way as in getBooleanSync, so unreadable text becomes false
                    // instead of an error.
                    String value = mPersistent.get(key,  String.valueOf(defaultvalue));
                    try {
                        subscriber.onNext(Boolean.valueOf(value));
                    } catch (Exception e) {
                        subscriber.onError(e);
                    } finally {
                        if (!subscriber.isUnsubscribed()) subscriber.onCompleted();
                    }
                }
            });
        }

        /**
         * Stored as the text "true" or "false", which the boolean getters read back.
         */
        public boolean putBooleanSync(@NonNull final String key, @NonNull final boolean value) {
            return mPersistent.put(key, String.valueOf(value));
        }

        public Observable<Boolean> putBooleanAsync(@NonNull final String key, @NonNull final boolean value) {
            return Observable.create(new Observable.OnSubscribe<Boolean>() {
                @Override
                public void call(Subscriber<? super Boolean> subscriber) {
                    subscriber.onNext(mPersistent.put(key, String.valueOf(value)));
                    if (!subscriber.isUnsubscribed()) subscriber.onCompleted();
                }
            });
        }

        /**
         * Removes the key whatever type was stored under it; the delete variants differ only in
         * name.
         */
        public boolean deleteBooleanSync(@NonNull final String key) {
            return mPersistent.delete(key);
        }

        public Observable<Boolean> deleteBooleanAsync(@NonNull final String key) {
            return Observable.create(new Observable.OnSubscribe<Boolean>() {
                @Override
                public void call(Subscriber<? super Boolean> subscriber) {
                    subscriber.onNext(mPersistent.delete(key));
                    if (!subscriber.isUnsubscribed()) subscriber.onCompleted();
                }
            });
        }

        /**
         * A missing key yields -1 through the default overload.
         */
        public int getIntSync(@NonNull final String key) {
            return getIntSync(key, -1);
        }

        /**
         * Example: stored "42" → 42. Stored "abc" → Integer.valueOf throws NumberFormatException,
         * which is logged, and defaultValue is returned. Key missing → the backend returns
         * String.valueOf(defaultValue), which parses back unchanged.
         */
        public int getIntSync(@NonNull final String key, final int defaultValue) {
            try {
                return Integer.valueOf(mPersistent.get(key, String.valueOf(defaultValue)));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return defaultValue;
        }

        public Observable<Integer> getIntAsync(@NonNull final String key) {
            return getIntAsync(key, -1);
        }

        public Observable<Integer> getIntAsync(@NonNull final String key, final int defaultValue) {
            return Observable.create(new Observable.OnSubscribe<Integer>() {
                @Override
                public void call(Subscriber<? super Integer> subscriber) {
                    // A stored value that does not parse reaches the subscriber through onError
                    // with the NumberFormatException, not as the default.
                    String value = mPersistent.get(key,  String.valueOf(defaultValue));
                    try {
                        subscriber.onNext(Integer.valueOf(value));
                    } catch (Exception e) {
                        subscriber.onError(e);
                    } finally {
                        if (!subscriber.isUnsubscribed()) subscriber.onCompleted();
                    }
                }
            });
        }

        /**
         * Written as decimal text, so 7 becomes "7", which also reads back through getLongSync or
         * getDoubleSync. A double stored as "7.0" fails Integer.valueOf, so getIntSync falls back
         * to its default for it.
         */
        public boolean putIntSync(@NonNull final String key, @NonNull final int value) {
            return mPersistent.put(key, String.valueOf(value));
        }

        public Observable<Boolean> putIntAsync(@NonNull final String key, @NonNull final int value) {
            return Observable.create(new Observable.OnSubscribe<Boolean>() {
                @Override
                public void call(Subscriber<? super Boolean> subscriber) {
                    subscriber.onNext(mPersistent.put(key, String.valueOf(value)));
                    if (!subscriber.isUnsubscribed()) subscriber.onCompleted();
                }
            });
        }

        /**
         * Deletes any key regardless of its stored type. It shares its name with the Class-based
         * deleteSync overload, which deletes by the class's simple name instead.
         */
        public boolean deleteSync(@NonNull final String key) {
            return mPersistent.delete(key);
        }

        public Observable<Boolean> deleteIntAsync(@NonNull final String key) {
            return Observable.create(new Observable.OnSubscribe<Boolean>() {
                @Override
                public void call(Subscriber<? super Boolean> subscriber) {
                    subscriber.onNext(mPersistent.delete(key));
                    if (!subscriber.isUnsubscribed()) subscriber.onCompleted();
                }
            });
        }

        /**
         * The int literal -1 widens to -1L, so a missing key yields -1.
         */
        public long getLongSync(@NonNull final String key) {
            return getLongSync(key, -1);
        }

        /**
         * Long.valueOf accepts only integer text; for example, "12.5" lands in the catch and
         * defaultValue is returned.
         */
        public long getLongSync(@NonNull final String key, final long defaultValue) {
            try {
                return Long.valueOf(mPersistent.get(key, String.valueOf(defaultValue)));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return defaultValue;
        }

        public Observable<Long> getLongAsync(@NonNull final String key) {
            return getLongAsync(key, -1);
        }

        public Observable<Long> getLongAsync(@NonNull final String key, final long defaultValue) {
            return Observable.create(new Observable.OnSubscribe<Long>() {
                @Override
                public void call(Subscriber<? super Long> subscriber) {
                    String value = mPersistent.get(key,  String.valueOf(defaultValue));
                    try {
                        subscriber.onNext(Long.valueOf(value));
                    } catch (Exception e) {
                        subscriber.onError(e);
                    } finally {
                        if (!subscriber.isUnsubscribed()) subscriber.onCompleted();
                    }
                }
            });
        }

        public boolean putLongSync(@NonNull final String key, @NonNull final long value) {
            return mPersistent.put(key, String.valueOf(value));
        }

        public Observable<Boolean> putLongAsync(@NonNull final String key, @NonNull final long value) {
            return Observable.create(new Observable.OnSubscribe<Boolean>() {
                @Override
                public void call(Subscriber<? super Boolean> subscriber) {
                    subscriber.onNext(mPersistent.put(key, String.valueOf(value)));
                    if (!subscriber.isUnsubscribed()) subscriber.onCompleted();
                }
            });
        }

        public boolean deleteLongSync(@NonNull final String key) {
            return mPersistent.delete(key);
        }

        public Observable<Boolean> deleteLongAsync(@NonNull final String key) {
            return Observable.create(new Observable.OnSubscribe<Boolean>() {
                @Override
                public void call(Subscriber<? super Boolean> subscriber) {
                    subscriber.onNext(mPersistent.delete(key));
                    if (!subscriber.isUnsubscribed()) subscriber.onCompleted();
                }
            });
        }

        /**
         * -1 widens to -1.0, so for a missing key the backend returns "-1.0", which parses back to
         * -1.0.
         */
        public double getDoubleSync(@NonNull final String key) {
            return getDoubleSync(key, -1);
        }

        /**
         * Double.valueOf also accepts text such as "1e3", "NaN" and "Infinity", so these come back
         * as doubles, not as the default.
         */
        public double getDoubleSync(@NonNull final String key, @NonNull final double defaultValue) {
            try {
                return Double.valueOf(mPersistent.get(key, String.valueOf(defaultValue)));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return defaultValue;
        }

        public Observable<Double> getDoubleAsync(@NonNull final String key) {
            return getDoubleAsync(key, -1);
        }

        public Observable<Double> getDoubleAsync(@NonNull final String key, @NonNull final double defaultValue) {
            return Observable.create(new Observable.OnSubscribe<Double>() {
                @Override
                public void call(Subscriber<? super Double> subscriber) {
                    String value = mPersistent.get(key,  String.valueOf(defaultValue));
                    try {
                        subscriber.onNext(Double.valueOf(value));
                    } catch (Exception e) {
                        subscriber.onError(e);
                    } finally {
                        if (!subscriber.isUnsubscribed()) subscriber.onCompleted();
                    }
                }
            });
        }

        /**
         * Written in Double's String.valueOf form: 0.1 → "0.1", while large magnitudes use
         * exponent form, such as 1.0E10.
         */
        public boolean putDoubleSync(@NonNull final String key, @NonNull final double value) {
            return mPersistent.put(key, String.valueOf(value));
        }

        public Observable<Boolean> putDoubleAsync(@NonNull final String key, @NonNull final double value) {
            return Observable.create(new Observable.OnSubscribe<Boolean>() {
                @Override
                public void call(Subscriber<? super Boolean> subscriber) {
                    subscriber.onNext(mPersistent.put(key, String.valueOf(value)));
                    if (!subscriber.isUnsubscribed()) subscriber.onCompleted();
                }
            });
        }

        public boolean deleteDoubleSync(@NonNull final String key) {
            return mPersistent.delete(key);
        }

        public Observable<Boolean> deleteDoubleAsync(@NonNull final String key) {
            return Observable.create(new Observable.OnSubscribe<Boolean>() {
                @Override
                public void call(Subscriber<? super Boolean> subscriber) {
                    subscriber.onNext(mPersistent.delete(key));
                    if (!subscriber.isUnsubscribed()) subscriber.onCompleted();
                }
            });
        }

        /**
         * -1 widens to -1.0f for a missing key.
         */
        public float getFloatSync(@NonNull final String key) {
            return getFloatSync(key, -1);
        }

        /**
         * Float.valueOf rounds longer decimal text to the nearest float, so a value written by
         * putDoubleSync can read back slightly changed.
         */
        public float getFloatSync(@NonNull final String key, final float defaultValue) {
            try {
                return Float.valueOf(mPersistent.get(key, String.valueOf(defaultValue)));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return defaultValue;
        }

        public Observable<Float> getFloatAsync(@NonNull final String key) {
            return getFloatAsync(key, -1);
        }

        public Observable<Float> getFloatAsync(@NonNull final String key, final float defaultValue) {
            return Observable.create(new Observable.OnSubscribe<Float>() {
                @Override
                public void call(Subscriber<? super Float> subscriber) {
                    String value = mPersistent.get(key,  String.valueOf(defaultValue));
                    try {
                        subscriber.onNext(Float.valueOf(value));
                    } catch (Exception e) {
                        subscriber.onError(e);
                    } finally {
                        if (!subscriber.isUnsubscribed()) subscriber.onCompleted();
                    }
                }
            });
        }

        public boolean putFloatSync(@NonNull final String key, @NonNull final float value) {
            return mPersistent.put(key, String.valueOf(value));
        }

        public Observable<Boolean> putFloatAsync(@NonNull final String key, @NonNull final float value) {
            return Observable.create(new Observable.OnSubscribe<Boolean>() {
                @Override
                public void call(Subscriber<? super Boolean> subscriber) {
                    subscriber.onNext(mPersistent.put(key, String.valueOf(value)));
                    if (!subscriber.isUnsubscribed()) subscriber.onCompleted();
                }
            });
        }

        public boolean deleteFloatSync(@NonNull final String key) {
            return mPersistent.delete(key);
        }

        public Observable<Boolean> deleteFloatAsync(@NonNull final String key) {
            return Observable.create(new Observable.OnSubscribe<Boolean>() {
                @Override
                public void call(Subscriber<? super Boolean> subscriber) {
                    subscriber.onNext(mPersistent.delete(key));
                    if (!subscriber.isUnsubscribed()) subscriber.onCompleted();
                }
            });
        }

        /**
         * Objects are keyed by the class's simple name, so there is one entry per name. A later
         * put of the same class replaces the earlier entry, and classes with the same simple name
         * in different packages share one entry.
         */
        public <T> T getSync(@NonNull Class<T> clz) {
            // The empty default makes a missing key and a stored empty string both fall through to
            // null.
            String json = mPersistent.get(clz.getSimpleName(), "");
            if (!TextUtils.isEmpty(json)) {
                // A JSON text that JsonHelper cannot convert also yields null, so the result
                // cannot tell a failed conversion from an absent entry.
                T t = JsonHelper.convertStringToBean(json, clz);
                if (t == null) {
                    return null;
                }
                return t;
            }
            return null;
        }

        /**
         * Unlike getSync, a conversion failure goes to onError, while a missing entry emits null
         * through onNext.
         */
        public <T> Observable<T> getAsync(@NonNull final Class<T> clz) {
            return Observable.create(new Observable.OnSubscribe<T>() {
                @Override
                public void call(Subscriber<? super T> subscriber) {
                    String json = mPersistent.get(clz.getSimpleName(), "");
                    if (!TextUtils.isEmpty(json)) {
                        T t = JsonHelper.convertStringToBean(json, clz);
                        if (t == null) {
                            subscriber.onError(new RuntimeException("Format " + json + "to " + clz.getSimpleName() + " failed."));
                        } else {
                            subscriber.onNext(t);
                        }
                    } else {
                        subscriber.onNext(null);
                    }
                    if (!subscriber.isUnsubscribed()) subscriber.onCompleted();
                }
            });
        }

        /**
         * The key comes from the runtime class, so a subclass instance is stored under the
         * subclass's simple name and must be read with that class.
         */
        public boolean putSync(@NonNull Object object) {
            String json = JsonHelper.convertBeanToString(object);
            if (!TextUtils.isEmpty(json)) {
                return mPersistent.put(object.getClass().getSimpleName(), json);
            }
            // Reached when JsonHelper returns null or empty text; nothing is written in that case.
            throw new RuntimeException("Format json failed.");
        }

        /**
         * A conversion failure reaches the subscriber as onError instead of being thrown.
         */
        public Observable<Boolean> putAsync(@NonNull final Object object) {
            return Observable.create(new Observable.OnSubscribe<Boolean>() {
                @Override
                public void call(Subscriber<? super Boolean> subscriber) {
                    String json = JsonHelper.convertBeanToString(object);
                    if (!TextUtils.isEmpty(json)) {
                        subscriber.onNext(mPersistent.put(object.getClass().getSimpleName(), json));
                    } else {
                        subscriber.onError(new RuntimeException("Format json failed."));
                    }
                    if (!subscriber.isUnsubscribed()) subscriber.onCompleted();
                }
            });
        }

        /**
         * Removes the entry that putSync or putAsync wrote for this class's simple name.
         */
        public <T> Observable<Boolean> deleteAsync(@NonNull final Class<T> clz) {
            return Observable.create(new Observable.OnSubscribe<Boolean>() {
                @Override
                public void call(Subscriber<? super Boolean> subscriber) {
                    subscriber.onNext(mPersistent.delete(clz.getSimpleName()));
                    if (!subscriber.isUnsubscribed()) subscriber.onCompleted();
                }
            });
        }

        public <T> boolean deleteSync(@NonNull Class<T> clz) {
            return mPersistent.delete(clz.getSimpleName());
        }
    }
}

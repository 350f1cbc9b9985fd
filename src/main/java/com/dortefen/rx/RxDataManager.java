/*
 * Gives the process one shared access point for storage setup, an event bus and three pluggable
 * async engines: an HTTP request factory, a ContentProvider engine and an SQLite engine. The
 * single instance is created lazily through a holder class, and its constructor builds the bus and
 * plants a KvTree in SLogger. Each engine slot can be filled once through its prepare method, and
 * its getter throws until then, so a prepare call must come before the matching getter. The
 * storage methods record the application context and hand key-value setup and engine creation to
 * KvCache, backed by SharedPreferences or file persistence.
 */
package com.dortefen.rx;

import android.content.Context;

import com.dortefen.commoncode.network.request2.RxRequestFactory;
import com.dortefen.rx.bus.RxBus;
import com.dortefen.rx.database.contentresolver.DefaultRxContentResolver;
import com.dortefen.rx.database.sqlite.DefaultRxSQLite;
import com.dortefen.rx.storage.KvCache;
import com.dortefen.rx.storage.log.SLogger;
import com.dortefen.rx.storage.log.tree.KvTree;
import com.dortefen.rx.storage.module.file.StorageFileConfig;
import com.dortefen.rx.storage.module.file.StorageFilePersistent;
import com.dortefen.rx.storage.module.sp.SPName;
import com.dortefen.rx.storage.module.sp.SPPersistent;
import com.dortefen.rx.storage.module.sp.SPRequestConfig;

import java.util.concurrent.atomic.AtomicReference;

import rx.Observable;

public class RxDataManager {

    /**
     * Each engine slot is an AtomicReference so that compareAndSet(null, ...) lets exactly one
     * caller fill it, even when two threads race; no shown code ever clears a slot.
     */
    private final AtomicReference<RxRequestFactory> mHttpEngineHook;
    private final AtomicReference<DefaultRxContentResolver> mRxContentResolverHook;
    private final RxBus<Object> mBus;
    private final AtomicReference<DefaultRxSQLite> mRxSQLiteHook;
    /**
     * Static and overwritten by either prepareStorage method, so the last caller's application
     * context wins.
     */
    private static Context mContext;

    private RxDataManager() {
        mHttpEngineHook = new AtomicReference<>();
        mRxContentResolverHook = new AtomicReference<>();
        mRxSQLiteHook = new AtomicReference<>();
        // Built eagerly in the constructor, so getBus works without any prepare call and never
        // returns null.
        mBus = RxBus.createSimple();
        // 内部KVCache日志
        SLogger.plant(new KvTree());
    }

    /**
     * JVM class initialization runs the constructor once, on the first access to Holder, without
     * explicit locking; getInstance and every static prepare or get method can be that first
     * access.
     */
    private static final class Holder {
        private static final RxDataManager INSTANCE = new RxDataManager();
    }

    public static RxDataManager getInstance() {
        return Holder.INSTANCE;
    }

    //IO
    /**
     * 主进程初始化
     *
     * @param context
     * @return
     */
    public Observable<Boolean> prepareStorageInMainProcess(Context context) {
        // Only the application context is kept, so the static field does not hold on to an
        // Activity passed in by the caller.
        mContext = context.getApplicationContext();
        // The main-process path returns KvCache's initialization Observable; whatever KvCache.init
        // starts is tied to that Observable.
        return KvCache.init(context);
    }

    /**
     * 子进程初始化
     *
     * @param context
     */
    public void prepareStorageInSubProcess(Context context) {
        mContext = context.getApplicationContext();
        // The sub-process path only registers the context with KvCache and returns nothing, so
        // there is no result to subscribe to.
        KvCache.registContext(context);
    }

    /**
     * 创建SharedPreferences 持久化数据对象
     *
     * @param config
     * @return
     */
    public KvCache.KvCacheEngine createSPPersistent(SPRequestConfig config) {
        return KvCache.prepareEngine(SPPersistent.load(config));
    }

    /**
     * 创建SharedPreferences 持久化数据对象
     *
     * @return
     */
    public KvCache.KvCacheEngine createSPPersistent() {
        // Uses a default SPRequestConfig; the overloads below differ only in setting a predefined
        // SPName or a free-form custom name on a fresh config.
        return KvCache.prepareEngine(SPPersistent.load(new SPRequestConfig()));
    }

    /**
     * 创建SharedPreferences 持久化数据对象
     *
     * @param name
     * @return
     */
    public KvCache.KvCacheEngine createSPPersistent(SPName name) {
        return KvCache.prepareEngine(SPPersistent.load(new SPRequestConfig().setName(name)));
    }

    /**
     * 创建SharedPreferences 持久化数据对象
     *
     * @param name
     * @return
     */
    public KvCache.KvCacheEngine createSPPersistent(String name) {
        return KvCache.prepareEngine(SPPersistent.load(new SPRequestConfig().setCustomName(name)));
    }

    /**
     * 创建文件持久化
     *
     * @param config
     * @return
     */
    public KvCache.KvCacheEngine createFilePersistent(StorageFileConfig config) {
        // Wraps file-backed persistence in a KvCache engine, the same way the SharedPreferences
        // variants wrap SPPersistent.
        return KvCache.prepareEngine(new StorageFilePersistent(config));
    }

    /**
     * 创建默认文件持久化
     *
     * @return
     */
    public KvCache.KvCacheEngine createFilePersistent() {
        return KvCache.prepareEngine(new StorageFilePersistent(new StorageFileConfig()));
    }
    //IO

    //CONFIG
    /**
     * 网络请求异步工厂
     *
     * @param httpEngine
     * @return
     */
    public static RxDataManager prepareNet(RxRequestFactory httpEngine) {
        // Because the swap only succeeds from null, a second call throws IllegalStateException
        // even with the same factory; on success the singleton is returned so calls can be
        // chained.
        if (!Holder.INSTANCE.mHttpEngineHook.compareAndSet(null, httpEngine)) {
            throw new IllegalStateException("RxHttpEngine has set.");
        }
        return RxDataManager.Holder.INSTANCE;
    }

    /**
     * ContentProvider异步工厂
     *
     * @param engine
     * @return
     */
    public static RxDataManager prepareContentProvider(DefaultRxContentResolver engine) {
        if (!Holder.INSTANCE.mRxContentResolverHook.compareAndSet(null, engine)) {
            throw new IllegalStateException("RxContentResolver has set.");
        }
        return RxDataManager.Holder.INSTANCE;
    }

    /**
     * SQLite异步工厂
     *
     * @param engine
     * @return
     */
    public static RxDataManager prepareSQLite(DefaultRxSQLite engine) {
        if (!Holder.INSTANCE.mRxSQLiteHook.compareAndSet(null, engine)) {
            throw new IllegalStateException("RxSQLite has set.");
        }
        return RxDataManager.Holder.INSTANCE;
    }
    //CONFIG

    //IMPL
    public static RxRequestFactory getHttpEngine() {
        // Throws RuntimeException until prepareNet has run; reading the reference twice is
        // consistent because a set slot is never reset.
        if (Holder.INSTANCE.mHttpEngineHook.get() == null) {
            throw new RuntimeException("RxHttpEngine must be init before use.");
        }
        return Holder.INSTANCE.mHttpEngineHook.get();
    }

    /**
     * Same rule as getHttpEngine: this fails until prepareContentProvider has been called.
     */
    public static DefaultRxContentResolver getRxContentResolver() {
        if (Holder.INSTANCE.mRxContentResolverHook.get() == null) {
            throw new RuntimeException("RxContentResolver must be init before use.");
        }
        return Holder.INSTANCE.mRxContentResolverHook.get();
    }

    /**
     * Same rule as getHttpEngine: this fails until prepareSQLite has been called.
     */
    public static DefaultRxSQLite getRxSQLite() {
        if (Holder.INSTANCE.mRxSQLiteHook.get() == null) {
            throw new RuntimeException("RxSQLite must be init before use.");
        }
        return Holder.INSTANCE.mRxSQLiteHook.get();
    }

    public static RxBus<Object> getBus() {
        return Holder.INSTANCE.mBus;
    }
    //IMPL
}

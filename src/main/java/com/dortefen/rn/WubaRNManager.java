package com.dortefen.rn;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.dortefen.commons.utils.FileUtil;
import com.dortefen.rn.common.RNPackageContainer;
import com.dortefen.rn.common.log.WubaRNLogger;
import com.dortefen.rn.config.ExtraProvider;
import com.dortefen.rn.config.RNConfig;
import com.dortefen.rn.config.VersionProvider;
import com.dortefen.rn.debug.RNDebugManager;
import com.dortefen.rn.debug.RNExceptionHandler;
import com.dortefen.rn.net.RNNetService;
import com.dortefen.rn.net.bean.RNUpdateBean;
import com.dortefen.rn.performance.PerformanceLogger;
import com.dortefen.rn.performance.RNPerformance;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactInstanceManagerBuilder;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.NativeModuleCallExceptionHandler;
import com.facebook.react.common.LifecycleState;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.shell.MainReactPackage;

import java.io.File;
import java.util.Map;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * The React Native container: its settings (set once through the Builder at app start), the
 * bundles of the RN pages (kept under the app's files, updated from the hot-update server) and the
 * React instances the pages run in.
 */
public final class WubaRNManager {

    /**
     * The page's cached bundle is used at once and the update is fetched for the next open.
     */
    public static final String MODE_ASYNC = "async";
    /**
     * No cached bundle: the page waits for the update request and the download.
     */
    public static final String MODE_SYNC = "sync";

    private static final String BUNDLE_DIR = "wuba_rn";
    private static final String BUNDLE_FILE_NAME = "index.android.bundle";
    private static final String JS_MAIN_MODULE = "index";
    private static final String SP_BUNDLE_VERSIONS = "wuba_rn_bundle_versions";
    /**
     * Pages ship as whole bundles, without a shared common bundle, so the common version sent to
     * the server is always this one.
     */
    private static final String COMMON_VERSION = "0";

    private static final WubaRNManager INSTANCE = new WubaRNManager();

    private Context appContext;
    private String baseUrl = "";
    private ExceptionHandlerProvider exceptionHandlerProvider;
    private boolean debug;
    private String appKey;
    private RNConfig config;
    private boolean enabled;
    private volatile boolean verified;

    private WubaRNManager() {
    }

    public static WubaRNManager getInstance() {
        return INSTANCE;
    }

    /**
     * Gives the handler that receives the container's errors.
     */
    public interface ExceptionHandlerProvider {
        RNExceptionHandler provide();
    }

    public RNConfig getConfig() {
        return config;
    }

    public Context getAppContext() {
        return appContext;
    }

    /**
     * The app version of the config's VersionProvider, or "" without one.
     */
    public String getAppVersion() {
        VersionProvider provider = config == null ? null : config.getVersionProvider();
        String version = provider == null ? null : provider.getVersion();
        return version == null ? "" : version;
    }

    public String getAppid() {
        return appKey;
    }

    /**
     * Base URL of the hot-update server; empty means the host of the current RNEnvironment.
     */
    public String getBaseUrl() {
        return baseUrl;
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isVerified() {
        return verified;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    /**
     * Debug log of the container; the parts are joined as they are. Written only in debug mode.
     */
    public void log(Class<?> source, Object... parts) {
        if (!debug) {
            return;
        }
        StringBuilder sb = new StringBuilder(source == null ? "" : source.getSimpleName()).append(": ");
        if (parts != null) {
            for (Object part : parts) {
                sb.append(part);
            }
        }
        WubaRNLogger.d(sb.toString());
    }

    /**
     * Action log of the container, written through the config's ExtraProvider when it has one.
     */
    public void writeActionLog(String module, String action, String label, Map<String, Object> params) {
        log(WubaRNManager.class, "action ", module, "/", action, "/", label, " ", params);
        ExtraProvider provider = config == null ? null : config.getExtraProvider();
        if (provider != null) {
            provider.writeActionLog(module, action, label, params);
        }
    }

    /**
     * Hands an error to the app's RNExceptionHandler; without one it is only logged.
     */
    public void handleException(Context context, Throwable throwable) {
        RNExceptionHandler handler = exceptionHandlerProvider == null ? null : exceptionHandlerProvider.provide();
        if (handler == null) {
            WubaRNLogger.e(throwable);
            return;
        }
        handler.handle(context != null ? context : appContext, throwable);
    }

    /**
     * Emits the bundle file of the page bundleId, on an io thread. A cached bundle is emitted at
     * once while the update is fetched in the background; without one the page waits for the
     * update and fails when none can be had. The timings go into performance.
     */
    public Observable<File> loadBundle(final String bundleId, final RNPerformance performance) {
        return Observable.defer(new Func0<Observable<File>>() {
            @Override
            public Observable<File> call() {
                return resolveBundle(bundleId, performance);
            }
        }).subscribeOn(Schedulers.io());
    }

    private Observable<File> resolveBundle(final String bundleId, final RNPerformance performance) {
        if (!enabled) {
            return Observable.error(new IllegalStateException("React Native is disabled"));
        }
        if (TextUtils.isEmpty(bundleId)) {
            return Observable.error(new IllegalArgumentException("bundleid is empty"));
        }
        performance.in = System.currentTimeMillis();
        final File cached = cachedBundle(bundleId);
        if (cached != null) {
            performance.mode = MODE_ASYNC;
            PerformanceLogger.logIn(MODE_ASYNC, bundleId);
            fetchBundle(bundleId, MODE_ASYNC)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<File>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            log(WubaRNManager.class, "background update of ", bundleId, " failed: ", e);
                        }

                        @Override
                        public void onNext(File file) {
                        }
                    });
            return Observable.just(cached);
        }
        performance.mode = MODE_SYNC;
        PerformanceLogger.logIn(MODE_SYNC, bundleId);
        performance.getResourceStart = System.currentTimeMillis();
        return fetchBundle(bundleId, MODE_SYNC)
                .map(new Func1<File, File>() {
                    @Override
                    public File call(File file) {
                        performance.getResourceEnd = System.currentTimeMillis();
                        if (file == null || !file.isFile()) {
                            throw new IllegalStateException("no bundle for bundleid " + bundleId);
                        }
                        return file;
                    }
                });
    }

    /**
     * Asks the server for the newest version of bundleId and downloads it when it is newer than
     * the cached one. Emits the newest bundle file the device has, or null.
     */
    private Observable<File> fetchBundle(final String bundleId, final String mode) {
        return Observable.defer(new Func0<Observable<File>>() {
            @Override
            public Observable<File> call() {
                return requestBundle(bundleId, mode);
            }
        });
    }

    private Observable<File> requestBundle(final String bundleId, final String mode) {
        final int localVersion = cachedBundle(bundleId) == null ? 0 : cachedVersion(bundleId);
        final String cacheVersion = String.valueOf(localVersion);
        PerformanceLogger.logGetResourceStart(mode, bundleId, cacheVersion);
        return RNNetService.getInstance()
                .requestBundleUpdate(bundleId, cacheVersion, COMMON_VERSION, getAppVersion())
                .flatMap(new Func1<RNUpdateBean, Observable<File>>() {
                    @Override
                    public Observable<File> call(final RNUpdateBean update) {
                        log(WubaRNManager.class, "update of ", bundleId, ": ", update);
                        if (update == null || TextUtils.isEmpty(update.getUrl()) || update.getVer() <= localVersion) {
                            PerformanceLogger.logGetResourceEnd(mode, bundleId, cacheVersion, cacheVersion, true);
                            return Observable.just(cachedBundle(bundleId));
                        }
                        File dest = bundleFile(bundleId, update.getVer());
                        return RNNetService.getInstance().downloadFile(update.getUrl(), dest)
                                .map(new Func1<File, File>() {
                                    @Override
                                    public File call(File file) {
                                        saveVersion(bundleId, update.getVer(), localVersion);
                                        PerformanceLogger.logGetResourceEnd(mode, bundleId, cacheVersion,
                                                String.valueOf(update.getVer()), true);
                                        return file;
                                    }
                                });
                    }
                })
                .defaultIfEmpty(null)
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        PerformanceLogger.logGetResourceEnd(mode, bundleId, cacheVersion, cacheVersion, false);
                    }
                });
    }

    /**
     * Builds the React instance of one RN page from its bundle file, with React Native's main
     * package and the app packages. Errors of native module calls go to handleException.
     */
    public ReactInstanceManager createReactInstanceManager(final Activity activity, File bundleFile) {
        // A native map needs React Native's JNI libraries. Made here, on the page's thread, it
        // fails at once when they are missing, where the page can show it; the instance would
        // otherwise fail later on its own JS thread.
        Arguments.createMap();
        Application application = appContext instanceof Application
                ? (Application) appContext : activity.getApplication();
        ReactInstanceManagerBuilder builder = ReactInstanceManager.builder()
                .setApplication(application)
                .setCurrentActivity(activity)
                .setJSBundleFile(bundleFile.getAbsolutePath())
                .setJSMainModulePath(JS_MAIN_MODULE)
                .addPackage(new MainReactPackage())
                .addPackages(RNPackageContainer.getInstance().getPackages())
                .setUseDeveloperSupport(RNDebugManager.getInstance().isDebugEnabled())
                .setInitialLifecycleState(LifecycleState.BEFORE_RESUME)
                .setNativeModuleCallExceptionHandler(new NativeModuleCallExceptionHandler() {
                    @Override
                    public void handleException(Exception e) {
                        WubaRNManager.this.handleException(activity, e);
                    }
                });
        if (activity instanceof DefaultHardwareBackBtnHandler) {
            builder.setDefaultHardwareBackBtnHandler((DefaultHardwareBackBtnHandler) activity);
        }
        return builder.build();
    }

    private File bundleRoot() {
        return new File(appContext.getFilesDir(), BUNDLE_DIR);
    }

    private File bundleFile(String bundleId, int version) {
        return new File(new File(new File(bundleRoot(), bundleId), String.valueOf(version)), BUNDLE_FILE_NAME);
    }

    private SharedPreferences versions() {
        return appContext.getSharedPreferences(SP_BUNDLE_VERSIONS, Context.MODE_PRIVATE);
    }

    private int cachedVersion(String bundleId) {
        return versions().getInt(bundleId, 0);
    }

    /**
     * The bundle of the recorded version, or null when none is recorded or its file is gone.
     */
    private File cachedBundle(String bundleId) {
        int version = cachedVersion(bundleId);
        if (version <= 0) {
            return null;
        }
        File file = bundleFile(bundleId, version);
        return file.isFile() ? file : null;
    }

    /**
     * Records the downloaded version and removes the files of the versions older than the one it
     * replaces, which a page may still be loading.
     */
    private void saveVersion(String bundleId, int version, int oldVersion) {
        versions().edit().putInt(bundleId, version).apply();
        File[] dirs = new File(bundleRoot(), bundleId).listFiles();
        if (dirs != null) {
            for (File dir : dirs) {
                String name = dir.getName();
                if (!name.equals(String.valueOf(version)) && !name.equals(String.valueOf(oldVersion))) {
                    FileUtil.deleteRecursively(dir);
                }
            }
        }
    }

    private boolean prepareStorage() {
        File root = bundleRoot();
        return root.isDirectory() || root.mkdirs();
    }

    /**
     * Settings of the container. init applies them; call it once, from Application.onCreate.
     */
    public static class Builder {

        private String baseUrl = "";
        private ExceptionHandlerProvider exceptionHandlerProvider;
        private boolean debug;
        private String appKey;
        private RNConfig config;
        private boolean enabled;

        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl == null ? "" : baseUrl;
            return this;
        }

        public Builder setExceptionHandlerProvider(ExceptionHandlerProvider provider) {
            this.exceptionHandlerProvider = provider;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder setConfig(RNConfig config) {
            this.config = config;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        /**
         * Applies the settings and prepares the bundle storage on an io thread. Emits true when
         * the container is ready, false when it is disabled or its storage cannot be made.
         */
        public Observable<Boolean> init(Application application) {
            final WubaRNManager manager = getInstance();
            manager.appContext = application;
            manager.baseUrl = baseUrl;
            manager.exceptionHandlerProvider = exceptionHandlerProvider;
            manager.debug = debug;
            manager.appKey = appKey;
            manager.config = config;
            manager.enabled = enabled;
            if (!enabled) {
                return Observable.just(false);
            }
            return Observable.fromCallable(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return manager.prepareStorage();
                }
            }).subscribeOn(Schedulers.io());
        }
    }
}

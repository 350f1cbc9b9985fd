/*
 * Bootstraps the app process. onCreate sets up the application context holder and the tracker in
 * every process. Only in the main process does it then run the SDK and component setup, in order
 * on the calling thread. Analytics, crash reporting, push and leak detection then go to an Rx job
 * on the IO scheduler. Most steps share state through static AppConfig and AppInfo fields, which
 * initCommon fills before the steps that read them.
 */
package com.dortefen.wbtown.application;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import com.orhanobut.logger.Logger;
import com.squareup.leakcanary.LeakCanary;
import com.facebook.soloader.SoLoader;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;
import com.dortefen.android.hybrid.Hybrid;
import com.dortefen.log.Tracker;
import com.dortefen.commons.AppConfig;
import com.dortefen.commons.AppContextHolder;
import com.dortefen.commons.AppInfo;
import com.dortefen.commons.components.actionlog.ActionLogger;
import com.dortefen.commons.components.bridge.ComponentHolder;
import com.dortefen.commons.components.manager.ComponentManager;
import com.dortefen.commons.crash.CrashInfoProvider;
import com.dortefen.commons.crash.CrashLogger;
import com.dortefen.commons.report.ErrorCallback;
import com.dortefen.commons.exception.ExceptionDispatcher;
import com.dortefen.commons.report.WebErrorHandler;
import com.dortefen.commons.log.Logger2;
import com.dortefen.commons.device.DeviceUtils2;
import com.dortefen.commons.greendao.DatabaseManager;
import com.dortefen.commons.network.cheetah.ApiClient;
import com.dortefen.commons.picture.fresco.FrescoManager;
import com.dortefen.commons.rx.EmptySubscriber;
import com.dortefen.commons.utils.HeaderUtils;
import com.dortefen.commons.utils.ParamUtils;
import com.dortefen.commoncode.network.request.EngineBuilder;
import com.dortefen.lib.transfer.PageTransferManager;
import com.dortefen.loginsdk.external.LoginClient;
import com.dortefen.loginsdk.external.LoginSdk;
import com.dortefen.loginsdk.qqauth.QQAuthImpl;
import com.dortefen.loginsdk.wxapi.WXAuthImpl;
import com.dortefen.rn.WubaRNManager;
import com.dortefen.rn.base.RNBasePackage;
import com.dortefen.rn.common.RNPackageContainer;
import com.dortefen.rn.config.ExtraProvider;
import com.dortefen.rn.config.RNConfig;
import com.dortefen.rn.config.UpdateFetcher;
import com.dortefen.rn.config.VersionProvider;
import com.dortefen.rn.debug.RNDebugPresenter;
import com.dortefen.rn.debug.RNExceptionHandler;
import com.dortefen.rn.env.RNEnvironment;
import com.dortefen.rx.RxDataManager;
import com.dortefen.rx.utils.RxWubaSubsriber;
import com.dortefen.wbtown.analytics.PageTrackingCallbacks;
import com.dortefen.wbtown.analytics.ProcessUtils;
import com.dortefen.wbtown.analytics.WmdaEventLogger;
import com.dortefen.wbtown.analytics.WmdaTracker;
import com.dortefen.wbtown.components.dragback.DragBackManager;
import com.dortefen.wbtown.components.inspector.ComponentCallback;
import com.dortefen.wbtown.components.inspector.ComponentRegistry;
import com.dortefen.wbtown.components.e.LoginRedirectInterceptor;
import com.dortefen.wbtown.components.jumpcenter.PageTransferManager2;
import com.dortefen.wbtown.components.login.LoginFactory;
import com.dortefen.wbtown.components.f.PushManager2;
import com.dortefen.wbtown.hybrid.TownHybridConfig;
import com.dortefen.wbtown.rn.RNUpdateFetcher;
import com.dortefen.wbtown.rn.ReactPackageRegistry;
import com.dortefen.wbtown.setting.devoptions.DevOptionsConfig;
import com.dortefen.wbtown.setting.devoptions.ServerEnvironmentConfig;
import com.dortefen.wmda.api.WMDA;
import com.dortefen.wmda.api.WMDAConfig;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class WBTownApplication extends Application {

    private static final String TAG = WBTownApplication.class.getSimpleName();

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before the process check, so every process, not only the main one, gets the context
        // holder and the tracker.
        AppContextHolder.initialize(this);
        initTracker();
        // Order inside this block matters. initCommon must come before initLogin and initRn
        // because both read AppConfig.isRelease. initFresco must come before initRn so the
        // FrescoModule flag is already set when React Native starts.
        if (ProcessUtils.isMainProcess(this)) {
            ServerEnvironmentConfig.initialize(this);
            initNetwork();
            initCommon();
            initFresco();
            initRxDataManager();
            initDragBack();
            initLogin();
            initJumpCenter();
            initHybrid();
            initGreenDao();
            initComponentsC();
            initUmeng();
            initRn();
        }
        // Called in every process, after the main-process block where that block runs. The work is
        // scheduled on an IO thread, so onCreate returns without waiting for it.
        initInBackground();
    }

    private void initTracker() {
        // The tracker is initialized with a fixed product name. Its identifier is the device IMEI
        // from DeviceUtils2, which is also written to the debug log.
        Tracker.init(this, "wbtownstationmaster");
        String imei = DeviceUtils2.getImei(this);
        Logger2.debug("trackerimei", imei);
        Tracker.setIdentifier(imei);
        Tracker.debug("init tracker finished");
    }

    /**
     * Starts two parts of RxDataManager: storage preparation, whose result arrives through an Rx
     * subscriber, and the network engine built from the header preferences.
     */
    private void initRxDataManager() {
        // 初始化全局数据管理
        RxDataManager.getInstance()
                .prepareStorageInMainProcess(this)
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Boolean success) {
                        handleResult(success);
                    }

                    public void handleResult(Boolean success) {
                    }
                });
        // Network setup has its own try block, so a failure while building the engine is logged
        // and does not abort onCreate.
        try {
            EngineBuilder eb = new EngineBuilder(this).setParamsProvider(HeaderUtils.getSharedPrefs(this));// 初始化http
            RxDataManager.prepareNet(eb.build2());
        } catch (Throwable th) {
            Logger.e("fail InitRxDataManagerStorageTask", th);
        }
    }

    private void initUmeng() {
        // Reads AppInfo.channel, which is read after AppInfo.onCreate has run in initCommon. Page
        // tracking callbacks are then registered for every activity.
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", AppInfo.channel, UMConfigure.DEVICE_TYPE_PHONE, null);
        registerActivityLifecycleCallbacks(new PageTrackingCallbacks());
    }

    private void initDragBack() {
        // The same DragBackManager singleton serves as an activity lifecycle listener and as the
        // component published through ComponentHolder.
        registerActivityLifecycleCallbacks(DragBackManager.getInstance());
        ComponentHolder.setComponent(DragBackManager.getInstance());
    }

    // 初始化GreenDao数据库
    private void initGreenDao() {
        DatabaseManager.initialize(this);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed in attachBaseContext, which runs before onCreate, so classes in
        // secondary dex files can be loaded once initialization starts.
        androidx.multidex.MultiDex.install(this);
    }


    private void initNetwork() {
        // Adds LoginRedirectInterceptor to ApiClient's global OkHttp interceptors. This happens
        // before any of the later components are set up.
        List<Interceptor> interceptors = new ArrayList<>();
        interceptors.add(new LoginRedirectInterceptor());
        ApiClient.addGlobalInterceptors(interceptors);
    }

    private void initHybrid() {
        // Configures the hybrid WebView layer, then builds the common parameter string and stores
        // it as headers through HeaderUtils.
        Hybrid.with(this, new TownHybridConfig(this));

        String commonHeaders = ParamUtils.buildCommonParams(this);
        HeaderUtils.setHeaders(commonHeaders);

        // Clears two stored keys from the header preferences, one with remove and one with delete.
        HeaderUtils.getSharedPrefs(this).remove("sp_key_login_ppu");
        HeaderUtils.getSharedPrefs(this).delete("sp_key_btown_station_name");

    }

    public void initLogin() {
        // 引入登录组件
        String weixinAppId = "YOUR_WECHAT_APP_ID";
        LoginSdk.LoginConfig loginConfig = new LoginSdk.LoginConfig();
        // The login log level comes from AppConfig.isRelease: 0 when true, 2 otherwise. The chain
        // also registers the WeChat and QQ auth implementations.
        loginConfig.setThirdLoginConfig(weixinAppId)
                .injectWxAuth(new WXAuthImpl(this, weixinAppId))
                .injectQQAuth(new QQAuthImpl(this, "YOUR_QQ_APP_ID"))
                .setLogLevel(AppConfig.isRelease ? 0 : 2)
                .setIsLoginRelyOnUserInfo(true)
                .setAppId("YOUR_LOGIN_APP_ID")
                .setProductId("wbtown");
        // The register callback only logs. LoginFactory's login type is set as soon as register
        // returns, without waiting for that callback.
        LoginSdk.register(this, loginConfig, new LoginSdk.RegisterCallback() {
            @Override
            public void onInitialized() {
                Logger2.info("initLoginSDK", "sdk initialized");
            }
        });
        LoginFactory.setLoginType(1);
    }

    private void initJumpCenter() {
        // PageTransferManager2 is registered as the transfer handler first, then initialized with
        // the application.
        PageTransferManager.registerTrasferHandler(PageTransferManager2.getInstance());
        PageTransferManager2.getInstance().init(this);
    }

    private void initCommon() {
        // Fills AppInfo from the application context, then sets the static AppConfig flags that
        // the rest of initialization reads.
        AppInfo.onCreate(getApplicationContext());
        AppConfig.isRelease = true;
        AppConfig.versionSuffix = "Batch";
        // Logcat output through Logger2 is switched on only when isRelease is false.
        if (!AppConfig.isRelease) {
            Logger2.logcatEnabled = true;
        }
        DevOptionsConfig.initialize();
    }

    /**
     * SoLoader failures are logged rather than thrown, so Fresco is initialized through
     * FrescoManager either way.
     */
    private void initFresco() {
        try {
            //rn的原生库初始化
            SoLoader.init(this, false);
        } catch (Throwable t) {
            Logger.e(t.getMessage(), t);
        }
        FrescoManager.getInstance().init(this);

        //在此处把FrescoModule标记为已初始化，免得被react native第二次初始化fresco而报错
        try {
            // Uses reflection to set FrescoModule's static sHasBeenInitialized field to true. If
            // the class or field is absent, the error is printed and logged and startup continues.
            Class<?> frescoModuleClass = Class.forName("com.facebook.react.modules.fresco.FrescoModule");
            Field sHasBeenInitialized = frescoModuleClass.getDeclaredField("sHasBeenInitialized");
            sHasBeenInitialized.setAccessible(true);
            sHasBeenInitialized.set(null, true);
        } catch (Throwable t) {
            t.printStackTrace();
            Logger2.error("InitApplication", "initCommonData(); set FrescoModule.sHasBeenInitialized=true faild.", t);
        }
    }

    private void initRn() {
        // Registers ReactPackageRegistry as the supplier for RNBasePackage, before the manager
        // below is built.
        RNPackageContainer.getInstance()
                .registPackage(RNBasePackage.class, () -> new ReactPackageRegistry());
        // Builds the React Native manager and subscribes to its initialization. Debug mode follows
        // AppConfig.isRelease, updates come from RNUpdateFetcher, and the VersionProvider returns
        // a fixed version string.
        new WubaRNManager.Builder()
                .setBaseUrl("")
                .setExceptionHandlerProvider(() -> createRnExceptionHandler())
                .setDebug(!AppConfig.isRelease)
                .setAppKey("YOUR_RN_APP_KEY")
                .setConfig(new RNConfig() {
                    @Override
                    protected UpdateFetcher createUpdateFetcher() {
                        return new RNUpdateFetcher();
                    }

                    @Override
                    protected VersionProvider createVersionProvider() {
                        return new VersionProvider() {
                            @Override
                            public String getVersion() {
                                return "2.10.6";
                            }
                        };
                    }

                    @Override
                    protected ExtraProvider createExtraProvider() {
                        return null;
                    }
                })
                .setEnabled(true)
                .init(this)
                .subscribe(new RxWubaSubsriber<Boolean>() {
                    @Override
                    public void onNext(Boolean success) {
                        handleResult(success);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Initialization errors are logged under TAG, then passed on to the base
                        // subscriber's onError.
                        Logger.e(TAG, e);
                        super.onError(e);
                    }

                    public void handleResult(Boolean success) {
                    }
                });
        // The RN environment mode is set from the same flag: 0 when isRelease is true, 1
        // otherwise.
        if (AppConfig.isRelease) {
            RNEnvironment.getInstance().setMode(0);
        } else {
            RNEnvironment.getInstance().setMode(1);
        }
    }

    private static RNExceptionHandler createRnExceptionHandler() {
        // Each React Native exception goes to handleRnException along with the context it was
        // raised in.
        return (context, throwable) -> handleRnException(context, throwable);
    }

    private static void handleRnException(Context context, Throwable throwable) {
        // In release builds the exception is wrapped with the message RNExceptionHandler and
        // posted to ExceptionDispatcher, whose error callback initBugly points at Bugly. Otherwise
        // it is shown through RNDebugPresenter and logged.
        if (AppConfig.isRelease) {
            ExceptionDispatcher.getInstance().postException(new Throwable("RNExceptionHandler", throwable));
        } else {
            RNDebugPresenter.getInstance().show(context, throwable);
            Logger.e(TAG, throwable);
        }
    }

    private void initInBackground() {
        // The OnSubscribe never emits or completes and only runs the setup steps.
        // subscribeOn(Schedulers.io()) makes it run on an IO thread, and EmptySubscriber is the
        // subscriber.
        Observable.create(new Observable.OnSubscribe<Object>() {
            @Override
            public void call(Subscriber<? super Object> subscriber) {
                // WMDA is set up first. Bugly and the debug inspector follow only in release
                // builds, then push and LeakCanary.
                initWmda();
                if (AppConfig.isRelease) {
                    initBugly();
                    initDebugInspector();
                }
                initComponentHub();
                initExtraSdk();
            }
        }).subscribeOn(Schedulers.io()).subscribe(new EmptySubscriber());
    }

    private void initExtraSdk() {
        // Returns early when running inside LeakCanary's analyzer process, as the LeakCanary API
        // expects; otherwise installs leak detection.
        if (LeakCanary.isInAnalyzerProcess(this)) {
            return;
        }
        LeakCanary.install(this);
    }

    private void initDebugInspector() {
        // The callback supplies this application and reports isOpen as true on every call.
        ComponentRegistry.getInstance().register(new ComponentCallback() {
            @Override
            public Application getApplication() {
                return WBTownApplication.this;
            }

            @Override
            public boolean isOpen() {
                return true;
            }
        });
    }

    private void initWmda() {
        // Configures WMDA with the channel from AppInfo and debug mode from AppConfig.isRelease,
        // then starts it.
        WMDAConfig cfg = new WMDAConfig();
        cfg.setContext(this);
        cfg.setAppID("YOUR_WMDA_APP_ID");
        cfg.setAppKey("YOUR_WMDA_APP_KEY");
        cfg.setEncryptKey("");
        cfg.setChannelID(AppInfo.channel);
        cfg.setDebug(!AppConfig.isRelease);
        cfg.setEventLogCallBack(WmdaEventLogger.getInstance());
        WMDA.init(cfg);
        // An empty user ID is not passed to WMDA.setUserID, but it is still copied to
        // WmdaTracker.commonUid. An exception from LoginClient is logged and skipped, and
        // initComponentsForRelease runs either way.
        try {
            String userId = LoginClient.getUserID(this);
            if (!TextUtils.isEmpty(userId)) {
                WMDA.setUserID(userId);
            }
            WmdaTracker.commonUid = userId;
            Logger2.debug("lynet", "userId: " + userId);
        } catch (Exception e) {
            Logger2.debug("afterLoginSuccess", "Auto Login set wmda user id error");
        }
        initComponentsForRelease();
    }

    private void initComponentsForRelease() {
        // ActionLogger is initialized only when AppConfig.isRelease is false.
        if (!AppConfig.isRelease) {
            ActionLogger.getInstance(this).init();
        }
    }

    private void initBugly() {
        // Does nothing unless AppConfig.crashReportEnabled is true.
        if (!AppConfig.crashReportEnabled) {
            return;
        }
        try {
            CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(this);
            strategy.setAppChannel(AppInfo.channel);
            // The version takes the form appVersion-versionSuffix. For example, appVersion 2.0
            // with versionSuffix Batch is reported as 2.0-Batch. Reports are delayed 5000 ms.
            strategy.setAppVersion(AppInfo.appVersion + "-" + AppConfig.versionSuffix);
            strategy.setAppReportDelay(5000);
            if (!AppConfig.isRelease) {
                CrashLogger cl = CrashLogger.getInstance();
                cl.registContext(this);
                strategy.setCrashHandleCallback(cl);
            }
            CrashInfoProvider cip = CrashInfoProvider.getInstance();
            cip.setContext(this);
            strategy.setCrashHandleCallback(cip);
            // The crash filter is set before initCrashReport, and the IMEI becomes the Bugly user
            // ID right after init.
            CrashReport.setCrashFilter("com.bly.chaos");
            CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false, strategy);
            Logger2.error("buglyimei",DeviceUtils2.getImei(this));
            CrashReport.setUserId(DeviceUtils2.getImei(this));
            Logger2.logOnlineCheck("bugly init success buglyversion=" + strategy.getAppVersion());
            // From here on, ExceptionDispatcher sends handled exceptions to Bugly as caught
            // exceptions. WebView JavaScript monitoring goes to Bugly too, which returns its own
            // result.
            ExceptionDispatcher.getInstance().setErrorCallback(new ErrorCallback() {
                @Override
                public void onError(Throwable e) {
                    CrashReport.postCatchedException(e);
                }
            });
            ExceptionDispatcher.getInstance().setWebErrorHandler(new WebErrorHandler() {
                @Override
                public boolean handleWebView(WebView wv, boolean log) {
                    return CrashReport.setJavascriptMonitor(wv, log);
                }
            });
        } catch (Exception e) {
            // Any exception during Bugly setup is logged, so the background job continues to
            // initComponentHub.
            Logger2.error(TAG, "initBugly", e);
        }
    }

    private void initComponentHub() {
        // Initializes PushManager2 from the background IO thread.
        PushManager2.getInstance().init(this);
    }

    private void initComponentsC() {
        // Initializes the ComponentManager instance for this context on the main thread, before
        // Umeng and React Native.
        ComponentManager.getInstance(this).init();
    }
}

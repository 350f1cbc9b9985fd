package com.dortefen.android.hybrid;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.dortefen.android.hybrid.action.deviceevent.CommonDeviceEventCtrl;
import com.dortefen.android.hybrid.external.IBackPressHandler;
import com.dortefen.android.hybrid.external.ICompatTitleBarView;
import com.dortefen.android.hybrid.external.RegisterTitleBar;
import com.dortefen.android.hybrid.external.RegisterWebError;
import com.dortefen.android.hybrid.external.RegisterWebProgress;
import com.dortefen.android.hybrid.external.RegisterWhiteList;
import com.dortefen.android.hybrid.external.RegisteredActionCtrl;
import com.dortefen.android.web.parse.ActionBean;
import com.dortefen.android.web.webview.IRequsetMonitor;
import com.dortefen.android.web.webview.WubaWebSetting;
import com.dortefen.commons.DebugConfig;
import com.dortefen.wubacomponentapi.net.INetWork;

import java.util.HashMap;
import java.util.Map;

/**
 * Entry of the hybrid framework. The app calls with(context, config) once at start; every hybrid
 * page then takes its actions, title bar, views and headers from the config.
 */
public final class Hybrid {

    /** Actions the framework brings itself. */
    private static final Map<String, Class<? extends RegisteredActionCtrl<? extends ActionBean>>> INTERNAL_ACTIONS = new HashMap<>();

    static {
        INTERNAL_ACTIONS.put("device_event", CommonDeviceEventCtrl.class);
    }

    private static Context context;
    private static Config config;
    private static Map<String, Class<? extends RegisteredActionCtrl<? extends ActionBean>>> actions;

    private Hybrid() {
    }

    public static void with(Context context, Config config) {
        Hybrid.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
        Hybrid.config = config;
        synchronized (Hybrid.class) {
            actions = null;
        }
        String ua = config.ua();
        WubaWebSetting.customUserAgent = ua == null ? "" : ua;
        DebugConfig.webActionCheck = config.debugEnabled();
    }

    public static Config getConfig() {
        return config;
    }

    public static Context getContext() {
        return context;
    }

    /**
     * The ctrl class registered for action, or null. App actions named like an internal one
     * replace it only when the config allows it; an alias answers with the class of its action.
     */
    public static Class<? extends RegisteredActionCtrl<? extends ActionBean>> getActionClass(String action) {
        if (TextUtils.isEmpty(action)) {
            return null;
        }
        synchronized (Hybrid.class) {
            if (actions == null) {
                actions = buildActions();
            }
            return actions.get(action);
        }
    }

    private static Map<String, Class<? extends RegisteredActionCtrl<? extends ActionBean>>> buildActions() {
        Map<String, Class<? extends RegisteredActionCtrl<? extends ActionBean>>> all = new HashMap<>(INTERNAL_ACTIONS);
        if (config == null) {
            return all;
        }
        Map<String, Class<? extends RegisteredActionCtrl<? extends ActionBean>>> appActions = config.actions();
        if (appActions != null) {
            for (Map.Entry<String, Class<? extends RegisteredActionCtrl<? extends ActionBean>>> entry : appActions.entrySet()) {
                if (!INTERNAL_ACTIONS.containsKey(entry.getKey()) || config.enableOverrideInternalActions()) {
                    all.put(entry.getKey(), entry.getValue());
                }
            }
        }
        Map<String, String[]> aliases = config.aliasAction();
        if (aliases != null) {
            for (Map.Entry<String, String[]> entry : aliases.entrySet()) {
                Class<? extends RegisteredActionCtrl<? extends ActionBean>> ctrlClass = all.get(entry.getKey());
                if (ctrlClass == null || entry.getValue() == null) {
                    continue;
                }
                for (String alias : entry.getValue()) {
                    if (!all.containsKey(alias)) {
                        all.put(alias, ctrlClass);
                    }
                }
            }
        }
        return all;
    }

    /**
     * Writes a line of the framework through the config; nothing before with().
     */
    public static void log(Class<?> clazz, Object... join) {
        if (config != null) {
            config.writeLog(clazz, join);
        }
    }

    /**
     * What the app tells the framework. Classes it returns are created through their no-argument
     * constructors; null where allowed means the framework's own.
     */
    public interface Config {

        /** Action name sent by pages → ctrl class. */
        Map<String, Class<? extends RegisteredActionCtrl<? extends ActionBean>>> actions();

        /** Action name → further names the same ctrl answers to. */
        Map<String, String[]> aliasAction();

        /** The pages that may call actions. */
        Class<? extends RegisterWhiteList> whitelist();

        boolean isLogin(Context context);

        /** Headers sent with the request of a page. */
        Map<String, String> onWebPageReadCommonHeader(Context context, String url);

        /** Puts the login cookies where pages find them. */
        void updateCommonCookie(Context context);

        /** HTTP for components of hybrid pages. */
        INetWork networkApi();

        void writeLog(Class<?> clazz, Object... join);

        /** Error view of pages; null for the framework's. */
        Class<? extends RegisterWebError> error();

        /** Loading view of pages; null for the title bar's progress bar. */
        Class<? extends RegisterWebProgress> progress();

        /** Title bar of pages; null for none. */
        Class<? extends RegisterTitleBar<? extends ICompatTitleBarView>> titleBar();

        /** Decides the back key of pages; null lets the page go back in its history first. */
        IBackPressHandler getBackPressHander();

        /** A screen for feedback on pages; null for none. */
        Class<? extends Activity> feedback();

        /** Appended to the user agent of the web views. */
        String ua();

        /** City directory of the pages. */
        String city();

        /** Checks actions and reports their errors back to pages. */
        boolean debugEnabled();

        /** App actions may replace the framework's actions of the same name. */
        boolean enableOverrideInternalActions();

        /** The frame library's own page_finish, retry and reload actions answer pages. */
        boolean enableUseUnnecessaryInternalActions();

        /** Leaving a page must be confirmed: the app asks and closes the screen itself. */
        void handleBackUrlConformEvent(Context context);

        boolean enableBackUrlConfirm();

        /** Watches the requests of pages; null for none. */
        IRequsetMonitor getRequestMonitor();

        /** Tracks what pages do: the page type and the action they sent. */
        void actionLog(Context context, String pageType, String actionType, String... params);
    }
}

/*
 * Supplies the hybrid web container with this app's settings by implementing Hybrid.Config. It
 * holds a fixed table from action names sent by web pages to handler classes, and names the
 * whitelist, title bar and error view classes. Login state, request headers and cookie saving are
 * passed on to LoginClient and CookiesManager. One back-press handler is created per config and
 * reused, while each networkApi call builds a new network object. The remaining hooks return null,
 * false or fixed literals, or have empty bodies.
 */
package com.dortefen.wbtown.hybrid

import android.app.Activity
import android.content.Context
import android.util.Log
import com.dortefen.android.hybrid.Hybrid
import com.dortefen.android.hybrid.external.IBackPressHandler
import com.dortefen.android.hybrid.external.ICompatTitleBarView
import com.dortefen.android.hybrid.external.RegisterTitleBar
import com.dortefen.android.hybrid.external.RegisterWebError
import com.dortefen.android.hybrid.external.RegisterWebProgress
import com.dortefen.android.hybrid.external.RegisterWhiteList
import com.dortefen.android.hybrid.external.RegisteredActionCtrl
import com.dortefen.android.web.parse.ActionBean
import com.dortefen.android.web.webview.IRequsetMonitor
import com.dortefen.commons.utils.CookiesManager
import com.dortefen.loginsdk.external.LoginClient
import com.dortefen.wbtown.hybrid.actions.CheckJSApiAction
import com.dortefen.wbtown.hybrid.actions.DialogAction
import com.dortefen.wbtown.hybrid.actions.ExtendBtnAction
import com.dortefen.wbtown.hybrid.actions.FetchHeaderCtrl
import com.dortefen.wbtown.hybrid.actions.GoBackAction
import com.dortefen.wbtown.hybrid.actions.LoadingBarAction
import com.dortefen.wbtown.hybrid.actions.OpenAppAction
import com.dortefen.wbtown.hybrid.actions.PageReloadAction
import com.dortefen.wbtown.hybrid.actions.PickImageAction
import com.dortefen.wbtown.hybrid.actions.PullToRefreshHandler
import com.dortefen.wbtown.hybrid.actions.RechargeHandler
import com.dortefen.wbtown.hybrid.actions.ReloadCtrl
import com.dortefen.wbtown.hybrid.actions.SaveImageCtrl
import com.dortefen.wbtown.hybrid.actions.ShareCtrl
import com.dortefen.wbtown.hybrid.actions.SlipSwitcherCtrl
import com.dortefen.wbtown.hybrid.actions.SocialShareCtrl
import com.dortefen.wbtown.hybrid.actions.TitleBarAction
import com.dortefen.wbtown.hybrid.actions.TitleShareCtrl
import com.dortefen.wbtown.hybrid.actions.ToastHandler
import com.dortefen.wbtown.hybrid.actions.TrackerLogHandler
import com.dortefen.wbtown.hybrid.actions.TransferCtrl
import com.dortefen.wbtown.hybrid.actions.WebLogCtrl
import com.dortefen.wbtown.hybrid.view.NetErrorViewFactory
import com.dortefen.wubacomponentapi.net.INetWork

private const val TAG = "TownHybridConfig"

class TownHybridConfig(private val applicationContext: Context) : Hybrid.Config {
    /**
     * Created once with the config, so getBackPressHander returns this same object on every call
     * and any state it keeps lives as long as this config.
     */
    private val mBackPressHandler = TownBackPressHandler()

    // Maps the action names sent from web pages to their handler classes
    override fun actions(): Map<String, Class<out RegisteredActionCtrl<out ActionBean>>> {
        // LinkedHashMap keeps insertion order, so iterating the result follows the order below;
        // assigning an existing key again would silently replace its earlier class.
        val actions: MutableMap<String, Class<out RegisteredActionCtrl<out ActionBean>>> = LinkedHashMap()
        actions["check_js_api"] = CheckJSApiAction::class.java
        actions["set_title"] = TitleBarAction::class.java
        actions["dialog"] = DialogAction::class.java
        actions["extend_btn"] = ExtendBtnAction::class.java
        actions["goback"] = GoBackAction::class.java
        actions["loadingbar"] = LoadingBarAction::class.java
        actions["open_app"] = OpenAppAction::class.java
        actions["reload"] = PageReloadAction::class.java
        actions["pick_img"] = PickImageAction::class.java
        actions["save_img"] = SaveImageCtrl::class.java
        actions["share"] = ShareCtrl::class.java
        actions["slip_enable"] = SlipSwitcherCtrl::class.java
        actions["social_share"] = SocialShareCtrl::class.java
        actions["title_share"] = TitleShareCtrl::class.java
        actions["pagetrans"] = TransferCtrl::class.java
        actions["weblog"] = WebLogCtrl::class.java
        actions["fetch_header"] = FetchHeaderCtrl::class.java
        actions["hideloading"] = ReloadCtrl::class.java
        actions["get_recharge"] = RechargeHandler::class.java
        actions["toast"] = ToastHandler::class.java
        actions["pull_to_refresh"] = PullToRefreshHandler::class.java
        actions["behavior_record"] = TrackerLogHandler::class.java
        return actions
    }

    override fun aliasAction(): Map<String, Array<String>> {
        // Returns a new empty map on each call, so no action name is given an alias here.
        return LinkedHashMap()
    }

    override fun whitelist(): Class<out RegisterWhiteList> {
        return TownWhiteList::class.java
    }

    override fun isLogin(context: Context?): Boolean {
        // The context argument is ignored; the answer comes only from LoginClient.
        return LoginClient.isLogin()
    }

    override fun onWebPageReadCommonHeader(context: Context?, url: String?): Map<String, String> {
        // Headers are built from the constructor's context, not the nullable context argument, so
        // a null caller context still yields headers for url.
        return CookiesManager.createHeaders(this.applicationContext, url)
    }

    override fun updateCommonCookie(context: Context?): Unit {
        // Any Throwable from saving, errors included, is caught and logged, so a cookie failure
        // never propagates to the caller.
        try {
            CookiesManager.saveCookies(context)
        } catch (e: Throwable) {
            Log.e(TAG, "save cookies to site.example exception", e)
        }
    }

    override fun networkApi(): INetWork {
        // A new TownHybridNetwork is built on every call; nothing is cached.
        return TownHybridNetwork()
    }

    override fun writeLog(clazz: Class<*>, vararg join: Any) {
        // contentToString prints the vararg contents, so join of "a" and 1 logs as [a, 1] rather
        // than an array reference.
        Log.d(TAG, "clazz=$clazz, ${join.contentToString()}")
    }

    override fun error(): Class<out RegisterWebError>? {
        return NetErrorViewFactory::class.java
    }

    override fun progress(): Class<out RegisterWebProgress>? {
        // Returning null registers no progress view class.
        return null
    }

    override fun titleBar(): Class<out RegisterTitleBar<out ICompatTitleBarView>>? {
        return TownHybridTitleBar::class.java
    }

    override fun getBackPressHander(): IBackPressHandler {
        return mBackPressHandler
    }

    override fun feedback(): Class<out Activity>? {
        // Returning null registers no feedback activity.
        return null
    }

    override fun ua(): String {
        return "WBTown/2.10.6"
    }

    override fun city(): String {
        return "bj"
    }

    override fun debugEnabled(): Boolean {
        // Hard-coded to true on every call, whatever the build type.
        return true
    }

    override fun enableOverrideInternalActions(): Boolean {
        return false
    }

    override fun enableUseUnnecessaryInternalActions(): Boolean {
        return false
    }

    /**
     * Empty body: nothing happens when this is called, and enableBackUrlConfirm below returns
     * false.
     */
    override fun handleBackUrlConformEvent(context: Context?) {
    }

    override fun enableBackUrlConfirm(): Boolean {
        return false
    }

    override fun getRequestMonitor(): IRequsetMonitor? {
        // Returning null registers no request monitor.
        return null
    }

    /**
     * Empty body, so action logs passed here are discarded.
     */
    override fun actionLog(context: Context, pageType: String, actionType: String, vararg params: String) {
    }
}

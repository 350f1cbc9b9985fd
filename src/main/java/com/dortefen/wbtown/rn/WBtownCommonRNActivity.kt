/*
 * Hosts one RN fragment, under the shared tag, in a plain activity. On create and on each new
 * intent it reads the "protocol" JSON extra, rewrites it and replaces the fragment with one built
 * from the rewritten protocol. Back presses, title-bar calls and activity results look the
 * fragment up by tag and forward to it, doing nothing when none is attached. The two boolean
 * extras are read along with the protocol and copied onto forwarded activity results.
 */
package com.dortefen.wbtown.rn

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.orhanobut.logger.Logger
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.dortefen.loginsdk.external.SimpleLoginCallback
import com.dortefen.rn.base.WubaRNBaseFragmentActivity
import com.dortefen.rn.common.ITitileBarPosition
import com.dortefen.rn.common.RNCommonFragment
import com.dortefen.rn.config.IWubaRNActivityAnimHandler
import com.dortefen.wbtown.R
import org.json.JSONObject

class WBtownCommonRNActivity : WubaRNBaseFragmentActivity(), DefaultHardwareBackBtnHandler, IWubaRNActivityAnimHandler, ITitileBarPosition {
    var protocol: String? = ""
    var isStartForResult: Boolean = false
    var isAutoFinish: Boolean = false
    var loginCallback: SimpleLoginCallback? = null

    override fun onCreate(bundle: Bundle?) {
        // Runs before super.onCreate, so the rewritten protocol is already in the intent when the
        // base class's onCreate runs.
        initFromIntent()
        super.onCreate(bundle)
        setContentView(R.layout.activity_hybrid_rn)
        loadFragment()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // initFromIntent reads the activity's intent, so the new intent must be stored first or
        // the old protocol would be loaded again.
        setIntent(intent)
        initFromIntent()
        loadFragment()
    }

    override fun onStop() {
        super.onStop()
        if (isFinishing) {
            getFragment()?.onDestroy()
        }
    }

    override fun onBackPressed() {
        getFragment()?.let {
            // The press goes to JS only when RN has loaded and back is disabled; in every other
            // case default back handling runs.
            if (it.isRNHadLoaded && !it.isBackEnable) {
                it.notifyJSPageFinish()
                return
            }
        }
        super.onBackPressed()
    }

    override fun invokeDefaultOnBackPressed() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results of requests whose code carries the RN mask bit are passed to the fragment
        if ((requestCode and RNConstants.REQUEST_CODE_MASK) == 4096) {
            var rnFragment = getFragment()
            // Results with null data never reach the fragment.
            if (data != null) {
                data.putExtra(RNConstants.EXTRA_IS_START_FOR_RESULT, isStartForResult)
                data.putExtra(RNConstants.EXTRA_IS_AUTO_FINISH, isAutoFinish)
                rnFragment?.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun titleFloat(isFloat: Boolean) {
        getFragment()?.floatTitle(isFloat)
    }

    override fun showTitleBar(isShow: Boolean) {
        getFragment()?.showTitleBarOrNot(false, false)
    }

    override fun showTitleWiteAnimation(isAnimation: Boolean, isFloat: Boolean) {
        getFragment()?.showTitleBarOrNot(isAnimation, true)
    }

    // Normalizes the protocol JSON (hidden title bar, lower-case keys) and writes it back to the intent
    private fun initFromIntent() {
        // A null or empty protocol skips the rewrite and is passed to the fragment as read.
        protocol = intent.getStringExtra("protocol")
        try {
            if (!TextUtils.isEmpty(protocol)) {
                // Example: {"infoId":"7"} gains "params":{"hideBar":1,"infoid":"7"}; the camelCase
                // keys are kept alongside the added lower-case ones.
                var actionObj = JSONObject(protocol)
                var paramsObj = JSONObject()
                if (actionObj.has("params")) {
                    // The existing params object is changed in place, so the puts below land
                    // inside actionObj.
                    paramsObj = actionObj.getJSONObject("params")
                } else {
                    actionObj.put("params", paramsObj)
                }
                paramsObj.put("hideBar", 1)
                if (actionObj.has("infoId")) {
                    paramsObj.put("infoid", actionObj.getString("infoId"))
                }
                if (actionObj.has("bundleId")) {
                    // bundleid and pagetype go at the top level, unlike infoid, which goes into
                    // params.
                    actionObj.put("bundleid", actionObj.optString("bundleId"))
                }
                if (actionObj.has("pageType")) {
                    actionObj.put("pagetype", actionObj.optString("pageType"))
                }
                protocol = actionObj.toString()
                intent.putExtra("protocol", protocol)
            }
        } catch (e: java.lang.Exception) {
            // On a parse failure the protocol keeps its original string, and the flags below are
            // still read.
            Logger.e(e, e.message ?: "")
        }
        isStartForResult = intent.getBooleanExtra(RNConstants.EXTRA_IS_START_FOR_RESULT, false)
        // A missing extra gives false for start-for-result and true for auto-finish.
        isAutoFinish = intent.getBooleanExtra(RNConstants.EXTRA_IS_AUTO_FINISH, true)
    }

    private fun loadFragment() {
        var transaction = supportFragmentManager.beginTransaction()
        // replace drops any earlier fragment, so every load builds a fresh one under the same tag.
        transaction.replace(R.id.activity_hybrid_rn_container, RNCommonFragment.create(protocol), RNConstants.FRAGMENT_TAG)
        // Allows the commit even after state is saved, at the cost of the change possibly being
        // lost on restore.
        transaction.commitAllowingStateLoss()
    }

    private fun getFragment(): RNCommonFragment? {
        // Returns null when the tag is absent or the fragment is another type.
        var fragment = supportFragmentManager.findFragmentByTag(RNConstants.FRAGMENT_TAG)
        if (fragment != null && fragment is RNCommonFragment) {
            return fragment
        }
        return null
    }

    /**
     * All four animation getters return 0.
     */
    override fun getActivityOpenEnterAnim(): Int {
        return 0
    }

    override fun getActivityOpenExitAnim(): Int {
        return 0
    }

    override fun getActivityCloseEnterAnim(): Int {
        return 0
    }

    override fun getActivityCloseExitAnim(): Int {
        return 0
    }
}

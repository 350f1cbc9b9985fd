/*
 * Receives the preload API result and, when it succeeds with a non-empty url list, creates one
 * WubaWebView per url and calls loadUrl on it with a listener whose callbacks do nothing or return
 * fixed values. Errors are logged and then passed on to the default subscriber handling.
 */
package com.dortefen.wbtown.hybrid

import android.content.Context
import android.webkit.WebResourceResponse
import com.dortefen.android.web.parse.ActionBean
import com.dortefen.android.web.parse.ctrl.ActionCtrl
import com.dortefen.android.web.webview.WubaWebView
import com.dortefen.commons.log.Logger2
import com.dortefen.commons.network.bean.ApiResult
import com.dortefen.commons.rx.DefaultSubscriber
import com.dortefen.wbtown.repo.bean.hybrid.HybridPreLoadBean

class PreloadSubscriber(private val context: Context) : DefaultSubscriber<ApiResult<HybridPreLoadBean>>() {

  override fun onNext(result: ApiResult<HybridPreLoadBean>?) {
    // The checks short-circuit in order, so a failed, null or empty result skips preloading
    // entirely.
    if (result?.isSuccess == true
        && result.data != null
        && result.data.urls != null
        && result.data.urls.isNotEmpty()) {

      result.data.urls.forEach {
        // A new WubaWebView is built for every url and is not stored in a field, so nothing in
        // this class later reads, attaches or destroys it.
        WubaWebView(context).run {
          setWebLoadPageListener(object : WubaWebView.WebPageLoadCallBack {

            override fun onWebPageLoadError(errorCode: Int, detail: String?) {
            }

            // No action controller is matched, so page actions get no handler from this listener.
            override fun matchActionCtrl(action: String?): ActionCtrl<*>? = null

            override fun onWebPageReadHeader(action: String?): Map<String, String>? = null

            override fun onDealActionError(action: String?, errorCode: Int, detail: String?) {
            }

            override fun onDealActionSuccess(actionCtrl: ActionCtrl<*>?, actionBean: ActionBean?) {
            }

            override fun onWebPageAction(actionBean: ActionBean?) {
            }

            override fun onWebPageReadCache(url: String?): WebResourceResponse? = null

            override fun onPostTrack(url: String?) {
            }

            override fun onWebPageLoadUrl(url: String?): Boolean = true

            override fun onWebPageLoadFinish() {
            }

            override fun onWebPageLoadStart() {
            }

            override fun onWebPageTimeOut() {
            }

            override fun onWebPageReadCityDir(): String = ""

          })
          loadUrl(it)
        }
      }
    }
  }

  override fun onError(throwable: Throwable) {
    Logger2.error(throwable.message, throwable)
    // After logging, the throwable is still handed to DefaultSubscriber.
    super.onError(throwable)
  }
}

/*
 * Decides whether a hybrid page may close on back press. It hides a showing loading bar, then lets
 * the device_event controller consume the back press, and otherwise stops loading and either goes
 * back in the web history or leaves the page. It returns false when the press was consumed, and
 * true when it was not or when there is no delegate or web view.
 */
package com.dortefen.wbtown.hybrid

import android.text.TextUtils
import com.dortefen.android.hybrid.CommonWebDelegate
import com.dortefen.android.hybrid.WebPageJumpBean
import com.dortefen.android.hybrid.action.deviceevent.CommonDeviceEventCtrl
import com.dortefen.android.hybrid.external.IBackPressHandler
import com.dortefen.android.web.webview.WubaWebView
import com.dortefen.wbtown.hybrid.actions.LoadingBarAction

class TownBackPressHandler : IBackPressHandler {
  override fun isAllowBackPressed(fromClick: Boolean, delegate: CommonWebDelegate?): Boolean {
    var result = true
    delegate?.webView?.let {
      (delegate.getActionCtrl("loadingbar") as? LoadingBarAction)?.hideIfShowing(it)
      val ctrl = delegate.getActionCtrl("device_event")
      if (ctrl is CommonDeviceEventCtrl && ctrl.execGoback(it)) {
        // 执行后退
        result = false
      } else if (handleBack(it, delegate.pageJumpBean)) {
        // 成功拦截
        result = false
      } else {
        result = true
      }
    }

    return result
  }

  /**
   * Returns true only when goBack runs; with no jump bean, isBackToRoot set, no history, or
   * currentUrl equal to url, it calls onLeavePage and returns false.
   */
  private fun handleBack(wubaWebView: WubaWebView, pageJumpBean: WebPageJumpBean?): Boolean {
    wubaWebView.stopLoading()
    var result = false
    if (pageJumpBean == null) {
      if (wubaWebView.isLoadingViewShowing()) {
        wubaWebView.hideLoadingView()
      }
      wubaWebView.onLeavePage()
    } else if (wubaWebView.canGoBack()
        && !pageJumpBean.isBackToRoot
        && !TextUtils.equals(wubaWebView.currentUrl, wubaWebView.url)) {
      wubaWebView.goBack()
      result = true
    } else {
      wubaWebView.onLeavePage()
    }
    return result
  }
}

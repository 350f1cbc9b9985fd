/*
 * Handles the get_recharge web action by starting a recharge through the Pay58 SDK and reporting
 * the outcome back to the page. recharge stores the bean and web view and stops with a toast when
 * no user is logged in; dispatchRecharge then picks a path by RechargeBean.isNewApi. On the
 * new-API path, rechargeNewApi adds the login cookie to the order, limits the pay channels and
 * hands the order to the SDK. The SDK later calls payCallback, which routes to onPaySuccess or
 * onPayFailure. Both read the stored rechargeBean and webView fields, so they act on the most
 * recent call to recharge.
 */
package com.dortefen.wbtown.hybrid.actions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.telnetor.sdk.api.Pay58;
import com.telnetor.sdk.b.callback.ResultCallback;
import com.telnetor.sdk.b.constants.BaseResult;
import com.dortefen.android.hybrid.HybridManager;
import com.dortefen.android.hybrid.action.HybridActionCtrl;
import com.dortefen.android.web.parse.ActionBean;
import com.dortefen.android.web.webview.WubaWebView;
import com.dortefen.commons.AppContextHolder;
import com.dortefen.loginsdk.external.LoginClient;
import com.dortefen.wbtown.hybrid.beans.RechargeBean;
import com.dortefen.wbtown.hybrid.parsers.GetRechargeParser;

public class RechargeHandler extends HybridActionCtrl {

    /**
     * The fragment's Activity, taken in the constructor; rechargeNewApi casts it back to Activity
     * for the SDK.
     */
    private Context mContext;
    /**
     * Set only on the branch where isNewApi is false, from the bean's sign.
     */
    private String sign;
    private RechargeBean rechargeBean;
    /**
     * Kept so that the SDK's later result can run the page callback in the web view that made the
     * request.
     */
    private WubaWebView webView;

    @Override
    public void dealActionInUIThread(ActionBean action, final WubaWebView webview, WubaWebView.HybridCallback result) throws Exception {
        final RechargeBean bean = (RechargeBean) action;
        recharge(bean, webview, result);
    }

    public RechargeHandler(HybridManager hybridManager) {
        super(hybridManager);
        mContext = hybridManager.getFragment().getActivity();
    }

    @Override
    public Class getActionParserClass(String action) {
        return GetRechargeParser.class;
    }

    public void recharge(RechargeBean bean, WubaWebView webview, WubaWebView.HybridCallback result) throws Exception {
        this.rechargeBean = bean;
        this.webView = webview;
        com.dortefen.commons.log.Logger2.d("RechargeCtrl", "dealActionInUIThread");
        // Login is checked against the application context. An empty or null user id shows a
        // toast, and no payment starts.
        String userId = LoginClient.getUserID(AppContextHolder.mAppContext);
        com.dortefen.commons.log.Logger2.d("RechargeCtrl", "userId=" + userId);
        if (TextUtils.isEmpty(userId)) {
            Toast.makeText(mContext, "您还没有登录，请先登录!", Toast.LENGTH_LONG).show();
            return;
        }
        dispatchRecharge();
    }

    private void dispatchRecharge() {
        if (rechargeBean == null) return;
        // isNewApi is true only when the bean's balance type equals its NEW_API_BALANCE_TYPE
        // constant. Any other value, including none, takes the sign branch.
        if (rechargeBean.isNewApi()) {
            rechargeNewApi();
        } else {
            sign = rechargeBean.getSign();
            // An empty or null sign is logged and shown as a toast, and the method returns.
            if (TextUtils.isEmpty(sign)) {
                com.dortefen.commons.log.Logger2.d("RechargeCtrl", "业务线sign为空，请求无线server");
                Toast.makeText(mContext, "业务线sign为空！", Toast.LENGTH_LONG).show();
                return;
            }
        }
    }

    private void rechargeNewApi() {
        // Without a bean or an order there is nothing to pay, so the method returns before
        // touching the SDK.
        if (rechargeBean == null || rechargeBean.order == null) return;
        rechargeBean.order.setParameter("cookie", getPpu());
        String payType = rechargeBean.getPayType();
        com.dortefen.commons.log.Logger2.d("RechargeCtrl", "payType=" + payType);
        // Channels are filtered by substring. payType "alipay" disables wechat and leaves alipay
        // alone; "wechat,alipay" disables neither; an empty or null payType skips filtering. This
        // method only ever switches channels off, never on.
        if (!TextUtils.isEmpty(payType)) {
            if (!payType.contains("wechat")) {
                Pay58.getInstance().setPayEnable("wechat", false);
            }
            if (!payType.contains("alipay")) {
                Pay58.getInstance().setPayEnable("alipay", false);
            }
        }
        Pay58.getInstance().setBalanceType("300");
        Pay58.getInstance().setRechargeEditable(rechargeBean.rechargeEdit);
        // The cast relies on mContext having come from getActivity() in the constructor. The SDK
        // reports the result through payCallback.
        Pay58.getInstance().pay58Recharge((Activity) mContext, rechargeBean.order, payCallback);
    }


    private String getPpu() {
        String ppu = LoginClient.getPPU("58.com");
        com.dortefen.commons.log.Logger2.d("RechargeCtrl", "ppu empty=" + TextUtils.isEmpty(ppu));
        // Concatenating with an empty string turns a null PPU into the text "null" rather than
        // null.
        return "" + ppu;
    }

    // Pay58 SDK 支付结果回调
    private ResultCallback payCallback = new ResultCallback() {
        @Override
        public void onResult(BaseResult result) {
            com.dortefen.commons.log.Logger2.e("", "RechargeCtrl  result.result=" + result.subCode);
            com.dortefen.commons.log.Logger2.e("", "RechargeCtrl  result.message=" + result.message);
            // subCode 0 counts as success, and every other code counts as failure.
            if (result.subCode == 0) {
                onPaySuccess();
            } else {
                onPayFailure();
            }
        }
    };

    // 支付成功，调用前端回调
    public void onPaySuccess() {
        com.dortefen.commons.log.Logger2.d("RechargeCtrl", "paySuccess");
        // Reads the bean stored by recharge. This is reached through rechargeNewApi, which returns
        // early when that bean is null.
        String paySuccessCallback = rechargeBean.callback;
        com.dortefen.commons.log.Logger2.d("RechargeCtrl", "callback" + paySuccessCallback);
        if (!TextUtils.isEmpty(paySuccessCallback)) {
            com.dortefen.commons.log.Logger2.d("RechargeCtrl", "执行回调" + paySuccessCallback);
            // Example: callback "payDone" loads javascript:payDone(true). With no callback name,
            // the user sees a success toast instead.
            webView.directLoadUrl("javascript:" + paySuccessCallback + "(true)");
        } else {
            Toast.makeText(mContext, "充值成功！", Toast.LENGTH_LONG).show();
        }
    }

    // 支付失败回调
    private void onPayFailure() {
        // Mirrors onPaySuccess with a false argument, for example javascript:payDone(false), or
        // falls back to a retry toast.
        if (rechargeBean != null && !TextUtils.isEmpty(rechargeBean.callback)) {
            com.dortefen.commons.log.Logger2.d("RechargeCtrl", "执行失败回调" + rechargeBean.callback);
            webView.directLoadUrl("javascript:" + rechargeBean.callback + "(false)");
        } else {
            Toast.makeText(mContext, "充值失败，请重试！", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data, WubaWebView webView) {
        return false;
    }

    @Override
    public void onDestroy() {

    }

}

/*
 * Drives one payment end to end. init reads the intent extras and requests pay info ("getinfo").
 * Its success picks a channel and submits the payment ("pay"). The pay response then launches
 * WeChat or Alipay, or settles a balance payment inline through onResult. onResult and
 * resumePayCheck query the order status ("getorder"). Each ending stores a BaseResult in payResult
 * and calls finishWithResult, which dispatches it and closes the activity. The finished flag makes
 * later network callbacks do nothing, while awaitingResult and payCancelled decide whether
 * resuming the page re-checks the order.
 */
package com.telnetor.sdk.logic.purepay;

import android.content.Intent;
import android.text.TextUtils;

import com.telnetor.sdk.R;
import com.telnetor.sdk.api.PayResultDispatcher;
import com.telnetor.sdk.core.model.AccountDetail;
import com.telnetor.sdk.core.model.OrderModel;
import com.telnetor.sdk.core.model.PayRecord;
import com.telnetor.sdk.logic.pay.PayRequester;
import com.telnetor.sdk.net.callback.BasePresenter;
import com.telnetor.sdk.net.cookie.CookieManager2;
import com.telnetor.sdk.task.TaskManager;
import com.telnetor.sdk.order.Order;
import com.telnetor.sdk.b.callback.ResultCallback;
import com.telnetor.sdk.b.constants.BaseResult;
import com.telnetor.sdk.b.model.ErrorResult;
import com.telnetor.sdk.d.alipay.AlipayPayer;
import com.telnetor.sdk.d.alipay.PayParams;
import com.telnetor.sdk.d.wechat.WeChatOrder;
import com.telnetor.sdk.d.wechat.WeChatPayer;
import com.telnetor.sdk.util.Logger2;

import java.util.HashMap;

public class PurePayPresenter implements ResultCallback, PurePayContract.PurePayListener {

  private static final String TAG = PurePayPresenter.class.getSimpleName();
  private PurePayView view;
  private PayRequester payTask;
  private Order order;
  /**
   * Set by finishWithResult or by onCancel when the activity is destroyed; the payListener
   * callbacks then skip their work.
   */
  protected boolean finished = false;
  /**
   * Set after a "pay" response that carries params and cleared in onResult; resumePayCheck only
   * queries while it is true.
   */
  private boolean awaitingResult = false;

  private String wayOfPay;
  private boolean useBalance;
  /**
   * Balance minus order amount; stays 0.0 unless useBalance is set, and getPayWay reads it.
   */
  private double remainingMoney;

  private BaseResult payResult;

  private boolean payCancelled;

  /**
   * Passed to fetchOrder: "success" after an SDK result, "home" when the check comes from resuming
   * the page.
   */
  private String checkSource;

  @Override
  public void finishWithResult() {
    // Cancels work queued under TAG, the same tag given to PayRequester in init, before the result
    // goes out.
    TaskManager.getInstance().cancelByTag(TAG);
    PayResultDispatcher.getInstance().dispatchPayResult(payResult);
    finished = true;
    view.finish();
  }

  @Override
  public void markPayFailed() {
    // Only records the failure; the caller must still call finishWithResult, as the view's confirm
    // button does.
    payResult = buildFailResult();
  }

  @Override
  public void onCancel() {
    finished = true;
  }

  public PurePayPresenter(PurePayView view) {
    this.view = view;
    view.setListener(this);
  }

  protected void init(Intent intent) {
    useBalance = intent.getBooleanExtra("use_balance_pay", false);
    order = (Order) intent.getSerializableExtra("order");
    // Expects a non-null "order" extra, because getParameter is called on it here.
    CookieManager2.setCookie(order.getParameter("cookie"));
    wayOfPay = intent.getStringExtra("way_of_pay");
    payTask = new PayRequester(TAG, "300", payListener);
    // The pay-info request starts immediately, so the view must already be wired to this presenter
    // by the constructor.
    submitOrder(order);
    PayResultDispatcher.getInstance().setRechargeListener(this);
  }

  private void submitOrder(Order order) {
    view.showMessage(view.getString(R.string.pay58sdk_loading));
    payTask.fetchPayInfo(order);
  }

  /**
   * @param channelType pay channelType
   */
  public void payWithChannel(String channelType) {
    view.showMessage(view.getString(R.string.pay58sdk_loading));
    // "1" marks a balance-assisted payment and "2" a plain one.
    order.setParameter("accountpay", useBalance ? "1" : "2");
    order.setParameter("channelId", channelType);
    order.setParameter("payWayPayId", getPayWay());
    payTask.submitPay(order);
    // Clears an earlier cancel so a later resumePayCheck can query again.
    payCancelled = false;
  }

  private double calcBalanceDifference(String orderAmount, String balance) {
    // Example: balance "50.00" and orderMoney "30" give 20.0, so getPayWay picks accountBalance; a
    // balance of "10" gives -20.0 and keeps wayOfPay.
    return parseAmount(balance) - parseAmount(orderAmount);
  }

  @Override
  public void onResult(BaseResult result) {
    view.dismissDialog();
    awaitingResult = false;
    checkSource = "success";
    // The cast needs an ErrorResult; the balance branch of onSuccess builds one for this reason.
    ErrorResult errorResult = (ErrorResult) result;
    // 0 and 9000 lead to a status query, -1 fails, -2 cancels, and any other code leaves the page
    // open with nothing finished.
    switch (errorResult.subCode) {
      case 0:
      case 9000:
        checkOrderStatus();
        break;
      case -1:
        payResult = buildFailResult();
        finishWithResult();
        break;
      case -2:
        payResult = buildCancelResult();
        payCancelled = true;
        Logger2.log("tag", "主动回调" + errorResult.subCode + " " + errorResult.message);
        finishWithResult();
        break;
      default:
        break;
    }
  }

  private BasePresenter payListener = new BasePresenter() {
    @Override
    public void onFailure(String action, String erroCode, String message, HashMap params) {
      if (!finished) {
        if (view != null) {
          view.dismissDialog();
        }

        // The literal text "null" counts as no message and is replaced by the generic request
        // error.
        if (TextUtils.isEmpty(message) || TextUtils.equals(message, "null")) {
          message = view.getString(R.string.request_error3);
        }
        if (TextUtils.equals(action, "getinfo")) {
          payResult = buildFailResult();
        } else if (TextUtils.equals(action, "pay")) {
          // When an error code is present, it replaces the server message in the failure shown to
          // the caller.
          message = TextUtils.isEmpty(erroCode) ? message
              : ("出错啦！错误码：" + erroCode);
          payResult = buildFailResultWithMessage(message);
        } else if (TextUtils.equals(action, "getorder")) {
          // Only a message containing the in-progress marker becomes an in-progress result: code 3
          // for the "home" scene, otherwise code 1; anything else is a failure.
          if (TextUtils.isEmpty(message) || !message.contains("订单处理中")) {
            // 支付失败
            payResult = buildFailResult();
          } else {
            if (TextUtils.equals((String) params.get("sdkScene"), "home")) {
              payResult = buildHomeOrderInProgressResult();
            } else {
              // 订单处理中
              payResult = buildOrderInProgressResult();
            }
          }
        }
        // Every failure ends the flow, including an unknown action that leaves payResult as it
        // was.
        finishWithResult();
      }
    }

    @Override
    public void onSuccess(String action, Object obj, HashMap params) {
      // The dialog is dismissed even when finished is set and the rest is skipped.
      view.dismissDialog();
      if (!finished) {
        if (TextUtils.equals(action, "getinfo")) {
          AccountDetail accountDetail = (AccountDetail) obj;
          // A non-empty WeChat channel id is required even when paying by Alipay or balance.
          if (accountDetail == null || accountDetail.channelInfo == null
              || TextUtils.isEmpty(accountDetail.channelInfo.wechat)) {
            payResult = buildFailResult();
            finishWithResult();
            return;
          }
          if (useBalance) {
            // channelCode is parsed as the account balance.
            remainingMoney = calcBalanceDifference(order.getParameter("orderMoney"),
                accountDetail.channelCode);
          }
          // For accountBalance, neither branch matches and an empty channelId is sent.
          String payChannel = "";
          if (TextUtils.equals(getPayWay(), "wechat")) {
            payChannel = accountDetail.channelInfo.wechat;
          } else if (TextUtils.equals(getPayWay(), "alipay")) {
            payChannel = accountDetail.channelInfo.alipay;
          }
          payWithChannel(payChannel);
        } else if (TextUtils.equals(action, "pay")) {
          if (params != null) {
            // Any resCode other than "0" launches nothing and does not finish; only awaitingResult
            // is set.
            if (TextUtils.equals("0", (String) params.get("resCode"))) {
              String payWay = getPayWay();
              if (TextUtils.equals(payWay, "wechat")) {
                WeChatOrder orderInfo = (WeChatOrder) obj;
                order.setParameter("payid", orderInfo.extraData);
                startWechatPay(orderInfo);
              } else if (TextUtils.equals(payWay, "alipay")) {
                PayParams orderInfo = (PayParams) obj;
                order.setParameter("payid", orderInfo.extraData);
                startAlipayPay(orderInfo);
              } else {
                // The balance path returns its outcome directly, so the payid is stored first,
                // because checkOrderStatus needs it.
                PayRecord orderInfo = (PayRecord) obj;
                order.setParameter("payid", orderInfo.payId);
                ErrorResult errorResult = new ErrorResult();
                errorResult.subCode = orderInfo.resultStatus;
                errorResult.message = orderInfo.message;
                onResult(errorResult);
              }
            }
            // This runs after the branch, so the inline balance path, where onResult already
            // cleared the flag, still ends with it true.
            awaitingResult = true;
          }
        } else if (TextUtils.equals(action, "getorder")) {
          OrderModel orderModel = (OrderModel) obj;
          // Any status other than "success", or a null model, is reported as a failure.
          if (orderModel == null || !TextUtils.equals(orderModel.status, "success")) {
            payResult = buildFailResult();
          } else {
            payResult = buildSuccessResult();
          }
          finishWithResult();
        }
      }
    }
  };

  private void startAlipayPay(PayParams orderInfo) {
    if (orderInfo == null) {
      view.showToast("支付订单错误");
      return;
    }
    AlipayPayer payView;
    payView = view.createAlipayView();
    payView.setCallback(this);
    // A non-empty returnUrl is paid through payWithString; otherwise the parsed parameters are
    // used.
    if (TextUtils.isEmpty(orderInfo.returnUrl)) {
      payView.pay(orderInfo);
    } else {
      payView.payWithString(orderInfo.returnUrl);
    }
  }

  private void startWechatPay(WeChatOrder orderInfo) {
    if (orderInfo == null) {
      view.showToast("支付订单错误");
      return;
    }
    WeChatPayer payView = view.createWechatView(orderInfo);
    // A missing WeChat app, or one without contract support, shows a confirm dialog whose button
    // fails and closes the flow.
    if (payView.isInstalled()) {
      if (payView.isContractSupported()) {
        payView.payOrder();
      } else {
        view.showConfirmDialog(view.getString(R.string.WXApp_not_supported_pay),
            view.getString(R.string.ok));
      }
    } else {
      view.showConfirmDialog(view.getString(R.string.WXApp_not_install),
          view.getString(R.string.ok));
    }
  }

  /**
   * A null or malformed string yields 0.0, since the NullPointerException from trim is caught as
   * well.
   */
  private double parseAmount(String priceStr) {
    try {
      return Double.parseDouble(priceStr.trim());
    } catch (Exception e) {
      return 0.0;
    }
  }

  //========================check order status=====
  private void checkOrderStatus() {
    // Without a payid this returns silently, so the page keeps waiting until a resume check or
    // user action.
    if (TextUtils.isEmpty(order.getParameter("payid"))) {
      return;
    }
    view.showMessage(view.getString(R.string.loading_check_order_status));
    payTask.fetchOrder(order, checkSource);
  }

  private BaseResult buildResult(int resultCode, String message) {
    BaseResult result = new BaseResult();
    // errorCode is always 0 and the outcome is in subCode: 0 success, -1 fail, -2 cancel, 1 in
    // progress, 3 home in progress.
    result.errorCode = 0;
    result.subCode = resultCode;
    result.message = message;
    return result;
  }

  private BaseResult buildFailResultWithMessage(String message) {
    return buildResult(-1, message);
  }

  private BaseResult buildFailResult() {
    return buildResult(-1, view.getString(R.string.dialog_pay_fail));
  }

  private BaseResult buildCancelResult() {
    return buildResult(-2, view.getString(R.string.pay58sdk_rec_cancel));
  }

  private BaseResult buildSuccessResult() {
    return buildResult(0, view.getString(R.string.dialog_pay_success));
  }

  private BaseResult buildOrderInProgressResult() {
    return buildResult(1, view.getString(R.string.dialog_pay_order_in_progress));
  }

  private BaseResult buildHomeOrderInProgressResult() {
    return buildResult(3, view.getString(R.string.dialog_pay_home_order_in_progress));
  }

  private String getPayWay() {
    String payWayType = wayOfPay;
    // Example: useBalance with remainingMoney 0.0 returns accountBalance, because the balance
    // covers the order exactly.
    if (useBalance && remainingMoney >= 0) {
      payWayType = "accountBalance";
    }
    return payWayType;
  }

  /**
   * Called by the activity when it resumes; only a WeChat payment that is awaiting a result is
   * queried, tagged "home".
   */
  public void resumePayCheck() {
    if (payCancelled) {
      return;
    }
    if (awaitingResult) {
      if (TextUtils.equals(wayOfPay, "wechat")) {
        checkSource = "home";
        checkOrderStatus();
      }
    }
  }
}

/*
 * Shows a "payment result querying" screen and polls the order status for up to 30 seconds through
 * RechargeRequester, whose responses arrive in queryCallback. A CountDownTimer ticks every second
 * and marks a poll as due every pollIntervalSeconds. A new query is sent only once both pollDue
 * and orderResponded are true, so at most one query is outstanding at a time. A "success" status
 * stops the timer and either opens SuccessActivity or dispatches a success result and closes all
 * activities. A timeout, or pressing the button while querying, switches the screen to the failed
 * state; pressing the button in that state dispatches an "in progress" result and finishes.
 */
package com.telnetor.sdk.logic.fail;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telnetor.sdk.R;
import com.telnetor.sdk.net.callback.BasePresenter;
import com.telnetor.sdk.api.PayResultDispatcher;
import com.telnetor.sdk.b.constants.BaseResult;
import com.telnetor.sdk.core.model.AccountInfoModel;
import com.telnetor.sdk.core.model.OrderModel;
import com.telnetor.sdk.util.PaymentUtils;
import com.telnetor.sdk.logic.base.BaseActivity;
import com.telnetor.sdk.logic.recharge.RechargeRequester;
import com.telnetor.sdk.logic.success.SuccessActivity;
import com.telnetor.sdk.order.Order;
import com.dortefen.wmda.autobury.WmdaAgent;

import java.util.HashMap;

public class FailActivity extends BaseActivity implements View.OnClickListener {
    private String TAG = FailActivity.class.getSimpleName();
    private static int stateFailed = 1;
    /**
     * Left at 0, the same as the default of state, so the screen starts in the querying state.
     * stateFailed is 1.
     */
    private static int stateQuerying;
    private int state;
    private CountDownTimer countDownTimer;
    private TextView titleView;
    private ProgressBar progressBar;
    private ImageView resultIcon;
    private TextView resultTitle;
    private TextView resultContent;
    private Button finishButton;

    private String balanceType;
    private Order order;
    private RechargeRequester rechargeQuery;

    private boolean resultsViewAvailable;
    private BaseResult payResult;

    /**
     * With 5, polls fall due when 25, 20, 15, 10 and 5 whole seconds remain.
     */
    private int pollIntervalSeconds = 5;
    private boolean pollDue;
    /**
     * Set when the previous query has answered, whether it succeeded, failed or returned a
     * non-success status. It is required together with pollDue before another query is sent.
     */
    private boolean orderResponded;

    private BasePresenter queryCallback = new BasePresenter() {

        @Override
        public void onSuccess(String event, Object model, HashMap dataMap) {
            // Events other than "getorder" are ignored. A null order model and a non-success
            // status are both treated as a finished query that may be retried.
            if (TextUtils.equals("getorder", event)) {
                OrderModel orderModel = (OrderModel) model;
                AccountInfoModel accountInfoModel = null;
                if (dataMap != null) {
                    accountInfoModel = (AccountInfoModel) dataMap.get("accountInfo");
                }
                if (orderModel != null) {
                    if (TextUtils.equals(orderModel.status, "success")) {
                        payResult = buildSuccessResult();
                        showResult(orderModel, accountInfoModel);
                    } else {
                        orderResponded = true;
                        // If a poll fell due while this query was in flight, the next query is
                        // sent now instead of waiting for a later tick.
                        if (pollDue && orderResponded) {
                            queryOrder(order);
                            pollDue = false;
                            orderResponded = false;
                        }
                    }
                } else {
                    orderResponded = true;
                    if (pollDue && orderResponded) {
                        queryOrder(order);
                        pollDue = false;
                        orderResponded = false;
                    }
                }
            }

        }

        @Override
        public void onFailure(String event, String code, String msg, HashMap dataMap) {
            // A failed request also counts as answered, so polling keeps going until the timer
            // ends.
            orderResponded = true;
            if (pollDue && orderResponded) {
                queryOrder(order);
                pollDue = false;
                orderResponded = false;
            }
        }
    };

    private BaseResult buildSuccessResult() {
        BaseResult payResult = new BaseResult();
        // subCode 0 marks success. The "in progress" result built in onClick uses 1.
        payResult.subCode = 0;
        payResult.message = getString(R.string.dialog_pay_success);
        return payResult;
    }

    private void showResult(OrderModel orderModel, AccountInfoModel accountInfoModel) {
        // The null check matters because the first query is sent from readIntent before onCreate
        // creates the timer. Cancelling the timer also prevents onFinish from later switching the
        // screen to the failed state.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (resultsViewAvailable) {
            Intent intent = new Intent(this, SuccessActivity.class);
            intent.putExtra("success_info", orderModel);
            intent.putExtra("order", order);
            intent.putExtra("account_info", accountInfoModel);
            intent.putExtra("type", "recharge");
            startActivity(intent);
        } else {
            PayResultDispatcher.getInstance().dispatchPayResult(buildSuccessResult());
            PaymentUtils.finishAllActivities();
        }
        finish();
    }

    private void queryOrder(Order payParams) {
        // With an empty payid no request is sent, so orderResponded never becomes true. No further
        // polls follow, and the screen waits for the timeout.
        if (TextUtils.isEmpty(payParams.getParameter("payid"))) {
            return;
        }
        rechargeQuery.requestOrder(payParams, "");
    }

    /**
     * Writes to views, so it must run after onCreate has bound them.
     */
    private void readIntent(Intent intent) {
        String title = intent.getStringExtra("title");
        balanceType = intent.getStringExtra("balanceType");
        order = (Order) intent.getSerializableExtra("order");
        resultsViewAvailable = intent.getBooleanExtra("payResultsViewAvailable", false);
        titleView.setText(title);

        progressBar.setVisibility(View.VISIBLE);
        resultIcon.setVisibility(View.GONE);
        resultTitle.setText("支付结果查询中…");

        rechargeQuery = new RechargeRequester(TAG, balanceType, queryCallback);
        queryOrder(order);
    }

    private void dismissProgressDialog() {
        // Clearing both flags stops a late response from starting another query. Setting the
        // failed state makes the next button press report an in-progress result.
        pollDue = false;
        orderResponded = false;
        state = FailActivity.stateFailed;
        progressBar.setVisibility(View.GONE);
        resultIcon.setVisibility(View.VISIBLE);
        resultTitle.setText("支付结果查询失败");
        resultContent.setText(R.string.pay_result_query_fail_content);
        finishButton.setText("完成");
    }

    @Override
    public void onClick(View view) {
        WmdaAgent.onViewClick(view);

        int id = view.getId();
        if (id == R.id.pay58sdk_fail_finish) {
            // While querying, the button stops the countdown early and shows the failed state
            // instead of closing the screen.
            if (state == stateQuerying) {
                countDownTimer.cancel();
                dismissProgressDialog();
            } else {
                BaseResult payResult = new BaseResult();
                payResult.subCode = 1;
                payResult.message = getString(R.string.dialog_pay_order_in_progress);
                PayResultDispatcher.getInstance().dispatchPayResult(payResult);
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.pay58sdk_fail_layout);

        titleView = (TextView) findViewById(R.id.pay58sdk_fail_title);
        progressBar = (ProgressBar) findViewById(R.id.pay58sdk_fail_progress_bar);
        resultIcon = (ImageView) findViewById(R.id.pay58sdk_fail_result_icon);
        resultTitle = (TextView) findViewById(R.id.pay58sdk_fail_result_title);
        resultContent = (TextView) findViewById(R.id.pay58sdk_fail_result_content);
        finishButton = (Button) findViewById(R.id.pay58sdk_fail_finish);
        finishButton.setOnClickListener(this);

        Intent intent = getIntent();
        readIntent(intent);

        // 30 秒内每隔 pollIntervalSeconds 秒轮询一次订单状态
        countDownTimer = new CountDownTimer(30 * 1000, 1000) {

            @Override
            public void onTick(long l) {
                // Enables and restyles the button once 25 seconds or less remain, which is about 5
                // seconds after start.
                if (l <= 25 * 1000) {
                    finishButton.setBackgroundResource(R.drawable.pay58sdk_pay_button);
                    finishButton.setEnabled(true);
                }

                resultContent.setText(l / 1000 + "s");

                // Uses whole seconds from integer division. For example, l = 20400 gives 20, and
                // 20 % 5 == 0, so a poll falls due on that tick.
                if ((l / 1000) % pollIntervalSeconds == 0) {
                    pollDue = true;
                    if (pollDue && orderResponded) {
                        queryOrder(order);
                        pollDue = false;
                        orderResponded = false;
                    }
                }
            }

            @Override
            public void onFinish() {
                dismissProgressDialog();
            }
        };

        countDownTimer.start();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key leaves the button as the only way out of this screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}

/*
 * Runs a payment through the Alipay PayTask on a worker thread and reports the outcome to a
 * ResultCallback. pay and payWithString start at most one PayThread at a time. That thread retries
 * empty replies, then posts the raw reply to ResultHandler, which passes it to handleResult.
 * handleResult builds an ErrorResult from PayResultParser's code and from its own string checks,
 * then hands it to the callback set by setCallback.
 */
package com.telnetor.sdk.d.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.telnetor.sdk.b.callback.ResultCallback;
import com.telnetor.sdk.b.messages.PayMessages;
import com.telnetor.sdk.b.model.ErrorResult;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class AlipayPayer {

    /**
     * what value of the single message type that PayThread posts and ResultHandler consumes.
     */
    private static final int MSG_PAY_RESULT = 1;
    private PayThread payThread;
    private int mTag;
    private ResultCallback callback = null;
    /**
     * The no-argument Handler constructor binds to the Looper of the thread that constructs this
     * payer. That thread must have a Looper, and handleResult and the callback run on it.
     */
    private Handler mHandler = new ResultHandler(this);
    private Activity mActivity = null;

    public AlipayPayer(Activity activity, int tag) {
        this.mTag = tag;
        this.mActivity = activity;
    }

    /**
     * Static and weakly referenced, so a queued message does not keep the payer alive. If the
     * payer has been collected, the result is dropped.
     */
    static class ResultHandler extends Handler {

        private WeakReference<AlipayPayer> payerRef;

        ResultHandler(AlipayPayer alipayPayer) {
            this.payerRef = new WeakReference<AlipayPayer>(alipayPayer);
        }

        @Override
        public void handleMessage(Message msg) {

            if (payerRef == null) {
                return;
            }
            AlipayPayer ctx = payerRef.get();
            if (ctx == null) {
                return;
            }

            String result = (String) msg.obj;
            switch (msg.what) {
                case MSG_PAY_RESULT: {
                    ctx.handleResult(result);
                }
                break;
            }
        }
    }

    /**
     * Example: a reply with resultStatus={9000} gives errorCode2 9000, the success text and
     * subCode 0. A reply holding only 6001 gives errorCode2 6001 and subCode -2. An empty reply
     * skips parsing and gives subCode -1.
     */
    private void handleResult(String result) {
        ErrorResult resultStatus = new ErrorResult();
        try {
            if (!TextUtils.isEmpty(result)) {

                HashMap<String, String> map = PayResultParser.parseResult(result);

                if (map != null) {
                    try {
                        // If the parser recognises no code it returns an empty map. Then
                        // get("code") is null, parseInt throws, and the catch reports 4000 with
                        // the system error text.
                        resultStatus.errorCode2 = Integer.parseInt(map.get("code"));
                        resultStatus.errorMessage = map.get("msg");
                    } catch (Exception e) {
                        resultStatus.errorCode2 = PayResultParser.ERROR_SYSTEM_CODE;
                        resultStatus.errorMessage = PayResultParser.MSG_SYSTEM_ERROR;
                    }
                }

                String tradeStatus = "9000";
                result.contains("success=\"true\"");
                // subCode is decided from the raw text apart from errorCode2. Only the exact
                // resultStatus={9000} form means success, while 6001 anywhere in the text means a
                // cancel.
                if (result.contains("resultStatus={" + tradeStatus + "}")) {
                    // resultStatus为"9000"则代表支付成功
                    resultStatus.subCode = 0;
                    resultStatus.message = PayMessages.getResultMessage(mTag);
                } else if (result.contains("6001")) {
                    resultStatus.subCode = -2;
                    resultStatus.message = "已取消支付";
                } else {
                    resultStatus.subCode = -1;
                    resultStatus.message = PayMessages.getFailMessage(mTag);
                }
            } else {
                resultStatus.subCode = -1;
                resultStatus.message = PayMessages.getFailMessage(mTag);
            }
        } catch (Exception e) {
            resultStatus.subCode = -1;
            resultStatus.message = PayMessages.getFailMessage(mTag);
        }
        this.callback.onResult(resultStatus);
    }

    /**
     * The order string is built on the calling thread. If the previous PayThread is still alive,
     * this request is silently ignored. Otherwise a new thread is created, since a finished Thread
     * cannot be started again.
     */
    public void pay(final PayParams payParams) {
        final String payInfo = buildPayString(payParams);
        try {
            if (payThread != null) {
                if (payThread.isAlive()) {
                    return;
                }
                payThread = null;
                payThread = new PayThread(payInfo);
                this.payThread.start();

            } else {
                payThread = new PayThread(payInfo);
                this.payThread.start();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Each field is wrapped in double quotes and joined with & in this fixed order. A null field
     * is appended as the text null.
     */
    public String buildPayString(PayParams payParams) {

        StringBuilder payStringBuilder = new StringBuilder();
        payStringBuilder
                .append("_input_charset=\"").append(payParams.inputCharset).append("\"")
                .append("&body=\"").append(payParams.body).append("\"")
                .append("&it_b_pay=\"").append(payParams.itBPay).append("\"")
                .append("&notify_url=\"").append(payParams.notifyUrl).append("\"")
                .append("&out_trade_no=\"").append(payParams.outTradeNo).append("\"")
                .append("&partner=\"").append(payParams.partner).append("\"")
                .append("&payment_type=\"").append(payParams.paymentType).append("\"")
                .append("&seller_id=\"").append(payParams.sellerId).append("\"")
                .append("&service=\"").append(payParams.service).append("\"")
                .append("&subject=\"").append(payParams.subject).append("\"")
                .append("&total_fee=\"").append(payParams.totalFee).append("\"")
                .append("&sign=\"").append(payParams.sign).append("\"")
                .append("&sign_type=\"").append(payParams.signType).append("\"");
        return payStringBuilder.toString();
    }

    public void setCallback(ResultCallback callback) {
        this.callback = callback;
    }

    public void payWithString(String payInfo) {
        try {
            if (payThread != null) {
                if (payThread.isAlive()) {
                    return;
                }
                payThread = null;
                payThread = new PayThread(payInfo);
                this.payThread.start();

            } else {
                payThread = new PayThread(payInfo);
                this.payThread.start();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private class PayThread extends Thread {

        private String orderString = null;
        /**
         * Counts empty replies in the current retry chain; it is reset to 0 whenever a message is
         * posted.
         */
        private int count = 0;

        PayThread(String payInfo) {
            this.orderString = payInfo;
        }

        @Override
        public void run() {
            PayTask alipay = new PayTask(AlipayPayer.this.mActivity);
            String result = alipay.pay(orderString, true);
            // 结果为空时最多重试3次
            if (!TextUtils.isEmpty(result) || this.count >= 3) {
                this.count = 0;
                Message msg = new Message();
                msg.what = MSG_PAY_RESULT;
                msg.obj = result;
                AlipayPayer.this.mHandler.sendMessage(msg);

            } else {
                try {
                    this.count = this.count + 1;
                    Thread.sleep(50);
                    run();
                } catch (Exception e) {
                    this.count = 0;
                    Message msg = new Message();
                    msg.what = MSG_PAY_RESULT;
                    msg.obj = null;
                    AlipayPayer.this.mHandler.sendMessage(msg);
                }
            }
        }
    }

    /**
     * Stays true while a PayThread, including its recursive retries, is running; pay and
     * payWithString refuse new work in that state.
     */
    public boolean isAlive() {
        return this.payThread != null && this.payThread.isAlive();
    }
}

/*
 * Runs the payment screen. It inflates the layout, wraps it in a PaymentPresenter, hands that to a
 * PayPresenter that reads the launch intent, and sends the back key to an abandon dialog. When the
 * activity comes back to the foreground, it compares the pauseTime, stopTime and restartTime
 * values it reads. From these it either asks the presenter to check the WeChat result at once or
 * posts message 1 to a handler that checks one second later. The next pause can withdraw that
 * delayed check.
 */
package com.telnetor.sdk.logic.pay;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.telnetor.sdk.R;
import com.telnetor.sdk.logic.base.BaseActivity;

public class PayActivity extends BaseActivity {

    private PaymentPresenter payPage;
    private PayPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View content = LayoutInflater.from(this)
                .inflate(R.layout.pay58sdk_payment_layout, null);
        // The page wrapper must exist before the presenter, because the PayPresenter constructor
        // registers itself as the page's callback.
        payPage = new PaymentPresenter(this, content);
        presenter = new PayPresenter(payPage);
        presenter.init(getIntent());
        setContentView(content);
        resumeHandler = new ResumeHandler();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key never closes the screen directly and is consumed here, so the abandon
            // dialog decides what happens next.
            payPage.showAbandonDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Withdraws a still-pending delayed check (message 1) so that it does not fire after the
        // activity has been paused again.
        if (pauseTime > resumeTime) {
            resumeHandler.removeMessages(1);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 回到前台时，延迟或直接检查微信支付结果
        if (presenter != null) {
            // Example: if stopTime is 200 ms after pauseTime and restartTime is 1500 ms after
            // stopTime, a check is posted for 1000 ms later. If stopTime is 2000 ms after
            // pauseTime and more than a second has passed since pauseTime, the check runs
            // immediately.
            if (stopTime - pauseTime < 1000) {
                if (restartTime - stopTime > 1000) {
                    resumeHandler.sendEmptyMessageDelayed(1, 1000);
                }
            } else if (System.currentTimeMillis() - pauseTime > 1000) {
                presenter.checkWechatResult();
            }
        }
    }

    private ResumeHandler resumeHandler;

    /**
     * Created in onCreate, so it delivers messages on that thread. Every message, whatever its
     * what value, triggers a WeChat result check.
     */
    private class ResumeHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            presenter.checkWechatResult();
        }
    }
}

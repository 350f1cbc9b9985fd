/*
 * Hosts the contract-signing flow. onCreate inflates the layout, wraps the activity in a
 * ContractView and hands the launching intent to a ContractPresenter, which starts signing at
 * once. When the user comes back after the activity was stopped, onResume schedules a delayed
 * message on QueryHandler that asks the presenter to check the signing result; onPause drops that
 * message if it has not run yet. Back-key presses are swallowed, so the screen closes only through
 * the presenter's finish path.
 */
package com.telnetor.sdk.logic.contract;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.telnetor.sdk.R;
import com.telnetor.sdk.logic.base.BaseActivity;

public class ContractActivity extends BaseActivity {
    private ContractPresenter contractPresenter;
    private ContractView contractView;
    private QueryHandler queryHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = LayoutInflater.from(this).inflate(R.layout.pay58sdk_contract_layout, null);
        contractView = new ContractView(this, contentView);
        contractPresenter = new ContractPresenter(contractView);
        // Starts the first network request before the content view is set; the view needs only the
        // activity, not the layout.
        contractPresenter.initFromIntent(getIntent());
        setContentView(contentView);
        queryHandler = new QueryHandler();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (contractView != null) {
            // Makes the presenter, through onCancel, ignore any response that arrives after the
            // screen is gone.
            contractView.notifyListenerClosed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // pauseTime was just set in super.onPause, so it is compared with the last resume time. A
        // pending query message (what 1) is removed so it cannot run while paused.
        if (pauseTime > resumeTime) {
            queryHandler.removeMessages(1);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // coming back after being stopped: check the signing result
        if (contractView != null && restartTime - stopTime > 100) {
            queryHandler.sendEmptyMessageDelayed(1, 1000);
        }
    }

    private class QueryHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            // Every message triggers the check, whatever its what value; the presenter decides
            // whether a query is due.
            contractPresenter.resumeCheck();
        }
    }
}

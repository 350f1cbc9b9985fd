/*
 * Hosts the payment-success screen. onCreate initialises PaymentUtils, wires a SuccessView to a
 * SuccessPresenter, lets the presenter fill the view from the launching Intent, then sends a
 * statistics event. onDestroy calls PaymentUtils.release to pair with that init. The back key
 * reports a success result and closes the screen.
 */
package com.telnetor.sdk.logic.success;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.telnetor.sdk.R;
import com.telnetor.sdk.api.PayResultDispatcher;
import com.telnetor.sdk.b.constants.BaseResult;
import com.telnetor.sdk.util.PaymentUtils;

public class SuccessActivity extends FragmentActivity {

    private SuccessPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PaymentUtils.init(getApplicationContext());
        View view = LayoutInflater.from(this).inflate(R.layout.pay58sdk_success_layout, null);
        SuccessView successView = new SuccessView(this, view);
        presenter = new SuccessPresenter(successView);
        // Must run before sendStatis below, because sendStatis reads the order that handleIntent
        // stores.
        presenter.handleIntent(getIntent());

        setContentView(view);

        //统计
        presenter.sendStatis("1", "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PaymentUtils.release();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK){

            // Back reports the same subCode 0 success result as the finish button in SuccessView,
            // but sends no statistics event; returning true consumes the key so default back
            // handling does not also run.
            BaseResult baseResult = new BaseResult();
            baseResult.subCode = 0;
            baseResult.message = getString(R.string.dialog_pay_success);
            PayResultDispatcher.getInstance().dispatchPayResult( baseResult );

            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}

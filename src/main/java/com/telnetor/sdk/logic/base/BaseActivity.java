/*
 * Base class for the SDK's activities. On creation it registers itself for pay results,
 * initialises the payment utilities and stores a computed pay URL in the shared static
 * PayConfig.payUrl. On destruction it dismisses any of its four dialogs still held. Its lifecycle
 * overrides record wall-clock times in protected fields that subclasses read; ContractActivity
 * uses them to tell a return from the background apart from a first start. The empty callback
 * bodies are defaults for subclasses to override.
 */
package com.telnetor.sdk.logic.base;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentActivity;

import com.telnetor.sdk.R;
import com.telnetor.sdk.api.PayResultDispatcher;
import com.telnetor.sdk.core.config.PayConfig;
import com.telnetor.sdk.b.callback.ResultCallback;
import com.telnetor.sdk.b.constants.BaseResult;
import com.telnetor.sdk.util.EnvConfig;
import com.telnetor.sdk.util.Logger2;
import com.telnetor.sdk.util.ParamUtil;
import com.telnetor.sdk.util.PaymentUtils;
import com.telnetor.sdk.util.StringUtil;
import com.telnetor.sdk.widget.dialogs.LoadingDialog;
import com.telnetor.sdk.widget.dialogs.RequestFailDialog;
import com.dortefen.wmda.autobury.WmdaAgent;

public abstract class BaseActivity extends FragmentActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener, ResultCallback {
    protected boolean cancelled = false;
    /**
     * Millisecond timestamps from System.currentTimeMillis, each set after the matching super
     * call. Each stays 0 until its lifecycle step first happens.
     */
    protected long pauseTime;
    protected long stopTime;
    protected long restartTime;
    protected long resumeTime;
    private RequestFailDialog progressDialog = null;
    private RequestFailDialog tipDialog = null;
    private RequestFailDialog confirmDialog = null;
    private LoadingDialog alertDialog = null;

    /**
     * Each dismiss helper nulls its field after dismissing, so a repeated call does nothing and
     * the dialog is not kept after onDestroy.
     */
    private void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Runs on every onCreate of any subclass and overwrites the static PayConfig.payUrl that other
     * code reads. The dimension resource is cut to an int before it is appended.
     */
    protected void initPayUrl() {
        String val = EnvConfig.getBaseUrl(EnvConfig.currentEnv) + StringUtil.convert(getResources().getString(R.string.order_data))
                + "paycenter.example" + ParamUtil.concat("", "")
                + (int) getResources().getDimension(R.dimen.sdk_custom_height) + "89" + ParamUtil.fromInt(225);
        PayConfig.payUrl = val;
    }

    protected void dismissTipDialog() {
        if (tipDialog != null) {
            tipDialog.dismiss();
            tipDialog = null;
        }
    }

    protected void dismissConfirmDialog() {
        if (confirmDialog != null) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }
    }

    @Override
    public void onResult(BaseResult result) {

    }

    protected void dismissAlertDialog() {
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }

    @Override
    public void onClick(View v) {
        // Reports the click to WmdaAgent, so a subclass overriding onClick must call super to keep
        // that reporting.
        WmdaAgent.onViewClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity registers itself as result listener here; ContractPresenter registers
        // itself later, during ContractActivity.onCreate.
        PayResultDispatcher.getInstance().setRechargeListener(this);
        PaymentUtils.init(getApplicationContext());
        initPayUrl();
        Logger2.debug("tag","------onCreate-----");
    }

    @Override
    protected void onDestroy() {
        // Dialogs are dismissed before super.onDestroy so they close while the activity's window
        // still exists.
        dismissConfirmDialog();
        dismissAlertDialog();
        dismissProgressDialog();
        dismissTipDialog();
        super.onDestroy();
        Logger2.debug("tag","------onDestroy-----");
    }

    @Override
    protected void onPause() {
        super.onPause();
        pauseTime = System.currentTimeMillis();
        Logger2.debug("tag","------onPause-----");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        restartTime = System.currentTimeMillis();
        Logger2.debug("tag","------onRestart-----");
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeTime = System.currentTimeMillis();
        Logger2.debug("tag","------onResume-----");

        // On the first resume pauseTime and stopTime are still 0, so the differences printed are
        // raw timestamps. After a pause at 1000 and a stop at 1400, the first difference is 400.
        // The resume line logs a fresh clock reading rather than resumeTime.
        Logger2.debug("tag","pauseTime   "+pauseTime);
        Logger2.debug("tag","stopTime    "+stopTime);
        Logger2.debug("tag","time        "+(stopTime-pauseTime));
        Logger2.debug("tag","restartTime "+restartTime);
        Logger2.debug("tag","time        "+(restartTime-stopTime));
        Logger2.debug("tag","resumeTime  "+System.currentTimeMillis());
        Logger2.debug("tag","time        "+(System.currentTimeMillis() - pauseTime));
    }

    @Override
    protected void onStart() {
        super.onStart();
        Logger2.debug("tag","------onStart-----");
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Together with restartTime, this lets ContractActivity.onResume detect a restart after a
        // stop.
        stopTime = System.currentTimeMillis();
        Logger2.debug("tag","------onStop-----");
    }
}

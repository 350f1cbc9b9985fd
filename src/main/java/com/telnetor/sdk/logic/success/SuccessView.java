/*
 * Binds the success layout's widgets and fills them from an OrderModel and an optional
 * AccountInfoModel supplied by the presenter. The type string given to showOrder decides which
 * rows show: recharge shows the balance row and title, anything else shows the pay-time row.
 * Clicks on the copy control and the finish button are handled here and report statistics through
 * the callback, which must be set before any click. The finish button also dispatches a success
 * result and closes the activity.
 */
package com.telnetor.sdk.logic.success;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.telnetor.sdk.R;
import com.telnetor.sdk.api.PayResultDispatcher;
import com.telnetor.sdk.b.constants.BaseResult;
import com.telnetor.sdk.core.model.AccountInfoModel;
import com.telnetor.sdk.core.model.OrderModel;
import com.telnetor.sdk.util.DeviceInfo2;
import com.dortefen.wmda.autobury.WmdaAgent;

import java.text.SimpleDateFormat;

public class SuccessView implements View.OnClickListener{

    private Activity activity;

    private TextView title;
    private TextView money;
    private TextView moneyUnit;
    private TextView payTime;
    private TextView serialNumber;
    private TextView serialNumberCopy;
    private TextView accountType;

    private View payTimeLayout;
    private View accountBalanceAllLayout;
    private TextView accountBalanceAllText;
    private TextView accountBalanceAll;

    private Button finishButton;

    private SuccessContract.SuccessCallback callback;

    public SuccessView(Activity activity, View view ){
        this.activity = activity;
        bindViews( view );
    }

    /**
     * Looks up each widget once, so the layout passed in must contain all these ids; the copy and
     * finish views get this object as their click listener.
     */
    private void bindViews(View view) {
        title = (TextView) view.findViewById(R.id.pay58sdk_success_title);
        money = (TextView) view.findViewById(R.id.pay58sdk_success_money);
        moneyUnit = (TextView) view.findViewById(R.id.pay58sdk_success_money_unit);
        payTime = (TextView) view.findViewById(R.id.pay58sdk_success_pay_time);
        serialNumber = (TextView) view.findViewById(R.id.pay58sdk_success_serial_number);
        serialNumberCopy = (TextView) view.findViewById(R.id.pay58sdk_success_serial_number_copy);
        finishButton = (Button) view.findViewById(R.id.pay58sdk_success_finish);
        accountType = (TextView) view.findViewById(R.id.pay58sdk_success_account_type);

        payTimeLayout = view.findViewById( R.id.pay58sdk_success_pay_time_layout );
        accountBalanceAllLayout = view.findViewById( R.id.pay58sdk_success_account_balance_all_layout );
        accountBalanceAllText = (TextView) view.findViewById( R.id.pay58sdk_success_account_balance_all_text );
        accountBalanceAll = (TextView) view.findViewById(R.id.pay58sdk_success_account_balance_all);

        serialNumberCopy.setOnClickListener(this);
        finishButton.setOnClickListener(this);
    }

    private void copyToClipboard( String string ){

        // An empty or null serial number copies nothing.
        if( TextUtils.isEmpty(string) ) return;

        ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText(null, string);
        clipboardManager.setPrimaryClip(clipData);

        Toast.makeText(activity,"" , Toast.LENGTH_LONG).show();

    }

    /**
     * Any failure, including a null string that throws inside the try, yields 0; for example "
     * 12.5 " trims and parses to 12.5, while "abc" gives 0.
     */
    private double parseMoney( String moneyString ){
        try{
            return Double.parseDouble(moneyString.trim());
        }catch ( Exception e ){
            return 0f;
        }
    }

    public void showAccountInfo( AccountInfoModel model ){

        // The account name appears in three places: the title, the account type and the balance
        // label. The balance text is remainMoney joined directly to the unit string.
        moneyUnit.setText(model.accountUnitCNY);

        title.setText(model.accountName + "");
        accountType.setText(model.accountName + "");
        accountBalanceAllText.setText(model.accountName + "");
        accountBalanceAll.setText(model.remainMoney + model.accountUnitCNY);
    }

    public void showOrder( OrderModel orderModel, String type ){

        // A null order model leaves every field and row visibility untouched.
        if( orderModel != null ){

            money.setText(DeviceInfo2.formatMoney(parseMoney(orderModel.orderMoney)));

            serialNumber.setText(orderModel.payId);
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            long finishTime;
            // finishTime is parsed as epoch milliseconds; if it is missing or not a number, the
            // current time is shown instead, formatted as year-month-day hours:minutes:seconds.
            try {
                finishTime = Long.parseLong(orderModel.finishTime);
            } catch (Exception e) {
                finishTime = System.currentTimeMillis();
            }
            payTime.setText(format.format(finishTime));

            // Only the exact string recharge takes this branch; null or any other type shows the
            // pay-time row and hides the balance row and title.
            if( TextUtils.equals( type, "recharge" ) ){
                payTimeLayout.setVisibility(View.GONE);
                accountBalanceAllLayout.setVisibility(View.VISIBLE);
                title.setVisibility(View.VISIBLE);
            }else{
                payTimeLayout.setVisibility(View.VISIBLE);
                accountBalanceAllLayout.setVisibility(View.GONE);
                title.setVisibility(View.GONE);
            }
        }
    }

    public void setCallback(SuccessContract.SuccessCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        WmdaAgent.onViewClick(v);

        int id = v.getId();
        // Copy sends statistics with an empty extra and finish sends sucFinish, so the two clicks
        // differ in the log.
        if (id == R.id.pay58sdk_success_serial_number_copy) {
            copyToClipboard(serialNumber.getText().toString());
            callback.sendStatis("1", "");
        } else if (id == R.id.pay58sdk_success_finish) {

            // This is the same subCode 0 success result the activity sends on back, dispatched
            // before finish closes the screen.
            BaseResult baseResult = new BaseResult();
            baseResult.subCode = 0;
            baseResult.message = activity.getString(R.string.dialog_pay_success);
            PayResultDispatcher.getInstance().dispatchPayResult( baseResult );

            callback.sendStatis("1", "sucFinish");
            activity.finish();
        }
    }
}

/*
 * Developer screen that pings a typed domain PING_COUNT times and appends each output line to a
 * text view. One button toggles between start and stop using the pinging flag. startPing
 * subscribes to PingUtil.pingLines on the io scheduler and delivers lines on the main thread.
 * pingSubscription holds the current run and is unsubscribed on restart, on a stop click and in
 * onDestroy. A second button opens a web page through PageTransferManager.
 */
package com.dortefen.wbtown.setting.devoptions.ping;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.dortefen.commons.log.Logger2;
import com.dortefen.lib.transfer.JumpEntity;
import com.dortefen.lib.transfer.PageTransferManager;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.analytics.PingUtil;
import com.dortefen.wbtown.components.base.BaseActivity;
import com.dortefen.wmda.autobury.WmdaAgent;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PingActivity extends BaseActivity {

    private static final String TAG = "PingActivity";

    /**
     * Passed to PingUtil.pingLines as the number of pings per run.
     */
    private static final int PING_COUNT = 10;

    private EditText pingInput = null;
    private Button pingButton = null;
    private TextView pingResult = null;
    private Button assistButton = null;

    /**
     * Null until the first start; otherwise refers to the latest run, which may already be
     * unsubscribed.
     */
    private Subscription pingSubscription = null;
    /**
     * True from a start click until a stop click or a completed run; it decides whether the button starts or stops.
     */
    private boolean pinging = false;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops delivery so no callback writes to views after the activity is destroyed.
        if (pingSubscription != null && !pingSubscription.isUnsubscribed()) {
            pingSubscription.unsubscribe();
        }
    }

    private void startPing(String domain) {
        // Ends any earlier run first so two runs never interleave lines in the same result view.
        if (pingSubscription != null && !pingSubscription.isUnsubscribed()) {
            pingSubscription.unsubscribe();
        }
        pingResult.setText("");
        // The ping runs on an io thread; observeOn puts the callbacks on the main thread because
        // they update views.
        pingSubscription = PingUtil.pingLines(domain, PING_COUNT)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onError(Throwable e) {
                        Logger2.e(TAG, "ping onError", e);
                        // Appends the error message only; unlike onCompleted, it leaves the button
                        // text and the pinging flag as they are.
                        if (e != null) {
                            pingResult.setText(pingResult.getText() + "\n" + e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(String s) {
                        Logger2.e(TAG, "ping onNext:" + s);
                        // The view was cleared to "" before the run, so the text begins with a
                        // newline and holds one line per emission.
                        pingResult.setText(pingResult.getText() + "\n" + s);
                    }

                    @Override
                    public void onCompleted() {
                        Logger2.e(TAG, "ping onCompleted");
                        // A run that ends by itself resets the toggle so the next click starts
                        // again.
                        pingButton.setText("开始");
                        pinging = false;
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ping;
    }

    @Override
    protected void handleIntent(Intent intent, Bundle savedInstanceState) {

        setCenterTitle(R.string.dev_ping);

        pingInput = findViewById(R.id.ping_input);
        pingButton = findViewById(R.id.ping_btn);
        pingResult = findViewById(R.id.ping_result);
        assistButton = findViewById(R.id.assist_btn);

        pingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WmdaAgent.onViewClick(v);
                String content = pingInput.getText().toString();
                // The empty check comes before the toggle, so a stop click with an emptied input
                // only shows the toast and the run keeps going.
                if (TextUtils.isEmpty(content)) {
                    Toast.makeText(PingActivity.this, "请输入域名", Toast.LENGTH_SHORT).show();
                } else {
                    if (pinging) {
                        if (pingSubscription != null && !pingSubscription.isUnsubscribed()) {
                            pingSubscription.unsubscribe();
                        }
                        pingButton.setText("开始");
                        pinging = false;
                    } else {
                        // The flag is set after subscribing; onCompleted or a stop click clears it
                        // again.
                        startPing(content);
                        pingButton.setText("结束");
                        pinging = true;
                    }
                }
            }
        });

        assistButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WmdaAgent.onViewClick(v);
                JumpEntity jump = new JumpEntity();
                try {
                    // Jumps with tradeline "core", page type "link" and a JSON params string
                    // carrying the target url.
                    jump.setTradeline("core")
                            .setPagetype("link")
                            .setParams(new JSONObject().put("url", "https://assist.example").toString());
                    PageTransferManager.jump(PingActivity.this, jump.toJumpUri());
                } catch (JSONException e) {
                    // Only the checked JSONException from put lands here; it is logged and no jump
                    // happens.
                    Logger2.e("jumpWebView", e);
                }
            }
        });
    }

}

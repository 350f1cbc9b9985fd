/*
 * Lets the current account bind WeChat or QQ. Each button builds a Request from an operate code
 * plus the params of the request that opened this screen, then hands it to ThirdManager. The
 * callback toasts the returned message and closes the screen when the bind succeeds.
 */
package com.dortefen.loginsdk.activity.account;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dortefen.loginsdk.R;
import com.dortefen.loginsdk.external.Request;
import com.dortefen.loginsdk.internal.RequestDispatcher;
import com.dortefen.loginsdk.thirdapi.ThirdAuthCallback;
import com.dortefen.loginsdk.thirdapi.ThirdManager;
import com.dortefen.loginsdk.utils.ToastUtils;
import com.dortefen.wmda.autobury.WmdaAgent;

/**
 * 为当前账号绑定微信或QQ，绑定由ThirdManager完成
 */
@Deprecated
public class SocialBindActivity extends AccountBaseActivity implements View.OnClickListener {

    /** 微信绑定的操作类型 */
    private static final int OPERATE_BIND_WEIXIN = 10;
    /** QQ绑定的操作类型 */
    private static final int OPERATE_BIND_QQ = 9;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loginsdk_social_bind);
        // bind reads params from mRequest, so it must be set before the buttons can be clicked.
        mRequest = RequestDispatcher.getRequest(getIntent());
        findViewById(R.id.title_left_btn).setOnClickListener(this);
        ((TextView) findViewById(R.id.title)).setText(R.string.loginsdk_social_bind_title);
        findViewById(R.id.title_right_btn).setVisibility(View.GONE);
        findViewById(R.id.loginsdk_bind_weixin).setOnClickListener(this);
        findViewById(R.id.loginsdk_bind_qq).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        WmdaAgent.onViewClick(v);
        if (v.getId() == R.id.loginsdk_bind_weixin) {
            bind(OPERATE_BIND_WEIXIN);
        } else if (v.getId() == R.id.loginsdk_bind_qq) {
            bind(OPERATE_BIND_QQ);
        } else if (v.getId() == R.id.title_left_btn) {
            finish();
        }
    }

    /**
     * operate is one of the two constants above and decides which platform ThirdManager binds.
     */
    private void bind(int operate) {
        Request request = new Request.Builder().setOperate(operate).setExtra(mRequest.getParams()).create();
        ThirdManager.getInstance().handleRequest(request, new ThirdAuthCallback() {
            @Override
            public void onResult(boolean success, String msg) {
                ToastUtils.showToast(msg);
                // The result can arrive after the user has already left. Finish is called only on
                // success and only if the screen is not already finishing, and a failure leaves
                // the screen open.
                if (success && !isFinishing()) {
                    finish();
                }
            }
        });
    }
}

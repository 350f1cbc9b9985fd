/*
 * Menu screen with two rows: the dev row starts PingActivity, and the upload row jumps through
 * PageTransferManager with tradeline "core" and page type "autoping". Both rows send click events
 * to this activity's onClick, which reports the click to WmdaAgent first.
 */
package com.dortefen.wbtown.setting.devoptions.ping;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dortefen.lib.transfer.JumpEntity;
import com.dortefen.lib.transfer.PageTransferManager;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.base.BaseActivity;
import com.dortefen.wmda.autobury.WmdaAgent;

public class PingUtilsActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ping_utils;
    }

    @Override
    protected void handleIntent(Intent intent, Bundle savedInstanceState) {
        findViewById(R.id.listing_ping_uplod_item).setOnClickListener(this);
        findViewById(R.id.listing_ping_dev_item).setOnClickListener(this);

        setCenterTitle(R.string.upload_pingutils_title);
    }

    @Override
    public void onClick(View v) {
        WmdaAgent.onViewClick(v);
        // Any other view id falls through to default and does nothing.
        switch (v.getId()) {
            case R.id.listing_ping_dev_item:
                startActivity(new Intent(this, PingActivity.class));
                break;
            case R.id.listing_ping_uplod_item:
                JumpEntity jump = new JumpEntity();
                jump.setTradeline("core").setPagetype("autoping").toString();
                PageTransferManager.jump(this, jump.toJumpUri());
                break;
            default:
                break;
        }
    }
}

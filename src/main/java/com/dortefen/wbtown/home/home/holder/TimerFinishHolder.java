/*
 * Binds a row made of a title and an optional right-hand button whose tap opens the page given by
 * the item's action string. Unlike the other holders, it reads the bean's fields directly rather
 * than through getters. The button is visible only when its label is non-empty. jumpTo ignores
 * empty actions and logs any parse or jump failure instead of throwing it.
 */
package com.dortefen.wbtown.home.home.holder;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dortefen.commons.log.Logger2;
import com.dortefen.lib.transfer.PageTransferManager;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.sugaradapter.SugarHolder;
import com.dortefen.wbtown.repo.bean.home.TimerFinishBean;
import com.dortefen.wmda.autobury.WmdaAgent;

import java.util.List;

public class TimerFinishHolder extends SugarHolder<TimerFinishBean> {

    private TextView title;
    private TextView moreHistory;
    public static final String type = "operation_activity_blank";
    public static final LayoutProvider MAPPER = new LayoutProvider() {
        @Override
        public int getLayoutRes() {
            return R.layout.item_home_timer_finish;
        }
    };

    @Override
    protected void onBindData(@NonNull TimerFinishBean data, @NonNull List<Object> payloads) {
        bind(data, payloads);
    }

    public TimerFinishHolder(View itemView) {
        super(itemView);
        title = (TextView) itemView.findViewById(R.id.tv_title);
        moreHistory = (TextView) itemView.findViewById(R.id.tv_more_history);
    }

    protected void bind(@NonNull TimerFinishBean data, @NonNull List<Object> payloads) {
        // A null title becomes an empty string, so a recycled row's previous title is always
        // cleared.
        title.setText(data.title == null ? "" : data.title);

        // The button's visibility is set on both branches, because a reused view may still carry
        // the state left by an earlier item.
        if (!TextUtils.isEmpty(data.rightButtonContent)) {
            moreHistory.setVisibility(View.VISIBLE);
            moreHistory.setText(data.rightButtonContent);
        } else {
            moreHistory.setVisibility(View.GONE);
        }
        // Re-attached on each bind so the tap uses this bean's action rather than one captured
        // while binding an earlier item.
        moreHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WmdaAgent.onViewClick(v);
                jumpTo(data.rightButtonAction);
            }
        });

    }

    private void jumpTo(String url) {
        // Without an action, the tap is only reported to WmdaAgent.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            Uri uri = Uri.parse(url);
            PageTransferManager.jump(mContext, uri);
        } catch (Exception e) {
            // Errors are logged under the listenJumpAction tag and otherwise swallowed, so a bad
            // action just makes the tap do nothing.
            Logger2.error("listenJumpAction", "error", e);
        }
    }
}

/*
 * Binds a header row with a title and an optional right-hand button that opens the page named by
 * the item's action string when tapped. bind shows the button only when its label is non-empty and
 * attaches a fresh click listener on every bind, so a recycled row always acts on its current
 * item. jumpTo parses the action as a Uri and passes it to PageTransferManager.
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
import com.dortefen.wbtown.repo.bean.home.ItemRecommendTitleBean;
import com.dortefen.wmda.autobury.WmdaAgent;

import java.util.List;

public class RecommendTitleHolder extends SugarHolder<ItemRecommendTitleBean> {
    private TextView title;
    private TextView rightButton;

    /**
     * Supplies the layout that the constructor searches for tv_title and tv_history, so both ids
     * must exist in it.
     */
    public static final LayoutProvider MAPPER = new LayoutProvider() {
        @Override
        public int getLayoutRes() {
            return R.layout.item_home_recommend_title;
        }
    };

    @Override
    protected void onBindData(@NonNull ItemRecommendTitleBean data, @NonNull List<Object> payloads) {
        bind(data, payloads);
    }

    public RecommendTitleHolder(View itemView) {
        super(itemView);
        title = (TextView) itemView.findViewById(R.id.tv_title);
        rightButton = (TextView) itemView.findViewById(R.id.tv_history);
    }

    protected void bind(@NonNull ItemRecommendTitleBean data, @NonNull List<Object> payloads) {
        title.setText(data.getTitle());

        if (!TextUtils.isEmpty(data.getRightButtonContent())) {
            rightButton.setVisibility(View.VISIBLE);
            rightButton.setText(data.getRightButtonContent());
        } else {
            rightButton.setVisibility(View.GONE);
        }
        // The listener is set even while the button is gone; a gone view receives no taps, so it
        // only matters once a later bind shows the button.
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WmdaAgent.onViewClick(v);
                jumpTo(data.getRightButtonAction());
            }
        });

    }

    private void jumpTo(String url) {
        // With an empty or null action, a tap is only reported to WmdaAgent and nothing opens.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            Uri uri = Uri.parse(url);
            PageTransferManager.jump(mContext, uri);
        } catch (Exception e) {
            // Parse or jump failures are logged and then swallowed, so a bad action leaves the
            // list running instead of crashing it.
            Logger2.error("listenJumpAction", "error", e);
        }
    }
}

/*
 * Renders a share-recommend card with an icon, a title, an HTML subtitle and an optional button.
 * The whole card and the button each send a different action string to the
 * TaskCommonHolder.ClickDelegate set by the owner. Each also reports its own optional tracking
 * params. Both listeners are rebuilt on every bind so that they capture the current item.
 */
package com.dortefen.wbtown.home.home.holder;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dortefen.commons.picture.fresco.widget.WubaDraweeView;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.analytics.WmdaTracker;
import com.dortefen.wbtown.components.sugaradapter.SugarHolder;
import com.dortefen.wbtown.repo.bean.home.ItemShareRecommendBean;
import com.dortefen.wbtown.repo.bean.workbench.WmdaParamsBean;
import com.dortefen.wmda.autobury.WmdaAgent;

import java.util.List;

public class ShareRecommendHolder extends SugarHolder<ItemShareRecommendBean> {
    public static final LayoutProvider MAPPER = new LayoutProvider() {
        @Override
        public int getLayoutRes() {
            return R.layout.item_home_share_recommend;
        }
    };
    private WubaDraweeView iconView;
    private TextView mTitleTv;
    private TextView subTitleView;
    private TextView jumpView;

    /**
     * Set by the owner when the holder is created. While it is null, clicks still report tracking
     * but route no action.
     */
    private TaskCommonHolder.ClickDelegate delegate;

    public void setDelegate(TaskCommonHolder.ClickDelegate delegate) {
        this.delegate = delegate;
    }


    public ShareRecommendHolder(View itemView) {
        super(itemView);
        iconView = itemView.findViewById(R.id.iv_icon);
        mTitleTv = itemView.findViewById(R.id.tv_title);
        subTitleView = itemView.findViewById(R.id.tv_sub_title);
        jumpView = itemView.findViewById(R.id.tv_jump);
    }

    @Override
    protected void onBindData(@NonNull ItemShareRecommendBean elem, @NonNull List<Object> payload) {
        // Set on each bind and capturing elem, so a recycled holder acts on the item it now shows
        // and not on an earlier one.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WmdaAgent.onViewClick(v);
                if (delegate != null) {
                    // The delegate runs before tracking, and tracking is skipped when the params
                    // are null. Card clicks use getJumpAction and getWmdaParams; the button below
                    // uses getButtonAction and getWmdaParams_click.
                    delegate.onActionClick(elem.getJumpAction());
                }
                WmdaParamsBean params = elem.getWmdaParams();
                if (params != null) {
                    WmdaTracker.trackEvent(params.getEventid(), params.getExtendParams());
                }
            }
        });

        iconView.setImageURL(elem.getTaskImage());
        mTitleTv.setText(elem.getTitle());
        subTitleView.setText(Html.fromHtml(elem.getSubTitle()));

        // Empty button text hides the button. Its click listener is still attached, but the hidden
        // view receives no taps.
        if (TextUtils.isEmpty(elem.getButtonContent())) {
            jumpView.setVisibility(View.GONE);
        } else {
            jumpView.setVisibility(View.VISIBLE);
            jumpView.setText(elem.getButtonContent());
        }

        jumpView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WmdaAgent.onViewClick(v);
                if (delegate != null) {
                    delegate.onActionClick(elem.getButtonAction());
                }
                WmdaParamsBean params = elem.getWmdaParams_click();
                if (params != null) {
                    WmdaTracker.trackEvent(params.getEventid(), params.getExtendParams());
                }
            }
        });
    }

    public interface ClickDelegate {
        void onActionClick(String action);
    }
}

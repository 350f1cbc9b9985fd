/*
 * Renders a common task card: a title, an optional subtitle, an optional reward line with a gold
 * icon, a styled action button and a row of tag chips. onBindData fills the text views, then calls
 * bindButton for the button's style, icon, HTML label and click, and bindTags to rebuild the
 * chips. Card and button clicks send different actions through ClickDelegate and report separate
 * optional tracking params. Every listener and every view's visibility is set again on each bind,
 * so a recycled holder shows the current item.
 */
package com.dortefen.wbtown.home.home.holder;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dortefen.commons.picture.fresco.widget.WubaDraweeView;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.analytics.WmdaTracker;
import com.dortefen.wbtown.components.sugaradapter.SugarHolder;
import com.dortefen.wbtown.repo.bean.home.ItemTaskCommonBean;
import com.dortefen.wbtown.repo.bean.workbench.WmdaParamsBean;
import com.dortefen.wmda.autobury.WmdaAgent;

import java.util.List;

public class TaskCommonHolder extends SugarHolder<ItemTaskCommonBean> {
    public static final LayoutProvider MAPPER = new LayoutProvider() {
        @Override
        public int getLayoutRes() {
            return R.layout.item_home_task_comm;
        }
    };

    /**
     * Field initializers run after the SugarHolder constructor returns, so this uses whatever
     * context that constructor left in mContext. It is used only to inflate tag chips.
     */
    private LayoutInflater mLayoutInflater = LayoutInflater.from(mContext);

    private WubaDraweeView iconView;
    private TextView mTitleTv;
    private TextView subTitleView;
    private TextView jumpView;
    private View jumpContainer;
    private TextView awardTitleView;
    private ViewGroup tagsContainer;
    private View goldView;

    private ClickDelegate delegate;

    public void setDelegate(ClickDelegate delegate) {
        this.delegate = delegate;
    }


    public TaskCommonHolder(View itemView) {
        super(itemView);
        iconView = itemView.findViewById(R.id.iv_btn_icon);
        mTitleTv = itemView.findViewById(R.id.tv_title);
        subTitleView = itemView.findViewById(R.id.tv_sub_title);
        jumpView = itemView.findViewById(R.id.tv_jump);
        jumpContainer = itemView.findViewById(R.id.cl_jump);
        awardTitleView = itemView.findViewById(R.id.tv_award_title);
        tagsContainer = itemView.findViewById(R.id.ll_tags);
        goldView = itemView.findViewById(R.id.iv_gold);
    }

    @Override
    protected void onBindData(@NonNull ItemTaskCommonBean elem, @NonNull List<Object> payload) {
        // Rebuilt per bind so the captured elem is the current item. The delegate is called first,
        // then getWmdaParams is tracked when it is non-null.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WmdaAgent.onViewClick(v);
                if (delegate != null) {
                    delegate.onActionClick(elem.getJumpAction());
                }
                WmdaParamsBean params = elem.getWmdaParams();
                if (params != null) {
                    WmdaTracker.trackEvent(params.getEventid(), params.getExtendParams());
                }
            }
        });

        mTitleTv.setText(elem.getTitle());
        if (TextUtils.isEmpty(elem.getSubTitle())) {
            subTitleView.setVisibility(View.GONE);
        } else {
            subTitleView.setVisibility(View.VISIBLE);
            subTitleView.setText(elem.getSubTitle());
        }

        // The gold icon and the award title show or hide together, both keyed on the short title.
        if (TextUtils.isEmpty(elem.getShortTitle())) {
            goldView.setVisibility(View.GONE);
            awardTitleView.setVisibility(View.GONE);
        } else {
            goldView.setVisibility(View.VISIBLE);
            awardTitleView.setVisibility(View.VISIBLE);
            awardTitleView.setText(elem.getShortTitle());
        }

        if (TextUtils.isEmpty(elem.getButtonContent())) {
            jumpView.setVisibility(View.GONE);
        } else {
            jumpView.setVisibility(View.VISIBLE);
            // This plain text is replaced by the HTML-rendered label in bindButton, which runs
            // afterwards, so the label that stays is the formatted one.
            jumpView.setText(elem.getButtonContent());
        }

        // bindButton must follow the text setup above, because it overwrites the button label.
        bindButton(elem);
        bindTags(elem);
    }

    private void bindTags(ItemTaskCommonBean elem) {
        // A null or empty tag list hides the container. Its old chips stay attached but unseen
        // until a later bind with tags clears them.
        if (elem.getTags() == null || elem.getTags().size() <= 0) {
            tagsContainer.setVisibility(View.GONE);
        } else {
            tagsContainer.setVisibility(View.VISIBLE);
            // Clearing first stops a recycled holder's chips from piling up; e.g. tags ["a", "b"]
            // always end with exactly two chips, whatever the previous item had.
            tagsContainer.removeAllViews();
            for (String tag : elem.getTags()) {
                // Inflated with the container as parent but not attached, so the chip's layout
                // params come from the container; addView attaches it.
                View itemView = mLayoutInflater.inflate(R.layout.item_home_tag, tagsContainer, false);
                TextView tagTv = itemView.findViewById(R.id.tv_tag);
                tagTv.setText(tag);
                tagsContainer.addView(itemView);
            }
        }
    }

    private void bindButton(ItemTaskCommonBean elem) {
        int type;
        try {
            // A null, empty or non-numeric button type makes Integer.valueOf throw, and the catch
            // turns that into type 0, plain text.
            type = Integer.valueOf(elem.getButtonType());
        } catch (Exception e) {
            type = 0;
        }

        // The left icon is shown only for a non-empty image URL and is otherwise hidden, so a
        // recycled holder keeps no old icon.
        if (TextUtils.isEmpty(elem.getButtonLeftImage())) {
            iconView.setVisibility(View.GONE);
        } else {
            iconView.setVisibility(View.VISIBLE);
            iconView.setImageURL(elem.getButtonLeftImage());
        }

        // 0: plain text, 1: hollow round button, 2: solid round button
        switch (type) {
            // A type outside 0, 1 and 2 matches no case, so the background and text color stay as
            // the holder's previous bind left them. For example, "2" gives the solid background
            // with white text.
            case 0:
                jumpContainer.setBackground(null);
                jumpView.setTextColor(getColor(R.color.black_color_333333));
                break;

            case 1:
                jumpContainer.setBackgroundResource(R.drawable.home_hollow_circle_button);
                jumpView.setTextColor(getColor(R.color.color_F64B3B));
                break;

            case 2:
                jumpContainer.setBackgroundResource(R.drawable.home_solid_circle_button);
                jumpView.setTextColor(getColor(R.color.white));
                break;
        }

        // Empty content keeps the label from onBindData, and that view was already hidden there.
        if (!TextUtils.isEmpty(elem.getButtonContent())) {
            jumpView.setText(Html.fromHtml(elem.getButtonContent()));
        }

        // The click goes on the button container, not only the label. It sends getButtonAction and
        // tracks getWmdaParams_click, and like the card listener it is rebuilt for each item.
        jumpContainer.setOnClickListener(new View.OnClickListener() {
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

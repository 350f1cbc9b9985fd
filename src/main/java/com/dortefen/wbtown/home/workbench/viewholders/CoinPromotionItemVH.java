/*
 * Shows a promotion card with a title, a description, a tag, a red dot, a progress bar with a tip,
 * and a tip bubble, and posts the card's jump action on RxBus when the panel is tapped. The
 * constructor styles the bubble and its arrow once and fixes the bar's maximum at 100. bind then
 * resets all per-item views and fills them from the item. onClick reads the promotionItem kept by
 * the last bind, so it does nothing until a bind supplies data.
 */
package com.dortefen.wbtown.home.workbench.viewholders;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.hwangjr.rxbus.RxBus;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.analytics.WmdaTracker;
import com.dortefen.commons.utils.DensityUtils;
import com.dortefen.wbtown.components.drawable.RoundRectDrawable;
import com.dortefen.wbtown.components.views.WubaTriangleView;
import com.dortefen.wbtown.repo.bean.workbench.CoinPromotionItemBean;
import com.dortefen.wbtown.repo.bean.workbench.CoinPromotionItemTypeBean;
import com.dortefen.wbtown.repo.bean.workbench.WmdaParamsBean;
import com.dortefen.wmda.autobury.WmdaAgent;

/**
 * Description: Coin promotion item
 */

public class CoinPromotionItemVH extends BaseFloorViewHolder<CoinPromotionItemTypeBean> implements View.OnClickListener {
    @BindView(R.id.workbench_promotion_title)
    TextView titleTextView;
    @BindView(R.id.workbench_coin_lable1)
    TextView lable1Text;
    @BindView(R.id.workbench_coin_desc)
    TextView descText;
    @BindView(R.id.workbench_coin_lable_container)
    LinearLayout lableContainer;
    @BindView(R.id.workbench_promotion_red_point)
    View redPoint;
    @BindView(R.id.panel_container)
    View panelContainer;

    @BindView(R.id.workbench_promotion_progressbar)
    ProgressBar mProgressBar;
    @BindView(R.id.workbench_promotion_desc)
    TextView progressDescText;

    @BindView(R.id.workbench_promotion_triangleView)
    WubaTriangleView mWubaTriangleView;
    @BindView(R.id.workbench_promotion_tips_container)
    View tipsContainer;
    @BindView(R.id.workbench_promotion_tips_text)
    TextView tipsText;


    /**
     * Data of the last bind. It is null when the item or its data is null.
     */
    CoinPromotionItemBean promotionItem;

    public CoinPromotionItemVH(View itemView) {
        super(itemView);
        // Only the panel gets a listener; onClick handles just that id.
        panelContainer.setOnClickListener(this);

        mWubaTriangleView.setDirection(1);
        mWubaTriangleView.setArrowColor(Color.parseColor("#1AF64B3B"));

        // The bubble background is built once here. bind changes only the bubble's text and
        // visibility.
        RoundRectDrawable roundRectDrawable = new RoundRectDrawable(Color.parseColor("#1AF64B3B"));
        tipsText.setBackground(roundRectDrawable);

        // bind clamps progress values to 0..100 to match this maximum.
        mProgressBar.setMax(100);
    }

    /**
     * The item is read before resetViews here.
     */
    @Override
    public void bind(CoinPromotionItemTypeBean item, int position) {
        promotionItem = null;
        if (item != null) {
            promotionItem = item.getData();
        }
        // resetViews touches only views, not promotionItem, so resetting after reading gives the
        // same result.
        resetViews();
        if (promotionItem != null) {

            // resetViews hides the red dot; it comes back only when the item asks for it.
            if(promotionItem.isRedPoint()){
                redPoint.setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(promotionItem.getTitle())) {
                titleTextView.setText(promotionItem.getTitle());
            }

            if (!TextUtils.isEmpty(promotionItem.getDesc())) {
                descText.setText(promotionItem.getDesc());
            }
            if (!TextUtils.isEmpty(promotionItem.getTag())) {
                lableContainer.setVisibility(View.VISIBLE);
                lable1Text.setText(promotionItem.getTag());
            }

            //bind progress data
            int progress = promotionItem.getProgress();
            // Clamping example: a progress of -5 shows 0, 140 shows 100, and 37 shows as is.
            if (progress < 0) {
                progress = 0;
            }

            if (progress > 100) {
                progress = 100;
            }

            mProgressBar.setProgress(progress);
            if (!TextUtils.isEmpty(promotionItem.getProgressTip())) {
                progressDescText.setText(promotionItem.getProgressTip());

                // The arrow is sized to 4 by 5.5 dp, converted to pixels, because
                // setCompoundDrawables uses the bounds as given.
                Drawable end = progressDescText.getContext().getResources().getDrawable(R.drawable.arrow_right);
                end.setBounds(0, 0, DensityUtils.dip2px(progressDescText.getContext(), 4.0f), DensityUtils.dip2px(progressDescText.getContext(), 5.5f));
                progressDescText.setCompoundDrawables(null, null, end, null);

            } else {
                // Removes an arrow left from a previous item, since resetViews clears only the
                // text.
                progressDescText.setCompoundDrawables(null, null, null, null);
            }

            // The bubble container stays hidden unless the tip is non-empty.
            if (!TextUtils.isEmpty(promotionItem.getTip())) {
                tipsContainer.setVisibility(View.VISIBLE);
                tipsText.setText(promotionItem.getTip());
            }


            // Reported on every bind with data, so a card bound again while scrolling reports its
            // show event again.
            WmdaParamsBean wmdaParamsBean = promotionItem.getWmdaParams_show();
            if (wmdaParamsBean != null) {
                WmdaTracker.trackEvent(wmdaParamsBean.getEventid(), wmdaParamsBean.getExtendParams());
            }
        }
    }

    private void resetViews() {
        redPoint.setVisibility(View.GONE);
        titleTextView.setText("");
        lableContainer.setVisibility(View.GONE);
        lable1Text.setText("");
        descText.setText("");
        progressDescText.setText("");
        mProgressBar.setProgress(0);
        tipsContainer.setVisibility(View.GONE);
        tipsText.setText("");
    }

    @Override
    public void onClick(View v) {
        WmdaAgent.onViewClick(v); // AOP 埋点
        switch (v.getId()) {
            case R.id.panel_container:
                if (promotionItem != null) {
                    // An empty jump action skips both the click event and the post.
                    if (!TextUtils.isEmpty(promotionItem.getJumpAction())) {
                        WmdaParamsBean wmdaParamsBean = promotionItem.getWmdaParams();
                        if (wmdaParamsBean != null) {
                            WmdaTracker.trackEvent(wmdaParamsBean.getEventid(), wmdaParamsBean.getExtendParams());
                        }
                        // Uses the same tag that the coin item cards use for their actions.
                        RxBus.get().post("WORK_BENCH_RETRY_COIN_ITEM_CLICK", promotionItem.getJumpAction());
                    }
                }
                break;
        }
    }
}

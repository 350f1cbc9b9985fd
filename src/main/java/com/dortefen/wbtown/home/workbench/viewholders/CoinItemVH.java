/*
 * Renders a coin task card with a title, a description, an optional label and a button, and posts
 * the card's actions on RxBus when tapped. bind starts from the resetViews defaults and overwrites
 * them with the item's non-empty values. Whether a button action exists decides how the button
 * looks. onClick reads the coinItem kept by the last bind, so taps before any bind, or after a
 * bind without data, do nothing. The button and the panel each carry their own action and click
 * parameters. Each click event is reported only when its action is non-empty.
 */
package com.dortefen.wbtown.home.workbench.viewholders;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hwangjr.rxbus.RxBus;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.analytics.WmdaTracker;
import com.dortefen.wbtown.repo.bean.workbench.CoinItemBean;
import com.dortefen.wbtown.repo.bean.workbench.CoinItemTypeBean;
import com.dortefen.wbtown.repo.bean.workbench.WmdaParamsBean;
import com.dortefen.wmda.autobury.WmdaAgent;

/**
 * Description: Coin Item
 */

public class CoinItemVH extends BaseFloorViewHolder<CoinItemTypeBean> implements View.OnClickListener {
    @BindView(R.id.workbench_coin_title)
    TextView titleText;
    @BindView(R.id.workbench_coin_lable1)
    TextView lable1Text;
    @BindView(R.id.workbench_coin_desc)
    TextView descText;
    @BindView(R.id.workbench_getcoin_btn)
    TextView getCoinText;
    @BindView(R.id.workbench_coin_lable_container)
    LinearLayout lableContainer;
    @BindView(R.id.workbench_coin_item_divider)
    View divider;
    @BindView(R.id.panel_container)
    View panelContainer;

    /**
     * Data of the last bind. It is null when the item or its data is null.
     */
    CoinItemBean coinItem;

    public CoinItemVH(View itemView) {
        super(itemView);
        // The button and the panel share one listener; onClick tells them apart by id.
        getCoinText.setOnClickListener(this);
        panelContainer.setOnClickListener(this);
    }

    @Override
    public void bind(CoinItemTypeBean item, int position) {
        resetViews();
        coinItem = null;
        if (item != null) {
            coinItem = item.getData();
        }

        if (coinItem != null) {

            if (!TextUtils.isEmpty(coinItem.getTitle())) {
                titleText.setText(coinItem.getTitle());
            }

            if (!TextUtils.isEmpty(coinItem.getDesc())) {
                descText.setText(coinItem.getDesc());
            }

            if (!TextUtils.isEmpty(coinItem.getButtonContent())) {
                getCoinText.setText(coinItem.getButtonContent());
                // Longer labels get a smaller text size. For example, a four-character label is
                // set to 12sp and a three-character one to 14sp.
                if (coinItem.getButtonContent().length() > 3) {
                    getCoinText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                } else {
                    getCoinText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                }
            }

            // A non-empty button action gives the enabled look. Without it the button gets the
            // disabled background and white text, and onClick ignores button taps.
            if (!TextUtils.isEmpty(coinItem.getButtonClickAction())) {
                getCoinText.setBackgroundResource(R.drawable.bg_share_button);
                getCoinText.setTextColor(0xFFFE4E37);
            } else {
                getCoinText.setBackgroundResource(R.drawable.workbench_share_button_disable_bg);
                getCoinText.setTextColor(Color.WHITE);
            }
            // Only the first entry of the array is shown. A non-empty array shows the label
            // container even when that first entry is empty.
            if (coinItem.getIconContent() != null && coinItem.getIconContent().length > 0) {
                lableContainer.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(coinItem.getIconContent()[0])) {
                    lable1Text.setText(coinItem.getIconContent()[0]);
                }
            }

            WmdaParamsBean wmdaParamsBean = coinItem.getWmdaParams_show();
            if (wmdaParamsBean != null) {
                WmdaTracker.trackEvent(wmdaParamsBean.getEventid(), wmdaParamsBean.getExtendParams());
            }
        }
    }

    private void resetViews() {
        titleText.setText("");
        lable1Text.setText("");
        descText.setText("");
        lableContainer.setVisibility(View.GONE);
        // The default text and 14sp size stay whenever the item leaves them unset. The default
        // background shows only after a bind without data, because bind otherwise always picks one
        // of two backgrounds.
        getCoinText.setText(R.string.workbench_get_coin);
        getCoinText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        getCoinText.setBackgroundResource(R.drawable.workbench_share_button_bg);
    }

    @Override
    public void onClick(View v) {
        WmdaAgent.onViewClick(v); // AOP 埋点
        // Both cases report their click event before posting, and both post under the same tag.
        // The posted value is only the action string.
        switch (v.getId()) {
            case R.id.workbench_getcoin_btn:
                if (coinItem != null) {
                    if (!TextUtils.isEmpty(coinItem.getButtonClickAction())) {
                        WmdaParamsBean wmdaParamsBean = coinItem.getWmdaParams_click();
                        if (wmdaParamsBean != null) {
                            WmdaTracker.trackEvent(wmdaParamsBean.getEventid(), wmdaParamsBean.getExtendParams());
                        }
                        RxBus.get().post("WORK_BENCH_RETRY_COIN_ITEM_CLICK", coinItem.getButtonClickAction());
                    }
                }
                break;
            case R.id.panel_container:
                if (coinItem != null) {
                    if (!TextUtils.isEmpty(coinItem.getZoneClickAction())) {
                        WmdaParamsBean wmdaParamsBean = coinItem.getWmdaParams();
                        if (wmdaParamsBean != null) {
                            WmdaTracker.trackEvent(wmdaParamsBean.getEventid(), wmdaParamsBean.getExtendParams());
                        }
                        RxBus.get().post("WORK_BENCH_RETRY_COIN_ITEM_CLICK", coinItem.getZoneClickAction());
                    }
                }
                break;
        }
    }
}

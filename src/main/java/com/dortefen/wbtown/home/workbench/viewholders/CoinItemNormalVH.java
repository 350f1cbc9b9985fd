/*
 * Shows one coin task row with a title, a state tag, a description with an icon, and an action
 * button, and turns taps into analytics events and action strings posted on RxBus. bind fills the
 * views from the item's data and keeps that data in coinItem. onClick reads the same field, so a
 * tap does nothing until a bind has found data. A tap on the button and a tap elsewhere on the row
 * take different actions and report different click parameters. The show parameters are reported
 * on each bind that has data.
 */
package com.dortefen.wbtown.home.workbench.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.hwangjr.rxbus.RxBus;
import com.dortefen.commons.picture.fresco.widget.WubaDraweeView;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.analytics.WmdaTracker;
import com.dortefen.wbtown.repo.bean.workbench.CoinItemNormal;
import com.dortefen.wbtown.repo.bean.workbench.CoinItemNormalBean;
import com.dortefen.wbtown.repo.bean.workbench.WmdaParamsBean;
import com.dortefen.wmda.autobury.WmdaAgent;

public class CoinItemNormalVH extends BaseFloorViewHolder<CoinItemNormalBean> implements View.OnClickListener {

    @BindView(R.id.tv_task_name)
    TextView tvTaskName;
    @BindView(R.id.tv_task_state)
    TextView tvTaskState;
    @BindView(R.id.iv_task_icon)
    WubaDraweeView ivTaskIcon;
    @BindView(R.id.tv_task_content)
    TextView tvTaskContent;
    @BindView(R.id.btn_grab_task)
    Button btnGrabTask;

    /**
     * Holds the data of the last bind. It is null after a bind with a null item or null data, and
     * onClick then returns at once.
     */
    private CoinItemNormal coinItem;


    public CoinItemNormalVH(View view) {
        super(view);
        // Both listeners lead to onClick, which tells the button from the row by view id. The
        // fields must already be bound when super returns.
        btnGrabTask.setOnClickListener(this);
        view.setOnClickListener(this);
    }


    @Override
    public void bind(CoinItemNormalBean item, int position) {
        // Hides the optional views first so a recycled row shows nothing from its previous item.
        // The button text is handled separately below.
        resetViews();
        coinItem = null;
        if (item != null) {
            if (item.getData() == null) {
                // The optional views stay hidden and no show event is reported.
                return;
            }
            coinItem = item.getData();
            if (!TextUtils.isEmpty(coinItem.getTitle())) {
                tvTaskName.setText(coinItem.getTitle());
                tvTaskName.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(coinItem.getTagDesc())) {
                tvTaskState.setText(coinItem.getTagDesc());
                tvTaskState.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(coinItem.getDesc())) {
                tvTaskContent.setText(coinItem.getDesc());
                tvTaskContent.setVisibility(View.VISIBLE);
                // The icon is tied to the description: it shows only when the description is
                // non-empty, even if an icon URL exists.
                ivTaskIcon.setImageURL(coinItem.getIcon());
                ivTaskIcon.setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(coinItem.getButtonContent())) {
                btnGrabTask.setText(coinItem.getButtonContent());
            } else {
                // Cleared here because resetViews does not touch the button.
                btnGrabTask.setText("");
            }

            WmdaParamsBean wmdaParamsBean = coinItem.getWmdaParams_show();
            if (wmdaParamsBean != null) {
                WmdaTracker.trackEvent(wmdaParamsBean.getEventid(), wmdaParamsBean.getExtendParams());
            }
        }
    }

    private void resetViews() {
        tvTaskName.setVisibility(View.GONE);
        tvTaskState.setVisibility(View.GONE);
        tvTaskContent.setVisibility(View.GONE);
        ivTaskIcon.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        WmdaAgent.onViewClick(view); // AOP 埋点
        if (coinItem == null) {
            return;
        }
        String jump = "";

        if (view.getId() == R.id.btn_grab_task) {
            jump = coinItem.getButtonClickAction();
            WmdaParamsBean wmdaParamsBean = coinItem.getWmdaParams_click();
            if (wmdaParamsBean != null) {
                WmdaTracker.trackEvent(wmdaParamsBean.getEventid(), wmdaParamsBean.getExtendParams());
            }
            // A non-empty share callback is posted under its own tag. This happens even when the
            // jump action below is empty.
            if (!TextUtils.isEmpty(coinItem.getShareCallBackAction())) {
                RxBus.get().post("WORK_BENCH_COIN_SHARE_SUCCESS_CLICK", coinItem.getShareCallBackAction());
            }
        } else {
            jump = coinItem.getZoneClickAction();
            WmdaParamsBean wmdaParamsBean = coinItem.getWmdaParams();
            if (wmdaParamsBean != null) {
                WmdaTracker.trackEvent(wmdaParamsBean.getEventid(), wmdaParamsBean.getExtendParams());
            }
        }
        // An empty action still leaves the click events above reported; only the post is skipped.
        if (TextUtils.isEmpty(jump)) {
            return;
        }
        RxBus.get().post("WORK_BENCH_RETRY_COIN_ITEM_CLICK", jump);
    }

}

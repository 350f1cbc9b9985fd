/*
 * Shows one share task row from a ShareItemBean: title, button label and an optional page-view
 * count. It fires the bean's show-tracking event on each bind, and on a click it posts the zone or
 * button action on the RxBus as WORK_BENCH_TASK_ITEM_CLICK. The bean and a map of fallback click
 * parameters stay in fields from bindData until onClick.
 */
package com.dortefen.wbtown.home.workbench.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.hwangjr.rxbus.RxBus;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.analytics.WmdaTracker;
import com.dortefen.wbtown.repo.bean.workbench.ShareItemBean;
import com.dortefen.wbtown.repo.bean.workbench.WmdaParamsBean;
import com.dortefen.wbtown.repo.bean.workbench.floor.panel.ShareItemFloor;
import com.dortefen.wmda.autobury.WmdaAgent;

import java.util.HashMap;
import java.util.Map;

public class ShareItemVH extends BaseFloorViewHolder<ShareItemFloor> implements View.OnClickListener {

    @BindView(R.id.item_container)
    View itemContainer;
    @BindView(R.id.workbench_share_title)
    TextView shareTitle;
    @BindView(R.id.workbench_share_btn)
    TextView goShareBtn;
    @BindView(R.id.workbench_share_pv)
    TextView sharePageViewText;

    /**
     * Last bound bean, read by onClick. When it is null, clicks do nothing beyond the WmdaAgent
     * call.
     */
    ShareItemBean shareItemBean;

    /**
     * Filled in bindData only for the topnews floor style. Used as tracking parameters when the
     * button's own event is missing.
     */
    Map<String, String> clickParams = new HashMap<>();

    public ShareItemVH(View view) {
        super(view);

        // The views are assigned by ButterKnife.bind in the super constructor, so listeners can
        // only be set after it returns.
        goShareBtn.setOnClickListener(this);
        itemContainer.setOnClickListener(this);
    }

    @Override
    public void bindData(ShareItemFloor shareItemFloor, int position) {

        // The holder is recycled, so the map and views are cleared first. Otherwise an earlier
        // row's title, page views or tracking key would remain.
        clickParams.clear();
        resetViews();
        shareItemBean = shareItemFloor.getData();

        if (shareItemFloor != null && TextUtils.equals(shareItemFloor.getFloorStyle(), "topnews")) {
            clickParams.put("click", "zixunlist");
        }

        if (shareItemBean != null) {
            if (!TextUtils.isEmpty(shareItemBean.getTitle())) {
                shareTitle.setText(shareItemBean.getTitle());
            }
            if (!TextUtils.isEmpty(shareItemBean.getButtonContent())) {
                goShareBtn.setText(shareItemBean.getButtonContent());
            }
            if (!TextUtils.isEmpty(shareItemBean.getPageViews())) {
                sharePageViewText.setVisibility(View.VISIBLE);
                sharePageViewText.setText(shareItemBean.getPageViews());
            }

            final WmdaParamsBean wmdaParams =  shareItemBean.getWmdaParams_show();
            if (wmdaParams != null) {
                WmdaTracker.trackEvent(wmdaParams.getEventid(), wmdaParams.getExtendParams());
            }
        }
    }

    private void resetViews() {
        shareTitle.setText("");
        goShareBtn.setText(R.string.workbench_go_share);
        sharePageViewText.setText("");
        sharePageViewText.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        WmdaAgent.onViewClick(v);
        final int id = v.getId();
        if (id == R.id.item_container) { // 处理点击item事件

            if (shareItemBean != null) {
                String clickActionUrl = "";
                if (shareItemBean.getZoneClickAction() != null) {
                    clickActionUrl = shareItemBean.getZoneClickAction();
                }
                RxBus.get().post("WORK_BENCH_TASK_ITEM_CLICK", clickActionUrl);
            }
        } else if (id == R.id.workbench_share_btn) { // 处理点击按钮事件

            if (shareItemBean != null) {
                WmdaParamsBean wmdaParams =  shareItemBean.getWmdaParams();
                // The bean's own event wins when its id is positive. With no usable id, the fixed
                // event is sent only if the topnews key was added at bind time; otherwise nothing
                // is tracked.
                if (wmdaParams != null && wmdaParams.getEventid() > 0) {
                    WmdaTracker.trackEvent(wmdaParams.getEventid(), wmdaParams.getExtendParams());
                } else if (clickParams.size() > 0) {
                    WmdaTracker.trackEvent(30004L, clickParams);
                }

                // A null action is posted as an empty string.
                String actionUrl = "";
                if (shareItemBean.getButtonClickAction() != null) {
                    actionUrl = shareItemBean.getButtonClickAction();
                }
                RxBus.get().post("WORK_BENCH_TASK_ITEM_CLICK", actionUrl);
            }

        }
    }

}

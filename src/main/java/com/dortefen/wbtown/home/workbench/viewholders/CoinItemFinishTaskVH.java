/*
 * Shows a finished task with an icon, a title and a description, and turns taps on the whole row
 * into a bus event. bind resets the row, stores the task data in taskData, fills each view only
 * when its value is non-empty, and then logs a show event. onClick later reads taskData to post
 * the zone click action and log a click event. A null bean or null data sets taskData to null, so
 * later taps only reach the click tracker.
 */
package com.dortefen.wbtown.home.workbench.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.hwangjr.rxbus.RxBus;
import com.dortefen.commons.picture.fresco.widget.WubaDraweeView;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.analytics.WmdaTracker;
import com.dortefen.wbtown.repo.bean.workbench.CoinItemFinishTask;
import com.dortefen.wbtown.repo.bean.workbench.CoinItemFinishTaskBean;
import com.dortefen.wbtown.repo.bean.workbench.WmdaParamsBean;
import com.dortefen.wmda.autobury.WmdaAgent;

public class CoinItemFinishTaskVH extends BaseFloorViewHolder<CoinItemFinishTaskBean> implements View.OnClickListener {
    @BindView(R.id.iv_task_icon)
    WubaDraweeView ivTaskIcon;
    @BindView(R.id.tv_task_name)
    TextView tvTaskName;
    @BindView(R.id.tv_task_content)
    TextView tvTaskContent;

    private CoinItemFinishTask taskData;

    public CoinItemFinishTaskVH(View itemView) {
        super(itemView);
        // The row is the only view given this listener, so onClick needs no view-id check.
        itemView.setOnClickListener(this);
    }

    @Override
    public void bind(CoinItemFinishTaskBean data, int position) {
        resetViews();
        if (data == null || data.getData() == null) {
            taskData = null;
            return;
        }
        taskData = data.getData();
        // The URL is passed even when it is empty. In that case the icon stays hidden because
        // resetViews set it to GONE.
        ivTaskIcon.setImageURL(taskData.getIcon());
        if (!TextUtils.isEmpty(taskData.getIcon())) {
            ivTaskIcon.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(taskData.getTitle())) {
            tvTaskName.setText(taskData.getTitle());
        }
        if (!TextUtils.isEmpty(taskData.getDesc())) {
            tvTaskContent.setText(taskData.getDesc());
        }
        WmdaParamsBean showBean = taskData.getWmdaParams_show();
        if (showBean != null) {
            WmdaTracker.trackEvent(showBean.getEventid(), showBean.getExtendParams());
        }
    }

    private void resetViews() {
        tvTaskContent.setText("");
        tvTaskName.setText("");
        ivTaskIcon.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        WmdaAgent.onViewClick(v);
        // Tracking happens only after an action has been posted, so a row without a click action
        // logs no click event.
        if (taskData == null || TextUtils.isEmpty(taskData.getZoneClickAction())) {
            return;
        }
        RxBus.get().post("WORK_BENCH_RETRY_COIN_ITEM_CLICK", taskData.getZoneClickAction());
        WmdaParamsBean wmdaParams = taskData.getWmdaParams();
        if (wmdaParams != null) {
            WmdaTracker.trackEvent(wmdaParams.getEventid(), wmdaParams.getExtendParams());
        }
    }
}

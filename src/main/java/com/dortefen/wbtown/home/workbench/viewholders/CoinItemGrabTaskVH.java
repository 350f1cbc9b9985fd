/*
 * Shows a task the user can grab, with a title, a description, a remaining count and a progress
 * bar, and routes taps to one of two bus events. bind hides the optional views, keeps the bean's
 * data in grabData, shows each view only when its value is non-empty, and then logs a show event.
 * onClick uses the view id to tell the grab button from the rest of the row: the button posts the
 * button action and logs its click parameters, while the row posts the zone action. With no data
 * bound, grabData is null and taps reach only the click tracker.
 */
package com.dortefen.wbtown.home.workbench.viewholders;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.hwangjr.rxbus.RxBus;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.analytics.WmdaTracker;
import com.dortefen.wbtown.repo.bean.workbench.CoinItemGrab;
import com.dortefen.wbtown.repo.bean.workbench.CoinItemGrabBean;
import com.dortefen.wbtown.repo.bean.workbench.WmdaParamsBean;
import com.dortefen.wmda.autobury.WmdaAgent;

public class CoinItemGrabTaskVH extends BaseFloorViewHolder<CoinItemGrabBean> implements View.OnClickListener {
    @BindView(R.id.tv_task_name)
    TextView tvTaskName;
    @BindView(R.id.tv_task_desc)
    TextView tvTaskDesc;
    @BindView(R.id.pb_task_progress)
    ProgressBar pbTaskProgress;
    @BindView(R.id.btn_grab_task)
    Button btnGrabTask;
    @BindView(R.id.tv_task_count)
    TextView tvTaskCount;

    private CoinItemGrab grabData;

    public CoinItemGrabTaskVH(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
        // btnGrabTask must already be assigned when super returns, or this call throws. A tap on
        // the button reaches onClick with the button as v, not the row.
        btnGrabTask.setOnClickListener(this);
    }

    @Override
    public void bind(CoinItemGrabBean data, int position) {
        resetViews();
        if (data == null || data.getData() == null) {
            grabData = null;
            return;
        }
        grabData = data.getData();
        if (!TextUtils.isEmpty(grabData.getTitle())) {
            tvTaskName.setText(grabData.getTitle());
            tvTaskName.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(grabData.getDesc())) {
            tvTaskDesc.setText(grabData.getDesc());
            tvTaskDesc.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(grabData.getTaskLeftCount())) {
            tvTaskCount.setText(grabData.getTaskLeftCount());
            tvTaskCount.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(grabData.getProgress())) {
            try {
                pbTaskProgress.setVisibility(View.VISIBLE);
                // The progress string is read as a fraction and scaled by 100, so "0.5" gives 50.
                // A value that does not parse throws and is logged here; the bar stays visible
                // because it was shown before parsing.
                pbTaskProgress.setProgress((int) (Float.valueOf(grabData.getProgress()) * 100));
            } catch (Exception e) {
                Log.e("CoinItemGrabTaskVH",e.getMessage(),e);
            }
        }

        WmdaParamsBean showBean = grabData.getWmdaParams_show();
        if (showBean != null) {
            WmdaTracker.trackEvent(showBean.getEventid(), showBean.getExtendParams());
        }
    }

    private void resetViews() {
        tvTaskName.setVisibility(View.GONE);
        tvTaskDesc.setVisibility(View.GONE);
        tvTaskCount.setVisibility(View.GONE);
        pbTaskProgress.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        WmdaAgent.onViewClick(v);
        if (grabData == null) {
            return;
        }
        if (v.getId() == R.id.btn_grab_task) {
            if (!TextUtils.isEmpty(grabData.getButtonClickAction())) {
                RxBus.get().post("WORK_BENCH_COIN_ITEM_GRAB_TASK_CLICK", grabData.getButtonClickAction());
            }
            // The button's click event is logged even when there is no button action to post.
            WmdaParamsBean bean = grabData.getWmdaParams_click();
            if (bean != null) {
                WmdaTracker.trackEvent(bean.getEventid(), bean.getExtendParams());
            }

        } else {
            // Unlike the button branch, the row logs its click event only when a zone action is
            // actually posted.
            if (!TextUtils.isEmpty(grabData.getZoneClickAction())) {
                RxBus.get().post("WORK_BENCH_RETRY_COIN_ITEM_CLICK", grabData.getZoneClickAction());
                WmdaParamsBean bean = grabData.getWmdaParams();
                if (bean != null) {
                    WmdaTracker.trackEvent(bean.getEventid(), bean.getExtendParams());
                }
            }
        }
    }
}

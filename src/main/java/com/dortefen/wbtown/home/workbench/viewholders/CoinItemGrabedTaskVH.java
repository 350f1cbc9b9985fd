/*
 * Shows a task the user has already grabbed, with a state image, a title, a description and an
 * action button, and turns taps into bus events. bind stores the bean's data in grabedData and
 * fills the views. onClick picks the button action or the zone action by the tapped view's id,
 * logs the matching click parameters, and posts the chosen action as a retry event when it is
 * non-empty. A null bean or null data clears grabedData, so taps then reach only the click
 * tracker.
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
import com.dortefen.wbtown.repo.bean.workbench.CoinItemGrabed;
import com.dortefen.wbtown.repo.bean.workbench.CoinItemGrabedBean;
import com.dortefen.wbtown.repo.bean.workbench.WmdaParamsBean;
import com.dortefen.wmda.autobury.WmdaAgent;

public class CoinItemGrabedTaskVH extends BaseFloorViewHolder<CoinItemGrabedBean> implements View.OnClickListener {
    @BindView(R.id.iv_grab_state)
    WubaDraweeView ivGrabState;
    @BindView(R.id.tv_task_name)
    TextView tvTaskName;
    @BindView(R.id.tv_task_desc)
    TextView tvTaskDesc;
    @BindView(R.id.btn_grab_task)
    Button btnGrabTask;

    private CoinItemGrabed grabedData;

    public CoinItemGrabedTaskVH(View itemView) {
        super(itemView);
        btnGrabTask.setOnClickListener(this);
        itemView.setOnClickListener(this);
    }

    @Override
    public void bind(CoinItemGrabedBean data, int position) {
        resetViews();
        if (data == null || data.getData() == null) {
            grabedData = null;
            return;
        }
        grabedData = data.getData();
        // The image URL is set whatever its value. resetViews does not touch this view, and
        // nothing in this class hides it.
        ivGrabState.setImageURL(grabedData.getIcon());
        if (!TextUtils.isEmpty(grabedData.getTitle())) {
            tvTaskName.setText(grabedData.getTitle());
            tvTaskName.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(grabedData.getDesc())) {
            tvTaskDesc.setText(grabedData.getDesc());
            tvTaskDesc.setVisibility(View.VISIBLE);
        }
        // The button text is set on both paths, to an empty string when no content is given, so
        // resetViews does not need to clear it.
        if (!TextUtils.isEmpty(grabedData.getButtonContent())) {
            btnGrabTask.setText(grabedData.getButtonContent());
        } else {
            btnGrabTask.setText("");
        }
        WmdaParamsBean showBean = grabedData.getWmdaParams_show();
        if (showBean != null) {
            WmdaTracker.trackEvent(showBean.getEventid(), showBean.getExtendParams());
        }
    }

    private void resetViews() {
        tvTaskName.setVisibility(View.GONE);
        tvTaskDesc.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        WmdaAgent.onViewClick(v);
        if (grabedData == null) {
            return;
        }
        String clickAction;
        if (v.getId() == R.id.btn_grab_task) {
            clickAction = grabedData.getButtonClickAction();
            WmdaParamsBean bean = grabedData.getWmdaParams_click();
            if (bean != null) {
                WmdaTracker.trackEvent(bean.getEventid(), bean.getExtendParams());
            }
            //有分享回调地址时发送分享成功事件
            if (!TextUtils.isEmpty(grabedData.getShareCallBackAction())) {
                RxBus.get().post("WORK_BENCH_COIN_SHARE_SUCCESS_CLICK", grabedData.getShareCallBackAction());
            }

        } else {
            clickAction = grabedData.getZoneClickAction();
            WmdaParamsBean bean = grabedData.getWmdaParams();
            if (bean != null) {
                WmdaTracker.trackEvent(bean.getEventid(), bean.getExtendParams());
            }
        }
        // For a button tap this runs after any share event. A button with both a share callback
        // and a click action therefore posts the share event first, then the retry event with the
        // button action.
        if (TextUtils.isEmpty(clickAction)) {
            return;
        }
        RxBus.get().post("WORK_BENCH_RETRY_COIN_ITEM_CLICK", clickAction);
    }
}

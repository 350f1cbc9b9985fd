/*
 * Shows a finished-task row that carries only a title: bind clears the title, copies it from the
 * bean's data when it is non-empty, and fires a show analytics event when show parameters exist.
 */
package com.dortefen.wbtown.home.workbench.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.analytics.WmdaTracker;
import com.dortefen.wbtown.repo.bean.workbench.CoinItemFinishNoData;
import com.dortefen.wbtown.repo.bean.workbench.CoinItemFinishNoDataBean;
import com.dortefen.wbtown.repo.bean.workbench.WmdaParamsBean;

public class CoinItemFinishNoDataVH extends BaseFloorViewHolder<CoinItemFinishNoDataBean> {

    @BindView(R.id.tv_task_name)
    TextView tvTaskName;

    private CoinItemFinishNoData taskData;

    public CoinItemFinishNoDataVH(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(CoinItemFinishNoDataBean data, int position) {
        // Clearing runs before the null check, so null input or an empty title leaves the row
        // blank instead of keeping text from an earlier bind.
        resetViews();
        if (data == null || data.getData() == null) {
            return;
        }
        taskData = data.getData();
        if (!TextUtils.isEmpty(taskData.getTitle())) {
            tvTaskName.setText(taskData.getTitle());
        }
        // This fires on every bind that has show parameters, so binding the same item again
        // records another show event.
        WmdaParamsBean showBean = taskData.getWmdaParams_show();
        if (showBean != null) {
            WmdaTracker.trackEvent(showBean.getEventid(), showBean.getExtendParams());
        }
    }

    private void resetViews() {
        tvTaskName.setText("");
    }
}

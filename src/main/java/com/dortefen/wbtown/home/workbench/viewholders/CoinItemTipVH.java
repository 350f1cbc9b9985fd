/*
 * Shows a single tip line in the coin list and reports its show event each time it is bound with
 * data. bind clears the text, then sets the title only when it is non-empty. An item without a
 * title therefore shows a blank line.
 */
package com.dortefen.wbtown.home.workbench.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.analytics.WmdaTracker;
import com.dortefen.wbtown.repo.bean.workbench.CoinItemTip;
import com.dortefen.wbtown.repo.bean.workbench.CoinItemTipBean;
import com.dortefen.wbtown.repo.bean.workbench.WmdaParamsBean;

public class CoinItemTipVH extends BaseFloorViewHolder<CoinItemTipBean> {

    @BindView(R.id.tv_task_tip)
    TextView titleText;

    /**
     * Data of the latest bind that had data. A later bind without data leaves it unchanged.
     */
    private CoinItemTip coinItem;

    public CoinItemTipVH(View root) {
        super(root);
    }

    @Override
    public void bind(CoinItemTipBean item, int position) {
        // Clearing first keeps a recycled line from showing the previous tip when the new title is
        // empty or the data is missing.
        resetViews();
        if (item != null) {
            if (item.getData() == null) {
                return;
            }
            coinItem = item.getData();

            if (!TextUtils.isEmpty(coinItem.getTitle())) {
                titleText.setText(coinItem.getTitle());
            }

            WmdaParamsBean wmdaParamsBean = coinItem.getWmdaParams_show();
            if (wmdaParamsBean != null) {
                WmdaTracker.trackEvent(wmdaParamsBean.getEventid(), wmdaParamsBean.getExtendParams());
            }
        }
    }

    private void resetViews() {
        titleText.setText("");
    }
}

/*
 * Shows the empty state of the coin task area. bind clears both texts, then fills the headline and
 * the detail line from the bean's tips when each is non-empty. A tap on the row only reaches the
 * click tracker.
 */
package com.dortefen.wbtown.home.workbench.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.repo.bean.workbench.CoinItemNoDataBean;
import com.dortefen.wbtown.repo.bean.workbench.CoinItemNoDataTask;
import com.dortefen.wmda.autobury.WmdaAgent;

public class CoinItemNoDataVH extends BaseFloorViewHolder<CoinItemNoDataBean> implements View.OnClickListener {
    @BindView(R.id.home_no_coin_text)
    TextView tvTaskName;
    @BindView(R.id.home_no_coin_content_text)
    TextView tvTaskContent;


    public CoinItemNoDataVH(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    @Override
    public void bind(CoinItemNoDataBean data, int position) {
        // Runs before the null check, so a null bean or null data leaves both texts empty.
        resetViews();
        if (data == null || data.getData() == null) {
            return;
        }
        // The task data is held only in this local, since onClick reads no task data.
        CoinItemNoDataTask taskData = data.getData();
        if (!TextUtils.isEmpty(taskData.getNoItemTips())) {
            tvTaskName.setText(taskData.getNoItemTips());
        }
        if (!TextUtils.isEmpty(taskData.getNoItemContentTips())) {
            tvTaskContent.setText(taskData.getNoItemContentTips());
        }
    }

    private void resetViews() {
        tvTaskContent.setText("");
        tvTaskName.setText("");
    }

    @Override
    public void onClick(View v) {
        WmdaAgent.onViewClick(v);
    }
}

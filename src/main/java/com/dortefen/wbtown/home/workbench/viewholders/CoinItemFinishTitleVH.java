/*
 * Shows a section title row in the finished-task list: bind clears the title, then copies it from
 * the bean's data when it is present and non-empty.
 */
package com.dortefen.wbtown.home.workbench.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.repo.bean.workbench.CoinItemFinishTitle;
import com.dortefen.wbtown.repo.bean.workbench.CoinItemFinishTitleBean;
import com.dortefen.wmda.autobury.WmdaAgent;

public class CoinItemFinishTitleVH extends BaseFloorViewHolder<CoinItemFinishTitleBean> implements View.OnClickListener {

    @BindView(R.id.tv_task_name)
    TextView tvTaskName;

    private CoinItemFinishTitle titleData;
    public CoinItemFinishTitleVH(View itemView) {
        super(itemView);

    }

    @Override
    public void bind(CoinItemFinishTitleBean data, int position) {
        // Runs before the null check, so every bind starts from an empty title. With a null bean
        // or null data, the title stays empty.
        resetViews();
        if (data == null || data.getData() == null) {
            return;
        }
        titleData = data.getData();
        if (!TextUtils.isEmpty(titleData.getTitle())) {
            tvTaskName.setText(titleData.getTitle());
        }
    }

    private void resetViews() {
        tvTaskName.setText("");
    }
    @Override
    public void onClick(View v) {
        WmdaAgent.onViewClick(v);
    }
}

/*
 * Shows a top-news headline and routes two clicks over the RxBus. The content area posts the
 * bean's info action as WORK_BENCH_JUMP_ACTION_HANDLE, and the share button posts its share action
 * as WORK_BENCH_SHARE_ACTION_HANDLE. The generated binding wires the click handlers, which read
 * the bean stored by the most recent bindData.
 */
package com.dortefen.wbtown.home.workbench.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.RxBus;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.repo.bean.workbench.TopNewsBean;
import com.dortefen.wbtown.repo.bean.workbench.floor.panel.TopNewsFloor;

public class TopNewsPanelVH extends BaseFloorViewHolder<TopNewsFloor> {

    @BindView(R.id.topnews_panel_content_container)
    LinearLayout contentContainer;
    @BindView(R.id.topnews_panel_content_text)
    TextView contentTextView;
    @BindView(R.id.topnews_panel_share_btn)
    Button shareButton;

    private TopNewsBean topNewsBean;

    public TopNewsPanelVH(View view) {
        super(view);
    }

    @Override
    public void bindData(TopNewsFloor data, int position) {
        if (data != null && data.getData() != null) {
            topNewsBean = data.getData();

            contentTextView.setText(topNewsBean.getTitle());
        } else {
            // Clearing the bean on missing data makes both click handlers do nothing for this row,
            // instead of acting on a recycled row's actions.
            topNewsBean = null;
            contentTextView.setText("");
        }
    }

    @OnClick(R.id.topnews_panel_share_btn)
    public void onShareBtnClick(View view) {
        // Null or empty actions are not posted.
        if (topNewsBean != null && !TextUtils.isEmpty(topNewsBean.getShareAction())) {
            RxBus.get().post("WORK_BENCH_SHARE_ACTION_HANDLE", topNewsBean.getShareAction());
        }
    }
    
    @OnClick(R.id.topnews_panel_content_container)
    public void onContentContainerClick(View view) {
        if (topNewsBean != null && !TextUtils.isEmpty(topNewsBean.getInfoAction())) {
            RxBus.get().post("WORK_BENCH_JUMP_ACTION_HANDLE", topNewsBean.getInfoAction());
        }
    }
}

/*
 * Shows a supplement row whose button leads to posting. bind saves the floor's bean, then either
 * hides the button on the last page or labels it with the bean's title. A tap posts the bean's
 * post action on RxBus, and the bean saved by bind is what the click handler reads.
 */
package com.dortefen.wbtown.home.workbench.viewholders.list;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.RxBus;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.home.workbench.viewholders.BaseFloorViewHolder;
import com.dortefen.wbtown.repo.bean.workbench.SupplementBean;
import com.dortefen.wbtown.repo.bean.workbench.floor.list.SupplementFloor;
import com.dortefen.wmda.autobury.WmdaAgent;

public class SupplementItemVH extends BaseFloorViewHolder<SupplementFloor> {
    @BindView(R.id.workbench_supplement_title_text)
    TextView titleTextView;
    @BindView(R.id.workbench_supplement_fast_post_button)
    Button fastPostButton;

    private SupplementBean supplementBean;

    public SupplementItemVH(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(SupplementFloor data, int position) {
        // A null floor or bean clears supplementBean, so a later tap posts nothing.
        if (data == null || data.getData() == null) {
            supplementBean = null;
            return;
        }

        supplementBean = data.getData();

        if (supplementBean.getIsRealyLastPage()) {
            fastPostButton.setVisibility(View.GONE);
        } else {
            fastPostButton.setText(supplementBean.getTitle());
            fastPostButton.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.workbench_supplement_fast_post_button)
    public void onClick(View view) {
        WmdaAgent.onViewClick(view);
        // The click is logged first; the post is skipped when nothing is bound or the action is
        // empty.
        if (supplementBean == null || TextUtils.isEmpty(supplementBean.getPostAction())) {
            return;
        }
        RxBus.get().post("WORK_BENCH_JUMP_ACTION_HANDLE", supplementBean.getPostAction());
    }
}

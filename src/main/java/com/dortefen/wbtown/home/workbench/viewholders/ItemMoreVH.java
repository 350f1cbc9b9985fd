/*
 * Shows a "view more" entry and, on tap, records an analytics event and posts the entry's jump
 * action on the bus. bindData resets the title and listeners, fills the title from the bound
 * ItemMoreBean with a fixed fallback, then reattaches this holder to both the text and its
 * container. onClick reads the bean stored by the last bind.
 */
package com.dortefen.wbtown.home.workbench.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.hwangjr.rxbus.RxBus;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.analytics.WmdaTracker;
import com.dortefen.wbtown.repo.bean.workbench.ItemMoreBean;
import com.dortefen.wbtown.repo.bean.workbench.floor.panel.ItemFloorMore;
import com.dortefen.wmda.autobury.WmdaAgent;

import java.util.HashMap;
import java.util.Map;

public class ItemMoreVH extends BaseFloorViewHolder<ItemFloorMore> implements View.OnClickListener {

    @BindView(R.id.workbench_more)
    TextView titleText;
    @BindView(R.id.workbench_more_item)
    View titleItem;
    private ItemMoreBean moreData;
    /**
     * This map is shared across clicks: the constant click parameter is put once in the
     * constructor, and each click overwrites infoId before tracking.
     */
    private Map<String, String> eventParams = new HashMap<>();

    public ItemMoreVH(View view) {
        super(view);

        /*
         * 查看更多,埋点
         * params key:infoId,click
         */
        eventParams.put("click", "fabumore");
    }

    @Override
    public void bindData(ItemFloorMore group, int position) {
        resetViews();
        moreData = group.getData();
        if (moreData != null) {
            if (!TextUtils.isEmpty(moreData.getTitle())) {
                titleText.setText(moreData.getTitle());
            } else {
                titleText.setText("查看更多");
            }
        }
        // Listeners are attached even when moreData is null; the null check in onClick then makes
        // such taps do nothing beyond the agent notification.
        titleText.setOnClickListener(this);
        titleItem.setOnClickListener(this);
    }


    private void resetViews() {
        titleText.setText("");
        titleText.setOnClickListener(null);
        titleItem.setOnClickListener(null);
    }

    @Override
    public void onClick(View v) {
        WmdaAgent.onViewClick(v);

        switch (v.getId()) {
            case R.id.workbench_more:
            case R.id.workbench_more_item:
                if (moreData != null) {
                    eventParams.put("infoId", moreData.getInfoId());
                    // Example: taps on rows with infoIds A and then B send click plus infoId=A,
                    // then click plus infoId=B, both under event id 30033.
                    WmdaTracker.trackEvent(30033L, eventParams);
                    // A null jump action is posted as "".
                    String btnAction = moreData.getJumpAction() == null ? "" : moreData.getJumpAction();
                    RxBus.get().post("WORK_BENCH_TASK_ITEM_CLICK", btnAction);
                }
                break;
        }
    }
}

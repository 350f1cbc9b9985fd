/*
 * Fills one publish row of the workbench list from an ItemFloorPublish and turns taps on it into
 * bus events. bind first blanks every text and detaches both click listeners, then copies the
 * bean's title, button label, space-joined tags and subtitle into the views, reports the bean's
 * show event, and only then reattaches the listeners, so a row without data stays blank and
 * ignores taps. onClick reads the publishBean kept by the last bind: the button and the whole item
 * each report their own tracking event and post their own action string on RxBus under
 * "WORK_BENCH_TASK_ITEM_CLICK".
 */
package com.dortefen.wbtown.home.workbench.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.hwangjr.rxbus.RxBus;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.analytics.WmdaTracker;
import com.dortefen.wbtown.repo.bean.workbench.ItemPublishBean;
import com.dortefen.wbtown.repo.bean.workbench.WmdaParamsBean;
import com.dortefen.wbtown.repo.bean.workbench.floor.panel.ItemFloorPublish;
import com.dortefen.wmda.autobury.WmdaAgent;

public class ItemPublishVH extends BaseFloorViewHolder<ItemFloorPublish> implements View.OnClickListener {

    @BindView(R.id.workbench_share_title)
    TextView mTitle;
    @BindView(R.id.item_workbench_share_btn)
    TextView mShareBtn;
    @BindView(R.id.workbench_share_item)
    View mShareItem;
    @BindView(R.id.workbench_share_type)
    TextView mContentTags;
    @BindView(R.id.workbench_share_scan)
    TextView mScanText;
    /**
     * Data from the most recent bind; it is null before the first bind or when the floor carries
     * no data, and onClick then returns without doing anything.
     */
    private ItemPublishBean publishBean;

    public ItemPublishVH(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(ItemFloorPublish itemFloorShare, int index) {
        // The holder is reused for other rows, so resetting first keeps text from a previous row
        // from showing where the new bean leaves a field empty.
        clearViews();

        publishBean = itemFloorShare.getData();
        if (publishBean == null) {
            return;
        }

        if (!TextUtils.isEmpty(publishBean.getTitle())) {
            mTitle.setText(publishBean.getTitle());
        }
        if (!TextUtils.isEmpty(publishBean.getButtonContent())) {
            mShareBtn.setText(publishBean.getButtonContent());
        } else {
            // A missing or empty button label falls back to a fixed default text so the button is
            // never blank.
            mShareBtn.setText("分享");
        }

        if (null != publishBean.getTags() && publishBean.getTags().size() > 0) {
            mContentTags.setVisibility(View.VISIBLE);
            // Tags are joined with one space between them and none at the end, e.g. tags ["a",
            // "b", "c"] give "a b c".
            StringBuilder sb = new StringBuilder();
            for (int k = 0; k < publishBean.getTags().size(); k++) {
                sb.append(publishBean.getTags().get(k));
                if (k < publishBean.getTags().size() - 1) {
                    sb.append(" ");
                }
            }
            mContentTags.setText(sb.toString());
        } else {
            mContentTags.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(publishBean.getSubTitle())) {
            mScanText.setText(publishBean.getSubTitle());
        }

        // The show event fires on every bind, so a row that is rebound when it scrolls back into
        // view reports it again.
        WmdaParamsBean weBlockParams = publishBean.getWmdaParams_show();
        if (weBlockParams != null) {
            WmdaTracker.trackEvent(weBlockParams.getEventid(), weBlockParams.getExtendParams());
        }

        mShareBtn.setOnClickListener(this);
        mShareItem.setOnClickListener(this);
    }

    private void clearViews() {
        mTitle.setText("");
        mShareBtn.setText("");
        mContentTags.setText("");
        mScanText.setText("");

        mShareBtn.setOnClickListener(null);
        mShareItem.setOnClickListener(null);
    }

    @Override
    public void onClick(View v) {
        // Every tap goes to WmdaAgent before the id switch, including taps that later return
        // early.
        WmdaAgent.onViewClick(v);
        switch (v.getId()) {
            case R.id.item_workbench_share_btn:
                if (publishBean == null) {
                    return;
                }

                WmdaParamsBean weBlockParams = publishBean.getWmdaParams_click();
                if (weBlockParams != null) {
                    WmdaTracker.trackEvent(weBlockParams.getEventid(), weBlockParams.getExtendParams());
                }

                // A null button action is posted as the empty string, so subscribers always
                // receive a non-null payload.
                String action = "";
                if (publishBean.getButtonAction() != null) {
                    action = publishBean.getButtonAction();
                }
                RxBus.get().post("WORK_BENCH_TASK_ITEM_CLICK", action);
                break;
            // A tap on the whole item uses the bean's plain tracking params and its jump action
            // rather than the button's click params and button action.
            case R.id.workbench_share_item:
                if (publishBean == null) {
                    return;
                }

                WmdaParamsBean weBlockParams2 = publishBean.getWmdaParams();
                if (weBlockParams2 != null) {
                    WmdaTracker.trackEvent(weBlockParams2.getEventid(), weBlockParams2.getExtendParams());
                }

                String jumpAction = "";
                if (publishBean.getJumpAction() != null) {
                    jumpAction = publishBean.getJumpAction();
                }
                RxBus.get().post("WORK_BENCH_TASK_ITEM_CLICK", jumpAction);
                break;
        }
    }

}

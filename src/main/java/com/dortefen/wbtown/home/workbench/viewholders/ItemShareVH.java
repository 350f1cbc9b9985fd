/*
 * Fills one share row of the workbench list from an ItemFloorShare and turns taps on it into bus
 * events. It works like the publish row, with one more line of text: the bean's share text appears
 * in mSubtitle, or the subtitle is hidden. bind blanks the texts and detaches both listeners,
 * copies title, button label, share text, space-joined tags and subtitle, reports the show event,
 * then reattaches the listeners. onClick uses the shareBean from the last bind; the button posts
 * the button action and the whole item posts the jump action, both on RxBus under
 * "WORK_BENCH_TASK_ITEM_CLICK" after their own tracking event.
 */
package com.dortefen.wbtown.home.workbench.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.hwangjr.rxbus.RxBus;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.analytics.WmdaTracker;
import com.dortefen.wbtown.home.workbench.model.FloorPair;
import com.dortefen.wbtown.repo.bean.workbench.ItemShareBean;
import com.dortefen.wbtown.repo.bean.workbench.WmdaParamsBean;
import com.dortefen.wbtown.repo.bean.workbench.floor.panel.ItemFloorShare;
import com.dortefen.wmda.autobury.WmdaAgent;

import java.util.HashMap;
import java.util.Map;

public class ItemShareVH extends BaseFloorViewHolder<ItemFloorShare> implements View.OnClickListener {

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
    @BindView(R.id.workbench_subtitle_tv)
    TextView mSubtitle;

    private Map<String, String> extras = new HashMap<String, String>();
    private FloorPair tracker = new FloorPair();

    /**
     * The floor passed to the last bind, kept together with its data.
     */
    private ItemFloorShare floor;
    /**
     * Data from the last bind; null means onClick does nothing for either view.
     */
    private ItemShareBean shareBean;

    public ItemShareVH(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(ItemFloorShare itemFloorShare, int index) {
        // Resetting first keeps a reused holder from showing the previous row's texts or reacting
        // to taps while the new data is applied.
        clearViews();

        shareBean = itemFloorShare.getData();
        floor = itemFloorShare;
        if (shareBean == null) {
            // clearViews does not touch mSubtitle, so every path through bind sets its visibility
            // itself; with no data it is hidden here.
            mSubtitle.setVisibility(View.GONE);
            return;
        }

        if (!TextUtils.isEmpty(shareBean.getTitle())) {
            mTitle.setText(shareBean.getTitle());
        }

        if (!TextUtils.isEmpty(shareBean.getButtonContent())) {
            mShareBtn.setText(shareBean.getButtonContent());
        } else {
            // An empty or missing button label falls back to a fixed default text.
            mShareBtn.setText("分享");
        }

        // Empty share text hides the subtitle so it takes no space; otherwise the text is set and
        // the view made visible again in case an earlier row hid it.
        if (TextUtils.isEmpty(shareBean.getShareText())) {
            mSubtitle.setVisibility(View.GONE);
        } else {
            mSubtitle.setText(shareBean.getShareText());
            mSubtitle.setVisibility(View.VISIBLE);
        }

        if (null != shareBean.getTags() && shareBean.getTags().size() > 0) {
            mContentTags.setVisibility(View.VISIBLE);
            // Tags are joined with single spaces and no trailing space, e.g. ["x", "y"] gives "x
            // y"; an empty or null list hides the tag view.
            StringBuilder sb = new StringBuilder();
            for (int k = 0; k < shareBean.getTags().size(); k++) {
                sb.append(shareBean.getTags().get(k));
                if (k < shareBean.getTags().size() - 1) {
                    sb.append(" ");
                }
            }
            mContentTags.setText(sb.toString());
        } else {
            mContentTags.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(shareBean.getSubTitle())) {
            mScanText.setText(shareBean.getSubTitle());
        }

        // The show event is reported on each bind, including rebinds of the same row.
        WmdaParamsBean weBlockParams = shareBean.getWmdaParams_show();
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
        WmdaAgent.onViewClick(v);
        switch (v.getId()) {
            case R.id.item_workbench_share_btn:
                if (shareBean == null) {
                    return;
                }

                WmdaParamsBean weBlockParams = shareBean.getWmdaParams_click();
                if (weBlockParams != null) {
                    WmdaTracker.trackEvent(weBlockParams.getEventid(), weBlockParams.getExtendParams());
                }

                // A null button action is sent as the empty string.
                String action = "";
                if (shareBean.getButtonAction() != null) {
                    action = shareBean.getButtonAction();
                }
                RxBus.get().post("WORK_BENCH_TASK_ITEM_CLICK", action);
                break;
            case R.id.workbench_share_item:
                if (shareBean == null) {
                    return;
                }

                // The whole-item tap reports the bean's plain tracking params, not its click
                // params.
                WmdaParamsBean weBlockParams2 = shareBean.getWmdaParams();
                if (weBlockParams2 != null) {
                    WmdaTracker.trackEvent(weBlockParams2.getEventid(), weBlockParams2.getExtendParams());
                }

                String jumpAction = "";
                if (shareBean.getJumpAction() != null) {
                    jumpAction = shareBean.getJumpAction();
                }
                RxBus.get().post("WORK_BENCH_TASK_ITEM_CLICK", jumpAction);
                break;
        }
    }

}

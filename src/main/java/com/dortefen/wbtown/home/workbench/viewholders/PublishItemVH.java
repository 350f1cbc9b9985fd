/*
 * Shows one publish-task row: a title, a publish button, an optional target count, an optional
 * today count and an optional tips row. bindData resets the views, then fills only the parts whose
 * data is present, and keeps the bean in itemBean for later clicks. One onClick serves all the
 * listened views and chooses its action by view id. The publish button and the today count both
 * record event 30001 with a "click" parameter that tells them apart. Each branch posts its own
 * payload on RxBus under its own tag.
 */
package com.dortefen.wbtown.home.workbench.viewholders;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hwangjr.rxbus.RxBus;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.analytics.WmdaTracker;
import com.dortefen.wbtown.components.drawable.RoundRectDrawable;
import com.dortefen.wbtown.repo.bean.workbench.PublishItemBean;
import com.dortefen.wbtown.repo.bean.workbench.WmdaParamsBean;
import com.dortefen.wbtown.repo.bean.workbench.floor.panel.PublishItemFloor;
import com.dortefen.wmda.autobury.WmdaAgent;

import java.util.HashMap;
import java.util.Map;

public class PublishItemVH extends BaseFloorViewHolder<PublishItemFloor> implements View.OnClickListener {
    @BindView(R.id.item_container)
    View itemContainer;
    @BindView(R.id.workbench_publish_title)
    TextView titleText;
    @BindView(R.id.workbench_publish_target_num)
    TextView targetNumText;
    @BindView(R.id.workbench_publish_today_num)
    TextView todayNumText;
    @BindView(R.id.workbench_publish_btn)
    TextView goPublish;
    @BindView(R.id.workbench_publish_item_divider)
    View divier;
    @BindView(R.id.workbench_publish_item_guid)
    LinearLayout guidContainer;
    @BindView(R.id.workbench_publish_item_guid_text)
    TextView guidText;

    PublishItemBean itemBean;

    /**
     * Built once in the constructor and reused for every click, so each tracked event gets the
     * same map instance.
     */
    private Map<String, String> publishTrackParams = new HashMap<>();
    private Map<String, String> todayTrackParams = new HashMap<>();

    public PublishItemVH(View itemView) {
        super(itemView);
        targetNumText.setBackground(new RoundRectDrawable(Color.parseColor("#AAAAAA"), Paint.Style.STROKE));
        // The holder is the listener for all four views, and onClick separates them by id.
        goPublish.setOnClickListener(this);
        itemContainer.setOnClickListener(this);
        guidContainer.setOnClickListener(this);
        todayNumText.setOnClickListener(this);

        // The two maps differ only in the "click" value, which separates the publish button from
        // the today count under the shared event 30001.
        publishTrackParams.put("click", "qufabu");
        todayTrackParams.put("click", "yijingfabu");

    }

    @Override
    public void bindData(PublishItemFloor publishItemFloor, int position) {
        itemBean = publishItemFloor.getData();
        resetViews();
        if (itemBean != null) {
            if (!TextUtils.isEmpty(itemBean.getTitle())) {
                titleText.setText(itemBean.getTitle());
            }
            // An empty button text falls back to the default label "去发布".
            if (!TextUtils.isEmpty(itemBean.getButtonContent())) {
                goPublish.setText(itemBean.getButtonContent());
            } else {
                goPublish.setText("去发布");
            }

            if (!TextUtils.isEmpty(itemBean.getTargetNum())) {
                targetNumText.setVisibility(View.VISIBLE);
                targetNumText.setText(itemBean.getTargetNum());
            }

            // For example, todayNum "3" becomes "3 >", with index 1. The "3" is colored #666666
            // and " >" is colored #AAAAAA.
            if (!TextUtils.isEmpty(itemBean.getTodayNum())) {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                spannableStringBuilder.append(itemBean.getTodayNum());
                int index = spannableStringBuilder.length();
                spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 0, index, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.append(" >");
                spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#AAAAAA")), index, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                todayNumText.setVisibility(View.VISIBLE);
                todayNumText.setText(spannableStringBuilder);
            }
            if (itemBean.getMarketTipsVO() != null && !TextUtils.isEmpty(itemBean.getMarketTipsVO().getTips())) {
                guidText.setText(itemBean.getMarketTipsVO().getTips());
                guidContainer.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Blanks the title, counts and tips and hides the three optional views, so bindData shows only
     * what the new bean holds.
     */
    private void resetViews() {
        titleText.setText("");
        targetNumText.setText("");
        todayNumText.setText("");
        titleText.setText("");
        guidText.setText("");
        todayNumText.setVisibility(View.GONE);
        targetNumText.setVisibility(View.GONE);
        guidContainer.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        WmdaAgent.onViewClick(v);
        int id = v.getId();
        if (id == R.id.workbench_publish_btn) {
            if (itemBean != null) {
                WmdaTracker.trackEvent(30001L, publishTrackParams);
                // A null post action is sent as "", so the bus payload is never null.
                String publishAction = itemBean.getPostAction() == null ? "" : itemBean.getPostAction();
                RxBus.get().post("WORK_BENCH_TASK_ITEM_CLICK", publishAction);
            }


        } else if (id == R.id.workbench_publish_item_guid) {
            if (itemBean != null && itemBean.getMarketTipsVO() != null) {
                WmdaParamsBean wmdaParamsBean = itemBean.getMarketTipsVO().getWmdaParams();
                if (wmdaParamsBean != null) {
                    // Only a positive event id is tracked. The bus post below happens whether or
                    // not tracking ran.
                    if (wmdaParamsBean.getEventid() > 0) {
                        WmdaTracker.trackEvent(wmdaParamsBean.getEventid(), wmdaParamsBean.getExtendParams());
                    }
                }
                RxBus.get().post("WORK_BENCH_TASK_OPERATE_GUID", itemBean.getMarketTipsVO());
            }
        } else if (id == R.id.workbench_publish_today_num) {
            // Unlike the publish branch, this one needs a non-null zone action and does nothing,
            // including no tracking, when the action is absent.
            if (itemBean != null && itemBean.getZoneAction() != null) {
                WmdaTracker.trackEvent(30001L, todayTrackParams);
                RxBus.get().post("WORK_BENCH_JUMP_ACTION_HANDLE", itemBean.getZoneAction());
            }
        }
    }
}

/*
 * Shows an operation floor of the workbench: a content line, a line of the current count against a
 * target count, an optional tips row and an optional WeChat-friends update box. bindData first
 * puts every view back to empty through resetViews, then fills only the parts whose data is
 * present, so a recycled holder never shows values from an earlier item. The bound bean is kept in
 * operationData, which both click listeners read at click time. Clicks on the tips row and the
 * friends box are reported to WmdaAgent and then posted on RxBus under fixed tags.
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
import com.dortefen.wbtown.repo.bean.workbench.OperationDataNewBean;
import com.dortefen.wbtown.repo.bean.workbench.WmdaParamsBean;
import com.dortefen.wbtown.repo.bean.workbench.floor.panel.OperationNewFloor;
import com.dortefen.wmda.autobury.WmdaAgent;

public class OperationVH extends BaseFloorViewHolder<OperationNewFloor> {
    @BindView(R.id.workbench_operate_title)
    public TextView contentText;
    @BindView(R.id.workbench_wx_friends_update)
    public View wxFriendsUpdateContainer;
    @BindView(R.id.workbench_operate_guid)
    public LinearLayout workbenchGuidContainer;
    @BindView(R.id.workbench_operate_guid_text)
    public TextView guidText;
    @BindView(R.id.workbench_operate_numbers)
    public TextView numbersText;

    /**
     * The latest bound bean. The listeners read this field rather than a captured copy, so they
     * act on the item bound last. While it is null, the tips listener does nothing and the friends
     * listener posts an empty message.
     */
    private OperationDataNewBean operationData;


    public OperationVH(View itemView) {
        super(itemView);
        // The field must already be bound when the constructor body runs, since it is used here.
        // The gray outlined rounded background is set once per holder rather than on each bind.
        wxFriendsUpdateContainer.setBackground(new RoundRectDrawable(Color.parseColor("#DDDDDD"), Paint.Style.STROKE));
    }

    @Override
    public void bindData(OperationNewFloor operationNewFloor, int position) {
        operationData = operationNewFloor.getData();
        // Resetting before the null check means a floor with no data shows blank text and hides
        // both optional rows.
        resetViews();
        if (operationData != null) {
            if (!TextUtils.isEmpty(operationData.getContent())) {
                contentText.setText(operationData.getContent());

            }
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            // With friendFlag set, a plain positive count gets a "+" prefix. isPositiveNumber
            // rejects a value that already starts with "+", so "+5" is not turned into "++5".
            if (operationData.isFriendFlag() && isPositiveNumber(operationData.getCurrentNum())) {
                stringBuilder.append("+");
            }
            if (!TextUtils.isEmpty(operationData.getCurrentNum())) {
                stringBuilder.append(operationData.getCurrentNum());
            }else{
                stringBuilder.append("0");
            }
            // current marks the end of the current-count part. For friendFlag true and currentNum
            // "12" the text so far is "+12", so current is 3 and the red span covers indexes 0 to
            // 2.
            int current = stringBuilder.length();
            stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#F64B3B")), 0, current, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            // With current "12", total "30" and friendFlag set, the finished text reads "+12  /
            // 目标+30".
            stringBuilder.append("  /  ");
            stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#AAAAAA")), current, current + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            stringBuilder.append("目标");

            if (operationData.isFriendFlag() && isPositiveNumber(operationData.getTotalNum())) {
                stringBuilder.append("+");
            }
            if (!TextUtils.isEmpty(operationData.getTotalNum())) {
                stringBuilder.append(operationData.getTotalNum());
            }else{
                stringBuilder.append("0");

            }
            // This span starts one character after the current-count part and runs to the end,
            // covering the rest of the separator, the label and the target count.
            stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), current + 1, stringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            numbersText.setText(stringBuilder);

            // The tips row appears only when the tips object exists and its text is non-empty.
            if (operationData.getMarketTipsVO() != null&&!TextUtils.isEmpty(operationData.getMarketTipsVO().getTips())) {
                workbenchGuidContainer.setVisibility(View.VISIBLE);
                guidText.setText(operationData.getMarketTipsVO().getTips());
            }

            // The friends box needs both friendFlag and a non-empty title.
            if (operationData.isFriendFlag()&&!TextUtils.isEmpty(operationData.getAddFriendsTitle())) {
                wxFriendsUpdateContainer.setVisibility(View.VISIBLE);
            }
        }
        // Listeners are set again on every bind, and each call replaces the previous listener.
        workbenchGuidContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WmdaAgent.onViewClick(v);
                if (operationData != null && operationData.getMarketTipsVO() != null) {
                    WmdaParamsBean wmdaParamsBean = operationData.getMarketTipsVO().getWmdaParams();
                    if (wmdaParamsBean != null) {
                        // Only a positive event id is tracked. The bus post below happens whether
                        // or not tracking ran.
                        if (wmdaParamsBean.getEventid() > 0) {
                            WmdaTracker.trackEvent(wmdaParamsBean.getEventid(), wmdaParamsBean.getExtendParams());
                        }
                    }
                    RxBus.get().post("WORK_BENCH_TASK_OPERATE_GUID", operationData.getMarketTipsVO());
                }
            }
        });
        wxFriendsUpdateContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WmdaAgent.onViewClick(v);
                // Starting from an empty string means the bus always gets a non-null message, even
                // when no data or title is bound.
                String message = "";
                if (operationData != null) {
                    if (operationData.getAddFriendsTitle() != null) {
                        message = operationData.getAddFriendsTitle();
                    }
                }
                RxBus.get().post("WORK_BENCH_REPORT_WX_FRIENDS", message);
            }
        });
    }

    /**
     * Sets the empty state that bindData builds on: content and counts blank, tips row and friends
     * box gone.
     */
    private void resetViews() {
        contentText.setText("");
        numbersText.setText("");
        workbenchGuidContainer.setVisibility(View.GONE);
        guidText.setText("");
        wxFriendsUpdateContainer.setVisibility(View.GONE);
    }

    // True for an integer greater than zero that carries no leading "+"
    private boolean isPositiveNumber(String number) {
        if (TextUtils.isEmpty(number)) {
            return false;
        }
        if (number.startsWith("+")) {
            return false;
        }
        // A value that fails to parse, such as "abc" or "99999999999", which is beyond int range,
        // leaves num at 0 and returns false. "0" and "-3" also return false.
        int num = 0;
        try {
            num = Integer.valueOf(number);
        } catch (Exception e) {

        }
        return num > 0;
    }
}

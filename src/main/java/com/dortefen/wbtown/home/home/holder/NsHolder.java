/*
 * Shows a task card that switches between a basic task set and an expert ("challenge") task set.
 * The switch flips the bound bean's showChallenge flag and asks the adapter to redraw. onBindData
 * then takes the expert item's day and task lists when the flag is on and an expert item exists,
 * and the basic item's lists otherwise. A cached bean reference and flag let a rebind of an
 * unchanged card return early. Button and task clicks go out through ClickDelegate, and each bind
 * that is not skipped logs a tracking event with the card's step.
 */
package com.dortefen.wbtown.home.home.holder;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dortefen.commons.views.TipsDialog;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.analytics.WmdaTracker;
import com.dortefen.wbtown.components.sugaradapter.SugarHolder;
import com.dortefen.wbtown.home.home.view.NsTaskProgressView;
import com.dortefen.wbtown.home.home.view.NsTaskView;
import com.dortefen.wbtown.repo.bean.home.ItemNsBean;
import com.dortefen.wbtown.repo.bean.home.ItemNsItemBean;
import com.dortefen.wmda.autobury.WmdaAgent;

import java.util.HashMap;
import java.util.List;

public class NsHolder extends SugarHolder<ItemNsBean> {
    public static final LayoutProvider MAPPER = new LayoutProvider() {
        @Override
        public int getLayoutRes() {
            return R.layout.item_home_ns;
        }
    };


    private NsTaskProgressView progressView;
    private NsTaskView taskView;
    private TextView titleView;
    private View btnView;
    private Switch challengeSwitch;
    private View explanationView;

    private ClickDelegate delegate;
    /**
     * Flag value at the last full bind; together with itemBean it forms the skip check in
     * onBindData.
     */
    private boolean isShowChallenge;
    /**
     * Last bound bean, compared by reference. The switch listener also reads it, and it stays null
     * until the first bind.
     */
    private ItemNsBean itemBean;

    public void setDelegate(ClickDelegate delegate) {
        this.delegate = delegate;
    }

    public NsHolder(View itemView) {
        super(itemView);
        progressView = itemView.findViewById(R.id.npv_task_progress);
        taskView = itemView.findViewById(R.id.npv_task_view);
        titleView = itemView.findViewById(R.id.tv_task_title);
        btnView = itemView.findViewById(R.id.tv_task_btn_txt);
        challengeSwitch = itemView.findViewById(R.id.sc_challenge);
        challengeSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WmdaAgent.onViewClick(v);
                // A click that leaves the switch matching the bean's flag changes nothing, so no
                // redraw is requested.
                if (itemBean.isShowChallenge() == challengeSwitch.isChecked()) {
                    return;
                }
                // The flag lives on the bean, not the holder, so HomeFeedManager.setData can copy
                // it into the next load's bean. The full redraw then rebinds this card, which gets
                // past the skip check because isShowChallenge now differs.
                itemBean.setShowChallenge(challengeSwitch.isChecked());
                mAdapter.notifyDataSetChanged();
            }
        });

        explanationView = itemView.findViewById(R.id.tv_challenge_explanation);
        explanationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WmdaAgent.onViewClick(v);
                // The dialog takes an Activity, so the holder's context must be one. The text is
                // read from mData at click time rather than captured at bind.
                new TipsDialog((Activity) mContext).setMessage(mData.getExpertText())
                        .setButton("知道了", new TipsDialog.TipsDialogListener() {
                            @Override
                            public void onClick(TipsDialog dialog, View v) {
                                dialog.dismiss();
                            }
                        }).show();
            }
        });


        btnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WmdaAgent.onViewClick(v);
                if (delegate != null) {
                    delegate.onActionClick(mData.getHistoryJump());
                }
            }
        });
    }


    @Override
    protected void onBindData(@NonNull ItemNsBean elem, @NonNull List<Object> payload) {
        // Skips the redraw when the same bean object comes back with the same flag, e.g. on a full
        // refresh triggered by another row. This also keeps the tracking event below from firing
        // again.
        if (itemBean == elem && isShowChallenge == elem.isShowChallenge()) {
            return;
        }

        // The switch is set from the bean only for a new bean; when the same bean is toggled, the
        // switch already shows the user's choice.
        if (itemBean != elem) {
            challengeSwitch.setChecked(elem.isShowChallenge());
        }


        isShowChallenge = elem.isShowChallenge();

        itemBean = elem;

        ItemNsItemBean expertItem = elem.getExpertItem();
        // The switch is hidden when there is no expert item or when the expert item has neither
        // list; one non-null list is enough to show it.
        if (expertItem == null || (expertItem.getDayList() == null && expertItem.getTaskList() == null)) {
            challengeSwitch.setVisibility(View.GONE);
        } else {
            challengeSwitch.setVisibility(View.VISIBLE);
        }

        // Falls back to the basic item whenever the flag is off or no expert item exists, so
        // getBasicsItem must return a non-null item in both cases.
        if (isShowChallenge && expertItem != null) {
            progressView.setData(expertItem.getDayList());
            taskView.setData(expertItem.getTaskList());
        } else {
            progressView.setData(elem.getBasicsItem().getDayList());
            taskView.setData(elem.getBasicsItem().getTaskList());
        }

        if (TextUtils.isEmpty(elem.getExpertText())) {
            explanationView.setVisibility(View.GONE);
        } else {
            explanationView.setVisibility(View.VISIBLE);
        }

        // The task list view is handed the same delegate as the history button.
        taskView.setDelegate(delegate);
        titleView.setText(Html.fromHtml(elem.getTaskTitle()));
        if (TextUtils.isEmpty(elem.getHistoryJump())) {
            btnView.setVisibility(View.GONE);
        } else {
            btnView.setVisibility(View.VISIBLE);
        }

        HashMap<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("level", elem.getStep());
        // Fires on every bind that gets past the skip check, with event id 38001 and the step
        // under "level".
        WmdaTracker.trackEvent(38001L, stringStringMap);
    }

    public interface ClickDelegate {
        void onActionClick(String action);
    }
}

/*
 * Builds a vertical list of task rows, one inflated row per item, each showing a title and exactly
 * one of three subtitle views chosen by the item's type. A tap on any of those three views records
 * the click with the analytics agent and passes the item's jump value to the delegate. The
 * delegate is read when the tap happens, so setDelegate may be called before or after setData.
 * Each non-empty setData call discards the previous rows.
 */
package com.dortefen.wbtown.home.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.home.home.holder.NsHolder;
import com.dortefen.wbtown.repo.bean.home.ItemNsTaskBean;
import com.dortefen.wmda.autobury.WmdaAgent;

import java.util.List;

public class NsTaskView extends LinearLayout {

    /**
     * Receives the jump value of a tapped task; while it is null, taps are only recorded and lead
     * nowhere.
     */
    private NsHolder.ClickDelegate delegate;

    private void init() {
        // Vertical, so the rows appended in setData stack from top to bottom.
        setOrientation(VERTICAL);
    }

    public NsTaskView(Context context) {
        super(context);
        init();
    }

    public NsTaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NsTaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setDelegate(NsHolder.ClickDelegate delegate) {
        this.delegate = delegate;
    }

    public void setData(List<ItemNsTaskBean> data) {
        // Null or empty input hides the whole list without removing the existing rows.
        if (data == null || data.size() == 0) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // 清除原来的view
        removeAllViews();
        for (ItemNsTaskBean taskBean : data) {
            // Inflated without attaching so it can be filled in before addView appends it at the
            // end of the loop.
            View rootView = LayoutInflater.from(getContext()).inflate(R.layout.item_home_ns_task_item, this, false);
            TextView titleTv = rootView.findViewById(R.id.tv_task_title);
            TextView richTextTv = rootView.findViewById(R.id.tv_task_rich_txt);
            TextView finishTextTv = rootView.findViewById(R.id.tv_task_finish_txt);
            TextView btnTextTv = rootView.findViewById(R.id.tv_task_btn_txt);

            // All three listeners do the same thing; each captures its own taskBean, so a tap
            // always jumps for the row it belongs to.
            finishTextTv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    //先收集一下自动化埋点信息，public static void onViewClick(View v)函数为每次click需要调用的函数
                    WmdaAgent.onViewClick(v);
                    if (delegate != null) {
                        delegate.onActionClick(taskBean.getJump());
                    }
                }
            });
            richTextTv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    //先收集一下自动化埋点信息，public static void onViewClick(View v)函数为每次click需要调用的函数
                    WmdaAgent.onViewClick(v);
                    if (delegate != null) {
                        delegate.onActionClick(taskBean.getJump());
                    }
                }
            });
            btnTextTv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    //先收集一下自动化埋点信息，public static void onViewClick(View v)函数为每次click需要调用的函数
                    WmdaAgent.onViewClick(v);
                    if (delegate != null) {
                        delegate.onActionClick(taskBean.getJump());
                    }
                }
            });

            titleTv.setText(taskBean.getTitle());
            // Type 1 shows the subtitle as a button, 2 as finished text and 0 as rich text; any
            // other type sets no text or visibility, so those views keep their layout defaults.
            if (1 == taskBean.getType()) {
                btnTextTv.setText(taskBean.getSubTitle());
                btnTextTv.setVisibility(VISIBLE);
                richTextTv.setVisibility(GONE);
                finishTextTv.setVisibility(GONE);
            } else if (2 == taskBean.getType()) {
                finishTextTv.setText(taskBean.getSubTitle());
                finishTextTv.setVisibility(VISIBLE);
                btnTextTv.setVisibility(GONE);
                richTextTv.setVisibility(GONE);
            } else if (taskBean.getType() == 0) {
                richTextTv.setText(taskBean.getSubTitle());
                richTextTv.setVisibility(VISIBLE);
                btnTextTv.setVisibility(GONE);
                finishTextTv.setVisibility(GONE);
            }
            addView(rootView);
        }
    }
}

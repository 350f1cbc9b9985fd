/*
 * Holds one workbench tab view: bind sets its title and optional prompt label, and setSelected
 * switches between the selected and normal styles.
 */
package com.dortefen.wbtown.home.workbench.header;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.repo.bean.workbench.WorkbenchTabsBean;

/**
 * 工作台Tab  选中和非选中状态
 */
public class WorkbenchTabsHolder {

    private View rootView;

    private TextView titleView;

    private View indicatorView;

    private TextView promptView;

    public WorkbenchTabsHolder(View rootView) {
        this.rootView = rootView;
        initViews();
    }

    private void initViews() {
        titleView = rootView.findViewById(R.id.workbench_tabs_title);
        indicatorView = rootView.findViewById(R.id.workbench_tabs_indicator);
        promptView = rootView.findViewById(R.id.workbench_tabs_lable);
    }


    public void bind(WorkbenchTabsBean tabsBean) {
        // The prompt is hidden first, so a null bean leaves it hidden; empty content keeps the
        // current title.
        promptView.setVisibility(View.GONE);
        if (tabsBean != null){
            if (!TextUtils.isEmpty(tabsBean.getContent())){
                titleView.setText(tabsBean.getContent());
            }
            if (TextUtils.isEmpty(tabsBean.getPrompt())){
                promptView.setVisibility(View.GONE);
            } else {
                promptView.setVisibility(View.VISIBLE);
                promptView.setText(tabsBean.getPrompt());
            }
        }
    }

    /**
     * A selected tab gets the accent color, bold text and a visible indicator; an unselected tab
     * gets black normal text, and its indicator is removed from layout with GONE.
     */
    public void setSelected(boolean selected) {
        if (selected) {
            titleView.setTextColor(Color.parseColor("#F64B3B"));
            titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            indicatorView.setVisibility(View.VISIBLE);
        } else {
            titleView.setTextColor(Color.parseColor("#000000"));
            titleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            indicatorView.setVisibility(View.GONE);
        }
    }
}

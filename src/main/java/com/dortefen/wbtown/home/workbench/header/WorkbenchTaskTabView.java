/*
 * Wraps one inflated workbench tab item: it finds the title, indicator, red-dot and label views
 * once in the constructor. bind then shows a bean's content as the title, plus at most one marker:
 * no marker when the prompt is empty, the red dot when the prompt is "redpoint", and otherwise the
 * prompt text as a capsule label. setSelectedState switches between a red bold title with the
 * indicator visible and a black normal title with the indicator hidden.
 */
package com.dortefen.wbtown.home.workbench.header;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.dortefen.commons.AppContextHolder;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.drawable.CapsuleDrawable;
import com.dortefen.wbtown.repo.bean.workbench.WorkbenchTabsBean;

public class WorkbenchTaskTabView {

    private View itemView;

    private TextView titleView;
    private View indicatorView;
    private View redPointView;
    private TextView labelView;

    public WorkbenchTaskTabView(View view) {
        this.itemView = view;
        bindViews();
    }

    private void bindViews() {
        titleView = itemView.findViewById(R.id.workbench_tabs_title);
        indicatorView = itemView.findViewById(R.id.workbench_tabs_indicator);
        redPointView = itemView.findViewById(R.id.workbench_tabs_red_point);
        labelView = itemView.findViewById(R.id.workbench_tabs_lable);

        // A filled capsule in the same red as the selected title, drawn behind the prompt label.
        CapsuleDrawable background = new CapsuleDrawable(
                Color.parseColor("#F64B3B"),
                Paint.Style.FILL
        );
        labelView.setBackground(background);
    }

    /**
     * Returns the title's width drawn at 17sp, minus sp10 (10dp converted to pixels), clamped at
     * 0. At density 3 and font scale 1, a title 90px wide gives 90 − 30 = 60.
     */
    private float measureTitleWidth(String title) {
        if (title == null) {
            return 0;
        }

        // A fresh TextPaint is used, so only the text size is set and it does not depend on the
        // title view's own paint.
        TextPaint paint = new TextPaint();
        paint.setTextSize(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17.0f,
                        AppContextHolder.mAppContext.getApplicationContext().getResources().getDisplayMetrics())
        );

        float sp10 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.0f,
                AppContextHolder.mAppContext.getApplicationContext().getResources().getDisplayMetrics());

        float width = Layout.getDesiredWidth(title, paint) - sp10;

        //低于0的情况
        if (width < 0) {
            return 0;
        }

        return width;
    }

    public void bind(WorkbenchTabsBean bean) {
        // Both markers are hidden first, so a null bean leaves both hidden while keeping the
        // previous title.
        redPointView.setVisibility(View.GONE);
        labelView.setVisibility(View.GONE);

        if (bean != null) {
            // An empty content value keeps whatever title was shown before instead of clearing it.
            if (!TextUtils.isEmpty(bean.getContent())) {
                titleView.setText(bean.getContent());
            }

            if (TextUtils.isEmpty(bean.getPrompt())) {
                redPointView.setVisibility(View.GONE);
                labelView.setVisibility(View.GONE);
            } else if (TextUtils.equals(bean.getPrompt(), "redpoint")) {
                redPointView.setVisibility(View.VISIBLE);
                labelView.setVisibility(View.GONE);
            } else {
                redPointView.setVisibility(View.GONE);
                labelView.setVisibility(View.VISIBLE);
                labelView.setText(bean.getPrompt());
            }
        }
    }

    /**
     * Selection is shown by color, weight and the indicator together, so all three must change
     * together.
     */
    public void setSelectedState(boolean selected) {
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

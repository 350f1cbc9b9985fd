package com.dortefen.wbtown.home.workbench.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

/**
 * Header banner of the workbench. It holds the station name with the grade info below it; when the
 * name text changes the header and the grade info are laid out again, so the wrap-content header
 * takes the new height.
 */
public class WorkbenchHeaderLayout extends FrameLayout {

    private RelativeLayout gradeInfoLayout;

    public WorkbenchHeaderLayout(Context context) {
        super(context);
    }

    public WorkbenchHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WorkbenchHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setGradeInfoLayout(RelativeLayout gradeInfoLayout) {
        this.gradeInfoLayout = gradeInfoLayout;
    }

    public void onTextChange() {
        if (gradeInfoLayout != null) {
            gradeInfoLayout.requestLayout();
        }
        requestLayout();
    }
}

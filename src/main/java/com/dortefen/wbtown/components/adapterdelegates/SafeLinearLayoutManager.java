/*
 * LinearLayoutManager that wraps the base addView, onLayoutChildren and addDisappearingView in a
 * catch of Exception. A caught exception is logged through LogUtil under the method's name instead
 * of propagating. The constructors only pass through to the matching LinearLayoutManager ones.
 */
package com.dortefen.wbtown.components.adapterdelegates;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.wbtown.analytics.LogUtil;

public class SafeLinearLayoutManager extends LinearLayoutManager {

    /**
     * Class simple name, used as the log tag for every caught exception.
     */
    private static final String TAG = SafeLinearLayoutManager.class.getSimpleName();

    public SafeLinearLayoutManager(Context context) {
        super(context);
    }

    public SafeLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public SafeLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void addView(View child, int index) {
        try {
            super.addView(child, index);
        } catch (Exception e) {
            LogUtil.logError(TAG, "addView", e);
        }
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // If the base layout throws, the pass ends after logging. Whatever it changed before
            // the throw stays as it is until the next layout.
            super.onLayoutChildren(recycler, state);
        } catch (Exception e) {
            LogUtil.logError(TAG, "onLayoutChildren", e);
        }
    }

    @Override
    public void addDisappearingView(View child, int index) {
        try {
            super.addDisappearingView(child, index);
        } catch (Exception e) {
            LogUtil.logError(TAG, "addDisappearingView", e);
        }
    }
}

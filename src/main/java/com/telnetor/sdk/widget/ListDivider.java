/*
 * RecyclerView item decoration that reserves a gap after every item and paints a divider drawable
 * into it. VERTICAL lists get a line under each child spanning the list's padded width; HORIZONTAL
 * lists get a line to the right of each child spanning its padded height. getItemOffsets and the
 * draw methods both size by the drawable's intrinsic height or width, so the reserved gap is
 * exactly the space the drawing fills.
 */
package com.telnetor.sdk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.telnetor.sdk.R;

public class ListDivider extends RecyclerView.ItemDecoration{

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private Drawable divider;
    private int orientation;

    /**
     * The orientation is checked before the drawable is loaded, so a value other than 0 or 1
     * throws before any resource lookup. The default drawable is chosen to match the orientation.
     */
    public ListDivider(Context context, int orientation) {
        setOrientation(orientation);
        divider = ContextCompat.getDrawable(context,
                orientation == VERTICAL ? R.drawable.pay58sdk_view_divider : R.drawable.pay58sdk_view_horizontal_divider);
    }

    public ListDivider(Context context, int orientation, @DrawableRes int resId) {
        setOrientation(orientation);
        divider = ContextCompat.getDrawable(context, resId);
    }

    /**
     * 绘制竖直方向的分割线
     */
    public void drawVertical(Canvas c, RecyclerView parent) {
        // Only children currently attached are drawn. Example: a child whose bottom is 200, with
        // bottomMargin 8 and a 2 px drawable, gets a divider from y 208 to 210.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    /**
     * 绘制水平方向的分隔线
     */
    public void drawHorizontal(Canvas c, RecyclerView parent) {
        int top = parent.getPaddingTop();
        int bottom = parent.getHeight() - parent.getPaddingBottom();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Mirrors drawVertical on the x axis: the line starts at the child's right edge plus
            // its right margin and is as wide as the drawable's intrinsic width.
            int left = child.getRight() + params.rightMargin;
            int right = left + divider.getIntrinsicWidth();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    /**
     * 在绘制之前调用，给item的四周设置间隔，绘制的分割线将会在这些区域内，在recycleView与item上下交界出出现一条分割线
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every item gets the gap, the last one included, so the list ends with one trailing
        // divider.
        if (orientation == VERTICAL) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    /**
     * 在绘制条目之前调用，且绘制的内容会在条目的底层，会被条目中的内容遮挡
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (orientation == VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("invalid orientation");
        }
        this.orientation = orientation;
    }
}

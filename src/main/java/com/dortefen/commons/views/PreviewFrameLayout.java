package com.dortefen.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holds the camera preview and keeps the preview's aspect ratio: it takes the largest size of
 * that ratio that fits the space it is given.
 */
public class PreviewFrameLayout extends FrameLayout {

    /**
     * Width divided by height of the preview; 0 until setPreviewSize is called, and then the
     * layout measures like a plain FrameLayout.
     */
    private double aspectRatio;

    public PreviewFrameLayout(Context context) {
        super(context);
    }

    public PreviewFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PreviewFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sizes with a zero side are ignored.
     */
    public void setPreviewSize(int width, int height) {
        if (width <= 0 || height <= 0) {
            return;
        }
        double ratio = (double) width / height;
        if (aspectRatio != ratio) {
            aspectRatio = ratio;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (aspectRatio <= 0 || width == 0 || height == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        int horizontalPadding = getPaddingLeft() + getPaddingRight();
        int verticalPadding = getPaddingTop() + getPaddingBottom();
        int contentWidth = width - horizontalPadding;
        int contentHeight = height - verticalPadding;
        // Shrink the side that is too long for the ratio.
        if (contentWidth > contentHeight * aspectRatio) {
            contentWidth = (int) (contentHeight * aspectRatio + .5);
        } else {
            contentHeight = (int) (contentWidth / aspectRatio + .5);
        }
        super.onMeasure(MeasureSpec.makeMeasureSpec(contentWidth + horizontalPadding, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(contentHeight + verticalPadding, MeasureSpec.EXACTLY));
    }
}

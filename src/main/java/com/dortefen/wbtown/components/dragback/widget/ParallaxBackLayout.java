/*
 * Wraps an activity's content in a draggable frame for swipe-to-go-back. Touches go to a
 * ViewDragHelper only while the gesture is on and the Callback2 reports a page to return to. The
 * helper moves the content child within limits set by edgeFlag, and drawChild paints the page
 * beneath while the content is off its origin. On release the content settles either home or fully
 * off-screen, and computeScroll finishes the activity once an off-screen settle ends.
 */
package com.dortefen.wbtown.components.dragback.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;

import com.dortefen.wbtown.components.dragback.edge.EdgeEffect;
import com.dortefen.wbtown.components.dragback.edge.HalfSlideEdge;

/**
 * Swipe-back container. attachToActivity moves the activity's content into this layout; dragging
 * the content from the chosen edge shows the previous page beneath it (drawn through the
 * Callback2, shifted by the edge effect), and releasing it past half the width finishes the
 * activity.
 */
public class ParallaxBackLayout extends FrameLayout implements DragHelper {

    /**
     * Release threshold: with a layout 1080 px wide and the left edge, letting go at left 541
     * finishes, while 540 snaps back.
     */
    private static final float FINISH_FRACTION = 0.5f;

    private final ViewDragHelper dragHelper;
    private final EdgeEffect edgeEffect = new HalfSlideEdge();
    private Activity activity;
    private View contentView;
    private Callback2 backgroundView;
    private boolean enableGesture = true;
    private int edgeFlag = ViewDragHelper.EDGE_LEFT;
    /**
     * Set on release when the content settles off-screen; computeScroll reads it to finish the
     * activity once the animation ends.
     */
    private boolean finishing;

    public ParallaxBackLayout(Context context) {
        super(context);
        dragHelper = ViewDragHelper.create(this, new DragCallback());
        dragHelper.setEdgeTrackingEnabled(edgeFlag);
    }

    /**
     * Call after the activity's content is set: the decor's first child is moved under this
     * layout, and this layout is then added to the decor.
     */
    public void attachToActivity(Activity activity) {
        this.activity = activity;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View content = decor.getChildAt(0);
        decor.removeView(content);
        addView(content);
        contentView = content;
        decor.addView(this);
    }

    public void setBackgroundView(Callback2 backgroundView) {
        this.backgroundView = backgroundView;
    }

    public void setEnableGesture(boolean enable) {
        this.enableGesture = enable;
    }

    /**
     * @param edgeMode 1 left, 2 right, 4 top, 8 bottom (ViewDragHelper's edge flags)
     */
    public void setEdgeMode(int edgeMode) {
        this.edgeFlag = edgeMode;
        // The helper reports touches only on tracked edges, so tracking has to change with
        // edgeFlag for tryCaptureView to see them.
        dragHelper.setEdgeTrackingEnabled(edgeMode);
    }

    @Override
    public int getEdgeFlag() {
        return edgeFlag;
    }

    @Override
    public int getSystemLeft() {
        return getPaddingLeft();
    }

    @Override
    public int getSystemTop() {
        return getPaddingTop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // With the gesture off, no callback, or nothing to go back to, touches follow the normal
        // frame path and nothing is dragged.
        if (!enableGesture || backgroundView == null || !backgroundView.canGoBack()) {
            return super.onInterceptTouchEvent(event);
        }
        return dragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enableGesture || backgroundView == null || !backgroundView.canGoBack()) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        // Returns true so this layout keeps receiving the rest of the gesture.
        return true;
    }

    @Override
    public void computeScroll() {
        // continueSettling stays true while the release animation runs. On the first frame after
        // it ends, the activity finishes if the release asked for it, with no exit animation
        // because the page has already slid away.
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        } else if (finishing && activity != null) {
            activity.finish();
            activity.overridePendingTransition(0, 0);
            finishing = false;
        }
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        // The page beneath is drawn only while the content is away from 0,0. save and restore keep
        // the edge effect's canvas changes off the content itself.
        boolean moved = child == contentView && (child.getLeft() != 0 || child.getTop() != 0);
        if (moved && backgroundView != null) {
            int save = canvas.save();
            edgeEffect.apply(canvas, this, child);
            backgroundView.draw(canvas);
            canvas.restoreToCount(save);
        }
        return super.drawChild(canvas, child, drawingTime);
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Captures only the content child, and only when the touch began at the tracked edge.
            return child == contentView && dragHelper.isEdgeTouched(edgeFlag, pointerId);
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            // The drag range is non-zero only along the edge's own axis.
            return edgeFlag == ViewDragHelper.EDGE_LEFT || edgeFlag == ViewDragHelper.EDGE_RIGHT ? getWidth() : 0;
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return edgeFlag == ViewDragHelper.EDGE_TOP || edgeFlag == ViewDragHelper.EDGE_BOTTOM ? getHeight() : 0;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            if (edgeFlag == ViewDragHelper.EDGE_LEFT) {
                // Left edge: clamps to 0 through width, so with width 1080 a drag to 1200 stops at
                // 1080 and one to -50 stops at 0; the right edge mirrors this with -width through
                // 0.
                return Math.max(0, Math.min(left, getWidth()));
            }
            if (edgeFlag == ViewDragHelper.EDGE_RIGHT) {
                return Math.min(0, Math.max(left, -getWidth()));
            }
            return 0;
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            if (edgeFlag == ViewDragHelper.EDGE_TOP) {
                return Math.max(0, Math.min(top, getHeight()));
            }
            if (edgeFlag == ViewDragHelper.EDGE_BOTTOM) {
                return Math.min(0, Math.max(top, -getHeight()));
            }
            return 0;
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            // Redraws so drawChild repaints the page beneath at the new offset.
            invalidate();
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            int left = 0;
            int top = 0;
            // Only the position decides, not xvel or yvel: past half the size the content settles
            // off-screen, otherwise back at 0,0.
            if (edgeFlag == ViewDragHelper.EDGE_LEFT && releasedChild.getLeft() > getWidth() * FINISH_FRACTION) {
                left = getWidth();
            } else if (edgeFlag == ViewDragHelper.EDGE_RIGHT && -releasedChild.getLeft() > getWidth() * FINISH_FRACTION) {
                left = -getWidth();
            } else if (edgeFlag == ViewDragHelper.EDGE_TOP && releasedChild.getTop() > getHeight() * FINISH_FRACTION) {
                top = getHeight();
            } else if (edgeFlag == ViewDragHelper.EDGE_BOTTOM && -releasedChild.getTop() > getHeight() * FINISH_FRACTION) {
                top = -getHeight();
            }
            finishing = left != 0 || top != 0;
            dragHelper.settleCapturedViewAt(left, top);
            invalidate();
        }
    }
}

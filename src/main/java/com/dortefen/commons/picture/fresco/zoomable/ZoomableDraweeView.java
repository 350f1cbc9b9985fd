package com.dortefen.commons.picture.fresco.zoomable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.dortefen.commons.picture.fresco.gesture.TransformDetector;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.DraweeView;

/**
 * A drawee the user can pinch to zoom and drag, for the big picture preview. The image can't be
 * made smaller than its fitted size nor larger than MAX_SCALE times it, and is kept covering the
 * view (or centred, while smaller than it).
 */
public class ZoomableDraweeView extends DraweeView<GenericDraweeHierarchy>
        implements TransformDetector.TransformListener {

    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 3f;

    private final TransformDetector detector = TransformDetector.create();
    private final Matrix transform = new Matrix();
    private final Matrix previousTransform = new Matrix();
    private final float[] values = new float[9];

    public ZoomableDraweeView(Context context) {
        this(context, null);
    }

    public ZoomableDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHierarchy(new GenericDraweeHierarchyBuilder(getResources()).build());
        detector.setListener(this);
    }

    /**
     * A fresh controller builder whose controller replaces this view's old one.
     */
    public PipelineDraweeControllerBuilder getControllerBuilder() {
        return Fresco.newDraweeControllerBuilder().setOldController(getController());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int saveCount = canvas.save();
        canvas.concat(transform);
        super.onDraw(canvas);
        canvas.restoreToCount(saveCount);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        if (getParent() != null) {
            // While zoomed in, the drag belongs to the picture, not to the pager around it.
            getParent().requestDisallowInterceptTouchEvent(currentScale() > MIN_SCALE || detector.getPointerCount() > 1);
        }
        return true;
    }

    @Override
    public void onTransformBegin(TransformDetector detector) {
        previousTransform.set(transform);
    }

    @Override
    public void onTransformUpdate(TransformDetector detector) {
        transform.set(previousTransform);
        float scale = detector.getScale();
        float base = scaleOf(previousTransform);
        float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, base * scale));
        scale = target / base;
        transform.postScale(scale, scale, detector.getPivotX(), detector.getPivotY());
        transform.postTranslate(detector.getTranslationX(), detector.getTranslationY());
        limitTranslation();
        invalidate();
    }

    @Override
    public void onTransformEnd(TransformDetector detector) {
        limitTranslation();
        invalidate();
    }

    /**
     * Back to the fitted picture.
     */
    public void reset() {
        detector.reset();
        transform.reset();
        previousTransform.reset();
        invalidate();
    }

    private float currentScale() {
        return scaleOf(transform);
    }

    private float scaleOf(Matrix matrix) {
        matrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /**
     * Keeps the scaled view's rectangle over the view: no gap at an edge while it is larger, and
     * centred while it is not.
     */
    private void limitTranslation() {
        RectF bounds = new RectF(0, 0, getWidth(), getHeight());
        transform.mapRect(bounds);
        float dx = 0;
        float dy = 0;
        if (bounds.width() <= getWidth()) {
            dx = (getWidth() - bounds.width()) / 2 - bounds.left;
        } else if (bounds.left > 0) {
            dx = -bounds.left;
        } else if (bounds.right < getWidth()) {
            dx = getWidth() - bounds.right;
        }
        if (bounds.height() <= getHeight()) {
            dy = (getHeight() - bounds.height()) / 2 - bounds.top;
        } else if (bounds.top > 0) {
            dy = -bounds.top;
        } else if (bounds.bottom < getHeight()) {
            dy = getHeight() - bounds.bottom;
        }
        transform.postTranslate(dx, dy);
    }
}

/*
 * Draws a filled triangle that spans the whole view. onDraw rebuilds one reused path from the
 * current width and height on each draw: the base lies along one edge and the tip sits at the
 * middle of the opposite edge. The setters change the colour or the direction and invalidate, so
 * the next draw uses the new values.
 */
package com.dortefen.wbtown.components.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A filled triangle arrow that fills the view, used to point a tip bubble at its anchor. Direction
 * 0 points up, 1 down, 2 left, 3 right.
 */
public class WubaTriangleView extends View {

    public static final int DIRECTION_UP = 0;
    public static final int DIRECTION_DOWN = 1;
    public static final int DIRECTION_LEFT = 2;
    public static final int DIRECTION_RIGHT = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private int direction = DIRECTION_UP;

    public WubaTriangleView(Context context) {
        this(context, null);
    }

    public WubaTriangleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WubaTriangleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Fill style makes the closed path paint solid; the arrow stays black until setArrowColor.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLACK);
    }

    public void setArrowColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setDirection(int direction) {
        this.direction = direction;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        // Cleared first so the last draw's triangle does not stay after a change of size or
        // direction.
        path.reset();
        // Any value other than 1, 2 or 3 falls through to the up arrow.
        switch (direction) {
            case DIRECTION_DOWN:
                path.moveTo(0, 0);
                path.lineTo(w, 0);
                // For a 20 by 10 view the base runs from (0,0) to (20,0) and the tip is at
                // (10,10).
                path.lineTo(w / 2, h);
                break;
            case DIRECTION_LEFT:
                path.moveTo(w, 0);
                path.lineTo(w, h);
                path.lineTo(0, h / 2);
                break;
            case DIRECTION_RIGHT:
                path.moveTo(0, 0);
                path.lineTo(0, h);
                path.lineTo(w, h / 2);
                break;
            case DIRECTION_UP:
            default:
                path.moveTo(0, h);
                path.lineTo(w, h);
                path.lineTo(w / 2, 0);
                break;
        }
        path.close();
        canvas.drawPath(path, paint);
    }
}

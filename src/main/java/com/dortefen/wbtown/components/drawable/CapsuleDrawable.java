/*
 * Fills or strokes a pill outline whose right end is a half circle, top-left is a quarter arc and
 * bottom-left is a square corner. The paint is set up once at construction, draw builds a fresh
 * path from the current bounds on each call, and alpha and color filter go straight to that paint.
 */
package com.dortefen.wbtown.components.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortefen.commons.AppContextHolder;

/**
 *胶囊形状，左侧带尖角，右侧圆角
 */
public class CapsuleDrawable extends Drawable {


        private int color;

        private Paint mPaint;

        public CapsuleDrawable(int color) {
            init(color, Paint.Style.FILL);
        }

        public CapsuleDrawable(int color, Paint.Style style) {
            init(color, style);
        }

        private void init(int color, Paint.Style style) {
            mPaint = new Paint();
            this.color = color;
            mPaint.setColor(this.color);
            mPaint.setAntiAlias(true);
            // Stroke width is 1dp from the app context's display metrics, so
            // AppContextHolder.mAppContext must be set before construction.
            mPaint.setStrokeWidth(TypedValue
                    .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                            AppContextHolder.mAppContext.getApplicationContext().getResources().getDisplayMetrics()));
            mPaint.setStyle(style);
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            Rect bounds = getBounds();
            if (bounds != null) {
                RectF mRectF = new RectF(bounds);
                // Stroke mode shrinks each side by the full stroke width so the line stays inside
                // the bounds.
                if (mPaint.getStyle() == Paint.Style.STROKE) {
                    mRectF.left += mPaint.getStrokeWidth();
                    mRectF.right -= mPaint.getStrokeWidth();
                    mRectF.bottom -= mPaint.getStrokeWidth();
                    mRectF.top += mPaint.getStrokeWidth();
                }
                Path path = buildPath(mRectF);
                if (path != null) {
                    canvas.drawPath(path, mPaint);
                }
            }
        }

    private Path buildPath(RectF rectF) {
        if (rectF == null) {
            return null;
        }
        Path path = new Path();
        // Half the height is the corner radius; for example, bounds 0,0,200,40 give radius 20, a
        // right arc box at 160..200 and a left one at 0..40.
        float radius = rectF.height()/2;
        float leftStartX = rectF.left + radius;
        float leftStartY = rectF.top + radius;

        RectF rightRectF = new RectF(rectF.right - rectF.height(),rectF.top,rectF.right,rectF.bottom);
        RectF leftRectF = new RectF(rectF.left,rectF.top,rectF.left + rectF.height(),rectF.bottom);

        // Traced for that box: (20,0) to (180,0), a right half circle down to (180,40), straight
        // to (0,40), up to (0,20), then a quarter arc back to (20,0).
        path.moveTo(leftStartX, rectF.top);
        path.lineTo(rectF.right - radius,rectF.top);
        path.arcTo(rightRectF,270,180);
        path.lineTo(rectF.left,rectF.bottom);
        path.lineTo(rectF.left,leftStartY);
        path.arcTo(leftRectF,180,90);
        return path;
    }


    @Override
        public void setAlpha(int alpha) {
            mPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
            mPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Any nonzero alpha reports translucent, even for an opaque color.
            if (mPaint.getAlpha() == 0) {
                return PixelFormat.TRANSPARENT;
            }
            return PixelFormat.TRANSLUCENT;
        }
}

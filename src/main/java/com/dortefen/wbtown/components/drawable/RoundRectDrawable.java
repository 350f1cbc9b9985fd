/*
 * Draws a pill-shaped rounded rectangle over the current bounds with one paint, filled or stroked;
 * style and stroke width can be changed after construction and take effect on the next draw.
 */
package com.dortefen.wbtown.components.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortefen.commons.AppContextHolder;

/**
 * 圆角矩形
 */
public class RoundRectDrawable extends Drawable {

    private int color;

    private Paint mPaint;

    public RoundRectDrawable(int color) {
        init(color, Paint.Style.FILL);
    }

    public RoundRectDrawable(int color, Paint.Style style) {
        init(color, style);
    }

    private void init(int color, Paint.Style style) {
        mPaint = new Paint();
        this.color = color;
        mPaint.setColor(this.color);
        mPaint.setStyle(style);
        mPaint.setAntiAlias(true);
        // Default stroke is 1dp via the app context's display metrics, which must be available
        // before construction.
        mPaint.setStrokeWidth(TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                        AppContextHolder.mAppContext.getApplicationContext().getResources().getDisplayMetrics()));
    }

    public void setPaintStyle(Paint.Style style) {
        mPaint.setStyle(style);
    }

    /**
     * Takes pixels directly, unlike the 1dp default set in init.
     */
    public void setStrokeWidth(int width) {
        mPaint.setStrokeWidth(width);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        if (bounds != null) {
            RectF mRectF = new RectF(bounds);
            // With STROKE, each side moves in by the full stroke width, keeping the line inside
            // the bounds.
            if (mPaint.getStyle() == Paint.Style.STROKE) {
                mRectF.left += mPaint.getStrokeWidth();
                mRectF.right -= mPaint.getStrokeWidth();
                mRectF.bottom -= mPaint.getStrokeWidth();
                mRectF.top += mPaint.getStrokeWidth();
            }

            // Half the height as radius rounds both ends fully; a 200x40 box gets radius 20,
            // giving semicircular ends.
            float radius = mRectF.height() / 2;
            canvas.drawRoundRect(mRectF, radius, radius, mPaint);
        }
    }

    /**
     * 透明度
     */
    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    /**
     * 颜色
     * 这个属性就是颜色处理
     */
    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    /**
     * 返回其绘制内容的不透明度
     * 其实是根据画笔的不透明度返回值的
     */
    @Override
    public int getOpacity() {
        // Alpha 0 reports transparent; any other alpha, even 255, reports translucent.
        if (mPaint.getAlpha() == 0) {
            return PixelFormat.TRANSPARENT;
        }
        return PixelFormat.TRANSLUCENT;
    }
}

package com.dortefen.wbtown.components.gallery;

import android.view.animation.Animation;
import android.view.animation.Transformation;

public class ArcTranslateAnimation extends Animation {
    private float xValue;
    private float yValue;
    private int xTypeFlag = ABSOLUTE;
    private int yTypeFlag = ABSOLUTE;

    private float translateX;
    private float translateY;

    public ArcTranslateAnimation(float xValue, float yValue) {
        this.xValue = xValue;
        this.yValue = yValue;
        this.xTypeFlag = ABSOLUTE;
        this.yTypeFlag = ABSOLUTE;
    }

    /**
     * Constructor
     *
     * @param fromXType Specifies how fromXValue should be interpreted. One of
     *                  Animation.ABSOLUTE, Animation.RELATIVE_TO_SELF, or
     *                  Animation.RELATIVE_TO_PARENT.
     * @param fromXValue Used together with fromXType to specify the X offset.
     * @param fromYType Specifies how fromYValue should be interpreted. One of
     *                  Animation.ABSOLUTE, Animation.RELATIVE_TO_SELF, or
     *                  Animation.RELATIVE_TO_PARENT.
     * @param fromYValue Used together with fromYType to specify the Y offset.
     */
    public ArcTranslateAnimation(int fromXType, float fromXValue, int fromYType, float fromYValue) {
        this.xValue = fromXValue;
        this.yValue = fromYValue;
        this.xTypeFlag = fromXType;
        this.yTypeFlag = fromYType;
    }

    // Moves linearly along x while y follows a parabola that returns to 0 at the end.
    @Override
    protected void applyTransformation(float interpolatedTime, Transformation transform) {
        // At t = 1, dx is 2 * translateX, so xValue is half the total sideways travel. dy peaks at
        // t = 0.5 as translateY * 4 * 0.25 = translateY, so yValue is the arc height.
        float dx = translateX*2 * interpolatedTime;
        float dy = translateY*4 * interpolatedTime * (1-interpolatedTime);
        // setTranslate replaces the matrix rather than adding to it.
        transform.getMatrix().setTranslate(dx, dy);
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // Relative types become pixels only here, once view and parent sizes are known. Before
        // initialize both offsets are 0.
        translateX = resolveSize(xTypeFlag, xValue, width, parentWidth);
        translateY = resolveSize(yTypeFlag, yValue, height, parentHeight);
    }
}

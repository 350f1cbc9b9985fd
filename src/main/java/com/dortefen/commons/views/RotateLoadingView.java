/*
 * Draws two concentric stroked arcs on opposite sides whose shared edges chase each other round as
 * a loading indicator. Radii, colours, dp stroke widths and the cycle length come from layout
 * attributes, and onSizeChanged centres each arc's rectangle in the view. startAnimation starts
 * the CircleScroller timer and invalidates; from then each computeScroll turns the time elapsed in
 * the current cycle into start and sweep angles and posts another redraw, so the motion repeats
 * every cycle until stopAnimation.
 */
package com.dortefen.commons.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.dortefen.commons.log.Logger2;
import com.dortefen.wbtown.common.R;

public class RotateLoadingView extends View {
    private static final String TAG = "RotateLoadingView";

    private static final float DEFAULT_BIG_RADIUS = 40;
    private static final String DEFAULT_BIG_COLOR = "#ff9d00";
    private static final float DEFAULT_BIG_WIDTH = 2;

    private static final float DEFAULT_SMALL_RADIUS = 27;
    private static final String DEFAULT_SMALL_COLOR = "#ff552e";
    private static final float DEFAULT_SMALL_WIDTH = 2;
    private static final int DEFAULT_DURATION = 3000;


    private Paint smallPaint;//小圆笔墨
    private RectF smallOval;//小圆的rect值
    /**
     * Angles are in degrees, as Canvas.drawArc takes them; all stay 0 until the animation runs, so
     * both arcs start with no sweep.
     */
    private float smallStartAngle;//小圆开始角度
    private float smallSweepAngle;//小圆显示圆弧的角度


    private Paint bigPaint;//大圆笔墨
    private RectF bigOval;//大圆的rect值
    private float bigStartAngle;//大圆开始角度
    private float bigSweepAngle;//大圆显示圆弧的角度


    /**
     * Length of one cycle in ms, 3000 unless circle_time is set.
     */
    private int duration;
    private CircleScroller scroller;

    /**
     * Radii in dp, converted to pixels in onSizeChanged.
     */
    private float bigRadius = DEFAULT_BIG_RADIUS;
    private float smallRadius = DEFAULT_SMALL_RADIUS;
    private Context mContext;

    public RotateLoadingView(Context context) {
        this(context, null);
    }

    public RotateLoadingView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.mContext = context;
        initFromAttributes(context, attributeSet);
    }

    /**
     * 根据控件属性进行初始化
     *
     * @param context
     * @param attrs
     */
    private void initFromAttributes(Context context, AttributeSet attrs) {
        TypedArray styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.rotate_view_styleable);

        float smallRadioC = styledAttrs.getFloat(R.styleable.rotate_view_styleable_small_circle_radio, 13f);
        float bigRadioC = styledAttrs.getFloat(R.styleable.rotate_view_styleable_big_circle_radio, 40f);

        bigRadius = bigRadioC;
        int bigColor = styledAttrs.getColor(R.styleable.rotate_view_styleable_big_circle_color, 0xffff9d00);
        float bigWidth = styledAttrs.getFloat(R.styleable.rotate_view_styleable_big_circle_width, DEFAULT_BIG_WIDTH);


        float smallRadioC1 = styledAttrs.getFloat(R.styleable.rotate_view_styleable_small_circle_radio, DEFAULT_SMALL_RADIUS);
        smallRadius = smallRadioC1;
        int smallColor = styledAttrs.getColor(R.styleable.rotate_view_styleable_small_circle_color, 0xffff552e);
        float smallWidth = styledAttrs.getFloat(R.styleable.rotate_view_styleable_small_circle_width, DEFAULT_SMALL_WIDTH);

        duration = styledAttrs.getInteger(R.styleable.rotate_view_styleable_circle_time, DEFAULT_DURATION);
        // recycle comes after the last read because the TypedArray returns to a shared pool.
        styledAttrs.recycle();

        smallPaint = new Paint();
        smallPaint.setColor(smallColor);
        smallPaint.setAntiAlias(true);
        smallPaint.setStyle(Paint.Style.STROKE);
        // Stroke widths come from attributes in dp and become whole pixels here.
        smallPaint.setStrokeWidth(dpToPx(context, smallWidth));

        bigPaint = new Paint();
        bigPaint.setColor(bigColor);//圆的
        bigPaint.setAntiAlias(true);
        bigPaint.setStrokeWidth(dpToPx(context, bigWidth));
        bigPaint.setStyle(Paint.Style.STROKE);

        scroller = new CircleScroller();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawCircles(canvas);
    }

    /**
     * 画出大圆和小圆
     *
     * @param canvas
     */
    private void drawCircles(Canvas canvas) {
        // The ovals come from onSizeChanged, so drawing needs the view to have been sized first.
        canvas.drawArc(smallOval, smallStartAngle, smallSweepAngle, false, smallPaint);
        canvas.drawArc(bigOval, bigStartAngle, bigSweepAngle, false, bigPaint);
    }


    /**
     * Scales by display density and truncates: at density 2.0, 27 dp gives 54 px.
     */
    public int dpToPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * 定时获取滚动状态，通过某些判断使用postInvalidate重新呼叫onDraw绘图方法。
     */
    @Override
    public void computeScroll() {
        // The parent calls computeScroll while drawing this view; posting another redraw only
        // while the scroller runs forms the frame loop that stopAnimation ends.
        if (scroller.computeScrollOffset()) {
            updateAngles(scroller);
            postInvalidate();
        }
    }

    /**
     * 更新两个圆圈的角度
     *
     * @param circleScroller 动画计时器
     */
    private void updateAngles(CircleScroller circleScroller) {
        // Both arcs share a leading edge, smallFinesh, which goes from 0 to 360 over the first two
        // thirds of the cycle, and a trailing edge, bigFinesh1, which goes from 0 to 360 over the
        // last two thirds. For a 3000 ms cycle, v = 3240 / 12000 = 0.27 degrees per ms and v1 =
        // 333.3 ms.
        int mDuration = circleScroller.getDuration();//总执行时间
        int timePassed = circleScroller.timePassed();//当前时间点
        float smallFinesh = 0f;
        float c = (3 * 360 * 3);
        float v = c / (4 * mDuration);
        float v1 = mDuration / 9f;

        float a1 = v1 * 2;
        float a2 = v1 * 4;
        float a3 = v1 * 6;


        // Each edge speeds up for two ninths of the cycle, runs at v for two ninths and slows for
        // two ninths, with the pieces meeting. The leading edge reaches 2.25 * 666.7 * 666.7 /
        // 3000 * 0.27 = 90 at a1 and 90 + 666.7 * 0.27 = 270 at a2. It then reaches 360 at a3 and
        // stays there.
        if (timePassed < a1) {
            //小圆第一阶段，第一段曲线
            smallFinesh = 2.25f * timePassed * timePassed / mDuration * v;
        }
        if (timePassed >= a1 && timePassed < a2) {
            //第二阶段，第二段直线
            smallFinesh = 90 + (timePassed - a1) * v;
        }

        if (timePassed > a2) {
            //第三阶段，第三段曲线
            float e3 = a3 - timePassed;
            smallFinesh = 360 - 2.25f * e3 * e3 * v / mDuration;
        }
        if (timePassed > a3) {
            smallFinesh = 360;
        }
        //大圆动画
        float a11 = v1 * 3;
        float a22 = v1 * 5;
        float a33 = v1 * 7;

        float bigFinesh1=0f;

        if (timePassed < a11) {
        }
        if (timePassed == a11) {
        }
        // The trailing edge repeats the same pieces a third of the cycle later, reaching 90 at
        // a22, 270 at a33 and 360 at the cycle's end.
        if (timePassed > a11 && timePassed < a22) {
            //大圆第一阶段，第一段曲线
            bigFinesh1 = 2.25f * (timePassed - a11) * (timePassed - a11) * v / mDuration;
        }
        if (timePassed > a22 && timePassed < a33) {
            //大圆第二阶段，第二段直线
            bigFinesh1 = 90 + (timePassed - a22) * v;
        }

        if (timePassed > a33) {
            //大圆第三阶段，第三段曲线
            bigFinesh1 = 360 - 2.25f*(mDuration - timePassed)*(mDuration - timePassed) *v/mDuration;
        }

        // Both arcs sweep from the trailing edge to the leading edge, with the small one 180
        // degrees round. At 1500 ms of a 3000 ms cycle the leading edge is 360 - 50.6 = 309.4 and
        // the trailing edge 50.6, so both sweeps are 258.8.
        this.smallStartAngle = 180+bigFinesh1;
        this.smallSweepAngle = smallFinesh - bigFinesh1;

        this.bigStartAngle = 0 + bigFinesh1;
        this.bigSweepAngle = smallFinesh - bigFinesh1;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float bigR = dpToPx(mContext, bigRadius);
        float smallR = dpToPx(mContext, smallRadius);
        // A circle wider than the shorter side only logs an error; 40 dp at density 2.0 needs 160
        // px. The arcs stay centred on the view either way.
        float maxRadio = Math.max(bigR * 2, smallR * 2);
        float minCenter = Math.min(w, h);
        if (maxRadio > minCenter) {
            Logger2.error(TAG, "the size of RotateLoadingView must bigger then inner cicle");
        }
        smallOval = new RectF(w / 2f - smallR, h / 2f - smallR, (w / 2f + smallR), (h / 2f + smallR));
        bigOval = new RectF(w / 2f - bigR, h / 2f - bigR, (w / 2f + bigR), (h / 2f + bigR));
    }

    /**
     * 开始动画
     */
    public void startAnimation() {
        // invalidate triggers the first draw, whose computeScroll starts the redraw loop.
        if (!scroller.isFinished()) {
            scroller.forceFinished(true);
        }
        scroller.startWithDuration(duration);
        invalidate();
    }

    /**
     * 停止动画
     */
    public void stopAnimation() {
        // No redraw follows, so the arcs stay as last drawn.
        scroller.forceFinished(true);
    }

    /**
     * A simple scroller which performs the scrolling operation at a specified
     * duration and maximum scroll repeat count.
     * <p/>
     * Modified scroller which doesn't use a interpolator.
     */
    static class CircleScroller {
        private static final int DEFAULT_DURATION = 250;
        private boolean mFinished = true;//判断动画是否完成
        private long startTime;//开始时间
        private int duration;//持续时间
        private int maxRepeatCount;

        /**
         * Raised each time computeScrollOffset restarts the timer for a new cycle.
         */
        private int currentCycle = 1;

        public CircleScroller() {
        }

        public final boolean isFinished() {
            return mFinished;
        }

        /**
         * 设置动画是否完成
         *
         * @param finished true finished
         */
        public final void forceFinished(boolean finished) {
            mFinished = finished;
        }

        /**
         * 获取单次滚动的持续时间
         *
         * @return int duration
         */
        public final int getDuration() {
            return duration;
        }

        /**
         * 呼叫draw都会执行这个方法，这个方法判断。<br>
         * 1.是否已完成。
         * 2.获取配置时间与当前时间差，是否超过设置持续时间
         *
         * @return boolean
         */
        public boolean computeScrollOffset() {
            if (mFinished) {
                return false;
            }

            long systemClock = AnimationUtils.currentAnimationTimeMillis();

            final long timePassed = (int) (systemClock - startTime);
            // When a cycle overruns, the start time is reset, so timePassed restarts from 0 and
            // updateAngles draws the next cycle; with the Integer.MAX_VALUE repeat count that
            // startWithDuration uses, the cycles keep going.
            if (timePassed > duration) {

                if (currentCycle >= maxRepeatCount) {
                    return false;
                }
                reset();
                currentCycle++;
            }
            return true;
        }

        /**
         * Start the scrolling using the default duration with the repeat count
         * setted to <code>Integer.MAX_VALUE</code>.
         */
        public void startWithDefaultDuration() {
            start(DEFAULT_DURATION, Integer.MAX_VALUE);
        }

        public void startWithDuration(int duration) {
            start(duration, Integer.MAX_VALUE);
        }

        /**
         * @param duration       Time in milliseconds leading to one complete
         *                       scrolling.
         * @param maxRepeatCount The maximum repeat count of the scrolling.
         */
        public void start(int duration, int maxRepeatCount) {
            mFinished = false;
            this.duration = duration;
            this.maxRepeatCount = maxRepeatCount;
            startTime = AnimationUtils.currentAnimationTimeMillis();
        }

        private void reset() {
            mFinished = false;
            startTime = AnimationUtils.currentAnimationTimeMillis();
        }

        public void abortAnimation() {
            mFinished = true;
        }

        /**
         * Makes the current cycle end extend ms from now.
         */
        public void extendDuration(int extend) {
            int passed = timePassed();
            duration = passed + extend;
            mFinished = false;
        }

        /**
         * 显示方法执行时间，可以通过timePassed来获取经过了多少毫秒执行
         *
         * @return int TimaPassed
         */
        public int timePassed() {
            // Milliseconds since the current cycle began, on the animation clock that also sets
            // startTime.
            return (int) (AnimationUtils.currentAnimationTimeMillis() - startTime);
        }
    }

}

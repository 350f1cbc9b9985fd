/*
 * A bitmap-drawn on/off switch: onDraw always paints the off background, then paints the on
 * background over it with opacity proportional to the thumb's position, then draws the thumb on
 * top. onTouch tells a tap, which toggles, from a drag beyond the slop, where the thumb follows
 * the finger and the release point picks the side. onDraw then places the thumb from either touchX
 * or the checked state. The listener fires only for user gestures that change the state, never for
 * setSwitchState.
 */
package com.dortefen.wbtown.components.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dortefen.wbtown.R;

/**
 * 自定义开关
 */
public class SlipSwitchButton extends View implements View.OnTouchListener {
    Paint paint;
    private Bitmap slipBitmap;
    private Bitmap onBitmap;
    private Bitmap offBitmap;

    private boolean dragging = false;
    private boolean checked = false;
    private boolean clicking = false;
    private boolean wasChecked;
    private boolean listenerSet = false;

    private Rect onRect;
    private Rect offRect;

    private float touchSlop = 10f;
    private float touchX;  //触摸点的X坐标
    private float thumbX;  //滑块的X坐标
    private float maxSlide;
    private float downX;

    private OnSwitchListener onSwitchListener;

    public interface OnSwitchListener {
        /**
         * 状态改变时回调
         */
        void onSwitchChanged(boolean checked);
    }

    public SlipSwitchButton(Context context) {
        super(context);
        paint = new Paint();
        init();
    }

    public SlipSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        init();
    }

    private void init() {
        setOnTouchListener(this);
        loadBitmaps(R.drawable.bkg_switch_on, R.drawable.bkg_switch_off, R.drawable.btn_slip);
    }

    /**
     * 设置背景资源
     */
    protected void loadBitmaps(int onResId, int offResId, int slipResId) {
        // Each resource must be a bitmap drawable, since the result is cast to BitmapDrawable.
        onBitmap = ((BitmapDrawable) getResources().getDrawable(onResId)).getBitmap();
        offBitmap = ((BitmapDrawable) getResources().getDrawable(offResId)).getBitmap();
        slipBitmap = ((BitmapDrawable) getResources().getDrawable(slipResId)).getBitmap();


        // The on position puts the thumb flush with the right edge, e.g. a background 100 wide and
        // a thumb 40 wide give left 60, which is also maxSlide.
        onRect = new Rect(
                offBitmap.getWidth() - slipBitmap.getWidth(),
                0,
                offBitmap.getWidth(),
                slipBitmap.getHeight()
        );

        offRect = new Rect(0, 0, slipBitmap.getWidth(), slipBitmap.getHeight());
        maxSlide = onBitmap.getWidth() - slipBitmap.getWidth();
    }

    /**
     * 设置开关状态
     */
    public void setSwitchState(boolean checkedState) {
        this.checked = checkedState;
        // postInvalidate lets this be called from a non-UI thread; no listener is notified.
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //According to the state to determine the position of the slider
        paint.setAlpha(255);
        canvas.drawBitmap(offBitmap, 0, 0, paint);

        if (dragging) {
            if (touchX > onBitmap.getWidth()) {
                // we are way to the right
                thumbX = onBitmap.getWidth() - this.slipBitmap.getWidth();
            } else {
                // While dragging, the thumb is centered under the finger, e.g. touchX 50 with a
                // 40-wide thumb gives 30; the result is then clamped to 0..maxSlide.
                thumbX = touchX - this.slipBitmap.getWidth() / 2;
            }
        } else {
            if (checked) {
                thumbX = onRect.left;
            } else {
                thumbX = offRect.left;
            }
        }

        // correct bounds
        if (thumbX < 0)
            thumbX = 0;
        else if (thumbX <= (onBitmap.getWidth() - slipBitmap.getWidth())) {

        } else if (thumbX > onBitmap.getWidth() - slipBitmap.getWidth())
            thumbX = onBitmap.getWidth() - slipBitmap.getWidth();


        // With maxSlide 60 and thumbX 30 the on background is drawn at alpha 127; at thumbX 0 it
        // is skipped.
        float alphaCalc = thumbX / maxSlide;

        if (alphaCalc > 0) {
            paint.setAlpha((int) (alphaCalc * 255));
            canvas.drawBitmap(onBitmap, 0, 0, paint);
        }

        paint.setAlpha(255);
        canvas.drawBitmap(slipBitmap, thumbX, 0, paint);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Size is always the on bitmap's size; the measure specs, and so layout_width and
        // layout_height, are ignored.
        setMeasuredDimension(onBitmap.getWidth(), onBitmap.getHeight());
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Returning false for a down outside the bitmap leaves the gesture unhandled, so
                // no later events of it arrive here.
                if (event.getX() > onBitmap.getWidth() || event.getY() > onBitmap.getHeight()) {
                    return false;
                }
                clicking = true;
                touchX = event.getX();
                downX = touchX;
                break;

            case MotionEvent.ACTION_MOVE:
                // Movement within 10px of the down point never starts a drag, so the release
                // counts as a tap.
                if (Math.abs(event.getX() - downX) > touchSlop) {
                    dragging = true;
                    clicking = false;
                    touchX = event.getX();
                } else {
                    clicking = true;
                }
                break;

            case MotionEvent.ACTION_UP:
                wasChecked = checked;
                clicking = false;
                touchX = event.getX();
                if (dragging) {
                    // A drag ends on if released at or past the middle, e.g. x 50 or more on a
                    // 100px switch.
                    if (event.getX() >= onBitmap.getWidth() / 2) {
                        checked = true;
                    } else {
                        checked = false;
                    }
                } else {
                    checked = !checked;
                }
                dragging = false;

                // wasChecked holds the state from before this release, so the callback runs only
                // on a real change.
                if (listenerSet && wasChecked != checked) {
                    onSwitchListener.onSwitchChanged(checked);
                }
                break;

            // A cancelled gesture, such as one a scrolling parent takes over, keeps the state.
            case MotionEvent.ACTION_CANCEL:
                clicking = false;
                dragging = false;
                break;

        }
        invalidate();
        // Returning true consumes every event, so an OnClickListener on this view is never
        // reached.
        return true;
    }

    /**
     * 注册监听器
     */
    public void setOnSwitchListener(OnSwitchListener onSwitchListener) {
        this.onSwitchListener = onSwitchListener;
        listenerSet = true;
    }

}

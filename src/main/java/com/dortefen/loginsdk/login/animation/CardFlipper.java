/*
 * Runs 3D flips about the vertical axis on view containers using Rotate3dAnimation. Two setups
 * exist. The order-based constructor creates an AnimationOrderListener, so the "out" flips to ±90
 * degrees report through setFinishListener. The container constructor stores the view that
 * flipContainer turns in two halves, with FlipListener starting the second half and reporting to
 * the FlipCallback. The "out" and "in" flips pivot on the centre of the screen as read by
 * getDisplayMetrics, while flipContainer pivots on the container's own centre.
 */
package com.dortefen.loginsdk.login.animation;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;

import com.dortefen.loginsdk.log.LOGGER;

public class CardFlipper {

    private FlipCallback callback;
    /** Duration of the flip. */
    private static final long DURATION = 300;

    private ViewGroup mContainer;

    /**
     * Sets the instance variable.
     * @param callback 回调参数
     */
    public void setCallback(FlipCallback callback) {
        this.callback = callback;
    }

    private AnimationOrderListener orderListener;

    /**
     * Only this constructor creates orderListener, which setFinishListener and the "out" flips
     * use; the context argument is not read.
     */
    public CardFlipper(Context context, int order) {
        orderListener = new AnimationOrderListener(order);
    }

    public void setFinishListener(FlipFinishedListener listener) {
        orderListener.setListener(listener);
    }

    /**
     * Only this constructor sets mContainer, which flipContainer reads for its size and as the
     * view to animate.
     */
    public CardFlipper(ViewGroup mContainer, Context context){
        this.mContainer = mContainer;
    }

    /**
     * The pivot is the screen centre, not the container's: on a 1080x1920 screen it is (540, 960)
     * whatever the container's size. With reverse true the camera moves from depth 0 back to 310
     * as the card turns away.
     */
    private void flipWithListener(ViewGroup container, float fromDegree, float toDegree,
                                  Point mDisplaySize) {
        float centerX = mDisplaySize.x / 2.0f;
        float centerY = mDisplaySize.y / 2.0f;
        LOGGER.i("centerX =" + centerX,"centerX");
        LOGGER.i("centerY =" + centerY,"centerY");
        Rotate3dAnimation rotation = new Rotate3dAnimation(fromDegree, toDegree, centerX, centerY,
                                                           310.0f, true);

        configureAnimation(rotation, orderListener);
        container.startAnimation(rotation);
    }

    public void flipLeftOut(ViewGroup container, Context context) {
        flipWithListener(container, 0, -90, getDisplayMetrics(context));
    }

    public void flipRightOut(ViewGroup container, Context context) {
        flipWithListener(container, 0, 90, getDisplayMetrics(context));
    }

    /**
     * Counterpart of the "out" flip with no listener; reverse false brings the camera from depth
     * 310 forward to 0 as the card turns to face front.
     */
    private void flipWithoutListener(ViewGroup container, float fromDegree, float toDegree,
                                     Point mDisplaySize) {
        float centerX = mDisplaySize.x / 2.0f;
        float centerY = mDisplaySize.y / 2.0f;
        LOGGER.i("centerX =" + centerX,"centerX");
        LOGGER.i("centerY =" + centerY,"centerY");
        Rotate3dAnimation rotation = new Rotate3dAnimation(fromDegree, toDegree, centerX, centerY,
                                                           310.0f, false);
        configureAnimation(rotation, null);
        container.startAnimation(rotation);
    }

    public void flipLeftIn(ViewGroup container, Context context) {
        flipWithoutListener(container, -90, 0, getDisplayMetrics(context));
    }

    public void flipRightIn(ViewGroup container, Context context) {
        flipWithoutListener(container, 90, 0, getDisplayMetrics(context));
    }

    private void configureAnimation(Rotate3dAnimation rotation, Animation.AnimationListener listener) {
        rotation.setDuration(DURATION);
        // Fill-after keeps the last frame, so an "out" flip leaves the container edge-on at ±90
        // degrees until another animation replaces it.
        rotation.setFillAfter(true);
        rotation.setInterpolator(new AccelerateInterpolator());
        rotation.setAnimationListener(listener);
    }

    public void flipContainer(int direction, float fromDegree, float toDegree) {
        // With no callback set, no animation runs at all.
        if(callback == null) {
            return;
        }
        final float centerX = mContainer.getWidth() / 2.0f;
        final float centerY = mContainer.getHeight() / 2.0f;

        // First half: 150 ms with a deeper camera travel (1000) than the other flips; the second
        // half always starts from +90 or -90 by the sign of direction, whatever toDegree is.
        Rotate3dAnimation rotation =  new Rotate3dAnimation(fromDegree, toDegree, centerX, centerY, 1000.0f, true);
        rotation.setDuration(150);
        rotation.setFillAfter(true);
        rotation.setInterpolator(new AccelerateInterpolator());
        FlipListener listener = new FlipListener(callback, mContainer, direction);
        rotation.setAnimationListener(listener);
        mContainer.startAnimation(rotation);
    }

    //获取屏幕宽高
    public static Point getDisplayMetrics(Context context) {

        DisplayMetrics metrics = new DisplayMetrics();
        DisplayMetrics metric = context.getResources().getDisplayMetrics();
        int width = metric.widthPixels;  // 屏幕宽度（像素）
        int height = metric.heightPixels;  // 屏幕高度（像素）
        return new Point(width, height);

    }
}

/*
 * Measures the frame rate and shows it in a floating window. install builds the single overlay
 * lazily, the setters style its text view, and show adds the view and posts a Choreographer
 * callback that reposts itself every frame. doFrame counts frames and rewrites the text once at
 * least a second has passed. close removes the callback and the view, then drops the instance.
 */
package com.dortefen.wbtown.components.fpstrace;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Choreographer;
import android.view.Gravity;
import android.view.WindowManager;

import com.dortefen.wbtown.components.fpstrace.ui.FpsView;

/**
 * Floating window showing the frames drawn per second, counted with Choreographer. One overlay
 * at a time: install returns the one already installed, close removes it. Needs the overlay
 * permission, which the caller checks.
 */
public class FpsOverlay implements Choreographer.FrameCallback {

    private static final long ONE_SECOND_NANOS = 1000000000L;

    private static FpsOverlay instance;

    private final WindowManager windowManager;
    private final FpsView fpsView;
    private int gravity = Gravity.TOP | Gravity.START;
    private boolean showing;

    private long windowStartNanos;
    private int frames;

    private FpsOverlay(Context context) {
        Context appContext = context.getApplicationContext();
        windowManager = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);
        fpsView = new FpsView(appContext);
    }

    /**
     * Only the first call's context is used; later calls get the same overlay whatever context
     * they pass.
     */
    public static synchronized FpsOverlay install(Context context) {
        if (instance == null) {
            instance = new FpsOverlay(context);
        }
        return instance;
    }

    public static synchronized void close() {
        if (instance != null) {
            instance.hide();
            instance = null;
        }
    }

    /**
     * Gravity is read only in show, so set it before showing.
     */
    public FpsOverlay setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public FpsOverlay setTextSize(int textSize) {
        fpsView.setTextSize(textSize);
        return this;
    }

    public FpsOverlay setTextColor(int color) {
        fpsView.setTextColor(color);
        return this;
    }

    public void show() {
        if (showing) {
            return;
        }
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT);
        params.gravity = gravity;
        windowManager.addView(fpsView, params);
        showing = true;
        // A fresh count for each show; a start of 0 means no frame has been seen yet.
        frames = 0;
        windowStartNanos = 0;
        Choreographer.getInstance().postFrameCallback(this);
    }

    private void hide() {
        // Removing the callback stops the chain of reposts from doFrame.
        Choreographer.getInstance().removeFrameCallback(this);
        if (showing) {
            showing = false;
            windowManager.removeView(fpsView);
        }
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        // A callback already queued when hide ran ends here without reposting.
        if (!showing) {
            return;
        }
        if (windowStartNanos == 0) {
            windowStartNanos = frameTimeNanos;
        }
        frames++;
        long elapsed = frameTimeNanos - windowStartNanos;
        if (elapsed >= ONE_SECOND_NANOS) {
            // Rate is frames over the elapsed time, rounded: 61 frames in 1,016,000,000 ns gives
            // 61 × 1e9 / 1.016e9 ≈ 60.04, shown as "60 fps".
            fpsView.setText(Math.round(frames * (double) ONE_SECOND_NANOS / elapsed) + " fps");
            frames = 0;
            windowStartNanos = frameTimeNanos;
        }
        // A frame callback fires once, so it is posted again to see the next frame.
        Choreographer.getInstance().postFrameCallback(this);
    }
}

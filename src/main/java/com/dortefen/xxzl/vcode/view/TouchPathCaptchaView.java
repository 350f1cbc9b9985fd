/*
 * Trace captcha panel: the user draws on TouchPathImageView, and lifting the finger submits the
 * drawn track as JSON. loadImages resets the panel and starts a worker thread that downloads the
 * single background image and posts it to the image view on the UI thread. A newer call interrupts
 * the previous thread. showResult only shows the message text, and the refresh button calls
 * refresh.
 */
package com.dortefen.xxzl.vcode.view;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dortefen.wmda.autobury.WmdaAgent;
import com.dortefen.xxzl.vcode.R;
import com.dortefen.xxzl.vcode.CaptchaContext;
import com.dortefen.xxzl.vcode.util.VCodeLogger;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 轨迹验证码
 */
public class TouchPathCaptchaView extends BaseCaptchaView {

    private TouchPathImageView touchPathImage;
    private TouchPathImageLoader imageLoader;
    private TextView messageView;

    public TouchPathCaptchaView(CaptchaContext captchaCtx) {
        super(captchaCtx);
        initView();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        inflate(getContext(), R.layout.touch_path, this);
        touchPathImage = (TouchPathImageView) findViewById(R.id.image);
        touchPathImage.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Submits on every finger lift, encoding the track as {"g":"<track>"}; returning
                // false leaves the event unconsumed, so the image view's own touch handling still
                // receives it.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    final String params = String.format("{\"g\":\"%s\"}", touchPathImage.getTrack());
                    submit(params);
                }
                return false;
            }
        });
        messageView = (TextView) findViewById(R.id.txt_msg);
        findViewById(R.id.btn_refresh).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                WmdaAgent.onViewClick(v);
                refresh();
            }
        });
    }

    @Override
    public void showResult(boolean isOk, String msg) {
        messageView.setVisibility(View.VISIBLE);
        messageView.setText(msg);
    }

    @Override
    public void loadImages(String... url) {
        reset();
        // The older loader stops at its next isInterrupted check, so a slow earlier download does
        // not post over this request's image at those points; only url[0] is used.
        if (imageLoader != null) imageLoader.interrupt();
        imageLoader = new TouchPathImageLoader(this);
        imageLoader.setBackgroundUrl(url[0]);
        imageLoader.start();
    }

    @Override
    public void reset() {
        messageView.setVisibility(View.GONE);
        touchPathImage.reset();
    }

    @Override
    public int getLevel() {
        return 310;
    }

    /**
     * Worker thread that downloads one bitmap; it holds the panel only through a weak reference,
     * so a pending download does not keep a discarded panel in memory.
     */
    private static class TouchPathImageLoader extends Thread {
        private WeakReference<TouchPathCaptchaView> viewRef;
        private String backgroundUrl;

        private TouchPathImageLoader(TouchPathCaptchaView view) {
            viewRef = new WeakReference<TouchPathCaptchaView>(view);
        }

        /**
         * Returns null for an empty URL, an interrupt before connecting or after the response, any
         * status other than 200 (a 404 gives null), or any thrown error; the stream and connection
         * are released in finally either way.
         */
        private Bitmap downloadBitmap(String url) {
            if (TextUtils.isEmpty(url)) return null;
            HttpURLConnection conn = null;
            InputStream is = null;
            try {
                if (isInterrupted()) return null;
                conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setDoInput(true);
                conn.connect();
                if (!isInterrupted() && conn.getResponseCode() == 200) {
                    is = conn.getInputStream();
                    Bitmap bitmap = BitmapFactory.decodeStream(is);
                    return bitmap;
                }
            } catch (Throwable e) {
                e.printStackTrace();
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (Exception ignored) {
                    }
                }
                if (conn != null) conn.disconnect();
            }
            return null;
        }

        void setBackgroundUrl(String url) {
            this.backgroundUrl = url;
        }

        @Override
        public void run() {
            super.run();
            setName("LoadImageThread");
            final Bitmap backgroundBitmap = downloadBitmap(backgroundUrl);
            if (backgroundBitmap == null) {
                VCodeLogger.log("SlideView", "Error getBg");
            }
            
            // A failed download is only logged, not an early exit: the null result is still posted
            // to setImageBitmap.
            if (isInterrupted()) return;
            final TouchPathCaptchaView captchaView = viewRef.get();
            if (captchaView == null) return;
            
            // post moves the bitmap onto the UI thread, since views may only be touched there.
            captchaView.post(new Runnable() {
                @Override
                public void run() {
                    captchaView.touchPathImage.setImageBitmap(backgroundBitmap);
                }
            });
        }
    }
}

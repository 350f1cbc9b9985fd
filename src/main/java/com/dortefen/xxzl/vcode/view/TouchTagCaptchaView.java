/*
 * Tap-the-characters captcha panel: a worker thread downloads a background image and a separate
 * image of the target characters, the user taps points on the background, and the OK button
 * submits the selected points as JSON. One click handler serves both buttons. reset restores the
 * prompt text, colour and OK button that showResult changes. A new loadImages call interrupts the
 * loader still running from the previous one.
 */
package com.dortefen.xxzl.vcode.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortefen.wmda.autobury.WmdaAgent;
import com.dortefen.xxzl.vcode.R;
import com.dortefen.xxzl.vcode.CaptchaContext;
import com.dortefen.xxzl.vcode.util.VCodeLogger;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

public class TouchTagCaptchaView extends BaseCaptchaView implements View.OnClickListener {

    private View successLayout, okButton;
    private TextView messageView;
    private TouchTagImageView touchTagImage;
    private ImageView wordImage;
    private TouchTagImageLoader imageLoader;

    public TouchTagCaptchaView(CaptchaContext captchaCtx) {
        super(captchaCtx);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.touch_captcha, this);
        successLayout = findViewById(R.id.rl_success);
        messageView = (TextView) findViewById(R.id.txt_msg);
        touchTagImage = (TouchTagImageView) findViewById(R.id.img_touch);
        wordImage = (ImageView) findViewById(R.id.img_word);

        okButton = findViewById(R.id.btn_ok);
        okButton.setOnClickListener(this);
        findViewById(R.id.btn_refresh).setOnClickListener(this);
    }

    @Override
    public void showResult(boolean isOk, String msg) {
        // A failure shows the message with an error icon; a success only hides the OK button and
        // leaves the prompt text as it was.
        if (!isOk) {
            messageView.setText(msg);
            messageView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.captcha_check_error, 0, 0, 0);
        } else {
            okButton.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void loadImages(String... url) {
        // Needs two URLs, background first and character image second; with fewer, it logs and
        // returns without resetting the panel.
        if (url == null || url.length < 2) {
            VCodeLogger.log("SlideView", "Error params");
            return;
        }
        reset();
        if (imageLoader != null) imageLoader.interrupt();
        imageLoader = new TouchTagImageLoader(this);
        imageLoader.setBackgroundUrl(url[0]);
        imageLoader.setThumbUrl(url[1]);
        imageLoader.start();
    }

    @Override
    public void reset() {
        okButton.setVisibility(VISIBLE);
        touchTagImage.reset();
        messageView.setText("按顺序点击大图中的文字");
        messageView.setTextColor(Color.parseColor("#666666"));
        // Removes the error icon that showResult sets on failure.
        messageView.setCompoundDrawables(null, null, null, null);
    }

    @Override
    public int getLevel() {
        return 320;
    }

    @Override
    public void onClick(View v) {
        WmdaAgent.onViewClick(v);
        // Any click other than the OK button, here the refresh button, calls refresh. The answer
        // is {"r":"24","p":"<points>"}, with the points taken from the tap image's selection.
        if (v.getId() == R.id.btn_ok) {
            final String params = String.format("{\"r\":\"24\",\"p\":\"%s\"}", touchTagImage.getSelectPX());
            submit(params);
        } else {
            refresh();
        }
    }

    private static class TouchTagImageLoader extends Thread {
        private WeakReference<TouchTagCaptchaView> viewRef;
        private String backgroundUrl, thumbUrl;

        private TouchTagImageLoader(TouchTagCaptchaView view) {
            viewRef = new WeakReference<TouchTagCaptchaView>(view);
        }

        /**
         * Same rules as the trace captcha loader: null for an empty URL, an interrupt, a status
         * other than 200 or any thrown error, with the stream and connection released in finally.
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
                    } catch (Throwable ignored) {
                    }
                }
                if (conn != null) conn.disconnect();
            }
            return null;
        }

        public void setBackgroundUrl(String url) {
            this.backgroundUrl = url;
        }

        public void setThumbUrl(String url) {
            this.thumbUrl = url;
        }

        @Override
        public void run() {
            super.run();
            setName("LoadImageThread");
            final Bitmap backgroundBitmap = downloadBitmap(backgroundUrl);
            if (backgroundBitmap == null)
                VCodeLogger.log("SlideView", "Error getBg");

            // The two downloads run one after the other, and a failed background download does not
            // stop the character image from being fetched.
            final Bitmap thumbBitmap = downloadBitmap(thumbUrl);
            if (thumbBitmap == null)
                VCodeLogger.log("SlideView", "Error getThumb");

            // Both results are posted together even when one is null; nothing is posted if the
            // thread was interrupted or the panel has been garbage collected.
            if (isInterrupted()) return;
            final TouchTagCaptchaView captchaView = viewRef.get();
            if (captchaView == null) return;

            captchaView.post(new Runnable() {
                @Override
                public void run() {
                    captchaView.touchTagImage.setImageBitmap(backgroundBitmap);
                    captchaView.wordImage.setImageBitmap(thumbBitmap);
                }
            });
        }
    }
}

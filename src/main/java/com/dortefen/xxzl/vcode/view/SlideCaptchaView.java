/*
 * Slider captcha panel: dragging the SlideButton moves the piece in SlideImageView step by step,
 * and letting go builds a JSON answer from the image's scroll offset and the recorded drag track,
 * which is passed to submit. Refresh clicks call refresh. loadImages gives the image its new URLs
 * and resets the panel. showResult sets the button's success state and shows the message.
 */
package com.dortefen.xxzl.vcode.view;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.dortefen.wmda.autobury.WmdaAgent;
import com.dortefen.xxzl.vcode.R;
import com.dortefen.xxzl.vcode.CaptchaContext;

import java.util.List;

/**
 * 滑块验证码
 */
public class SlideCaptchaView extends BaseCaptchaView {

    private SlideButton slideButton;
    private SlideImageView slideImage;
    private TextView messageView;

    public SlideCaptchaView(CaptchaContext captchaCtx) {
        super(captchaCtx);
        initView();
    }

    /**
     * Joins points as x,y,time with | between them, scaling both coordinates by the image scale; x
     * is cut to an int while y keeps any fraction. With scale 1.5, a point at x 10 and time 150
     * starts with 15 and ends with 150. An empty track gives an empty string.
     */
    private String encodeTrack(List<SlideButton.TrackPoint> track) {
        StringBuilder sb = new StringBuilder();
        for (SlideButton.TrackPoint tp : track) {
            if (sb.length() > 0) sb.append("|");
            sb.append((int) (tp.getX() * slideImage.getScale())).append(",");
            sb.append(tp.getY() * slideImage.getScale()).append(",");
            sb.append(tp.getTime());
        }
        return sb.toString();
    }

    private void initView() {
        inflate(getContext(), R.layout.slide_captcha, this);
        slideButton = (SlideButton) findViewById(R.id.slide);
        slideImage = (SlideImageView) findViewById(R.id.image);
        messageView = (TextView) findViewById(R.id.txt_msg);

        findViewById(R.id.btn_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WmdaAgent.onViewClick(v);
                refresh();
            }
        });

        slideButton.setOnSlideBarChangeListener(new SlideButton.SlideBarChangeListener() {
            @Override
            public void onStartTracking(SlideButton view) {
            }

            @Override
            public void onProgressChanged(SlideButton view, int progress, boolean fromUser) {
                slideImage.setPosition(progress);
            }

            @Override
            public void onStopTracking(SlideButton view) {
                // With a scroll offset of 120 the answer reads {"x":120,"track":"..."}, with x
                // unquoted and the encoded track as a quoted string.
                final String params = String.format("{\"x\":%s,\"track\":\"%s\"}", slideImage.getScrollPX(), encodeTrack(view.getTrack()));
                submit(params);
            }

        });

        slideImage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Runs on every global layout pass, so the button's thumb keeps the image's thumb
                // size after any re-layout.
                slideButton.setThumbSize(slideImage.getThumbSize());
            }
        });
    }

    @Override
    public void showResult(boolean isOk, String msg) {
        slideButton.setSuccess(isOk);
        messageView.setVisibility(View.VISIBLE);
        messageView.setText(msg);
    }

    @Override
    public void loadImages(String... url) {
        slideImage.setUrls(url);
        // Hides the previous message and returns the slider to its start for the new image.
        reset();
    }

    @Override
    public void reset() {
        messageView.setVisibility(View.GONE);
        slideButton.reset();
    }

    @Override
    public int getLevel() {
        return 310;
    }
}

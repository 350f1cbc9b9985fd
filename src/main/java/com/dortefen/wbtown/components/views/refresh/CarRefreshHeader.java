/*
 * Pull-to-refresh header for SmartRefreshLayout that shows a logo growing with the pull, an
 * animated loading image while refreshing, and a slide-out when refreshing ends. Construction
 * parses the styled attributes, then inflates the content pinned to the bottom at the configured
 * height and builds the slide animation. Content height, logo, loading logo and title are
 * required, and a missing one throws IllegalArgumentException. While the user drags, onMoving
 * scales the logo from 0 to 1 across the configured pull range, and onStartAnimator swaps in the
 * loading image. onFinish slides that image to the right and returns how long the layout should
 * wait, and when the slide ends the static logo is shown again.
 */
package com.dortefen.wbtown.components.views.refresh;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.AttrRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.dortefen.commons.log.Logger2;
import com.dortefen.commons.picture.fresco.widget.WubaDraweeView;
import com.dortefen.wbtown.R;

public class CarRefreshHeader extends FrameLayout implements RefreshHeader {

    /**
     * Milliseconds returned from onFinish, and the length of the logo slide, when the matching
     * attributes are absent.
     */
    private static final int DEFAULT_FINISH_DURATION = 500;
    private static final int DEFAULT_ANIM_DURATION = 600;
    private int finishDuration = DEFAULT_FINISH_DURATION;
    private int animDuration = DEFAULT_ANIM_DURATION;

    private WubaDraweeView logoView;
    private WubaDraweeView loadingLogoView;
    private TextView titleTextView;
    private Context context;
    private View headerView;
    /**
     * Content height in pixels from the required attribute; it sizes the inflated content and is
     * the default pullMaxDistance.
     */
    private float headerHeight;
    /**
     * Pull offset in pixels below which the logo stays at scale 0; it stays 0 when the attribute
     * is absent.
     */
    private float pullStartOffset;
    /**
     * Extra pull, past pullStartOffset, over which the logo grows from scale 0 to 1.
     */
    private float pullMaxDistance;

    @DrawableRes
    private int logoRes;
    @DrawableRes
    private int loadingLogoRes;
    @StringRes
    private int titleRes;
    /**
     * Stays 0 when no background attribute is given, which makes onInitialized skip the background
     * request.
     */
    @ColorRes
    private int bgColorRes;

    private Animation logoAnimation;
    /**
     * Logo size in pixels, captured after the first layout pass in onInitialized.
     */
    private float logoWidth;
    private float logoHeight;

    public CarRefreshHeader(@NonNull Context context) {
        this(context, null);
    }

    public CarRefreshHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CarRefreshHeader(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(context, attrs);
    }


    /**
     * Order matters: inflateView reads headerHeight and the resource ids that parseAttributes
     * sets, and the animation must exist before onFinish can play it.
     */
    private void init(Context context, AttributeSet attrs) {
        parseAttributes(context, attrs);
        inflateView(context);
        initAnimation();
        showLogoView();
    }

    private void inflateView(Context context) {
        // Inflated with a null root, so the layout params are supplied explicitly below instead of
        // coming from the XML root.
        headerView = LayoutInflater.from(context).inflate(R.layout.view_refresh_header, null);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, (int) headerHeight, Gravity.BOTTOM);
        addView(headerView, layoutParams);

        logoView = headerView.findViewById(R.id.refresh_header_logo_image_view);
        // Starts fully shrunk, so the logo stays invisible until the pull passes pullStartOffset.
        logoView.setScaleX(0);
        logoView.setScaleY(0);

        loadingLogoView = headerView.findViewById(R.id.refresh_header_loading_logo_image_view);
        // The loading image is decoded as an animated GIF.
        loadingLogoView.setIsGif(true);
        loadingLogoView.setImageResId(loadingLogoRes);
        logoView.setImageResId(logoRes);
        titleTextView = headerView.findViewById(R.id.refresh_header_title_text);
        titleTextView.setText(titleRes);
    }

    // indices into R.styleable.CarRefreshHeader
    private void parseAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CarRefreshHeader);
        // The finally block recycles the TypedArray on every path, including the exceptions for
        // missing required attributes.
        try {

        // Index 0 is the required content height; a layout that omits it makes the constructor
        // throw.
        if (!typedArray.hasValue(0)) {
            throw new IllegalArgumentException("you must set content height value");
        }
        headerHeight = typedArray.getDimension(0, 0);

        if (!typedArray.hasValue(5)) {
            throw new IllegalArgumentException("you must set a logo");
        }
        // Because hasValue was checked first, the fallback drawable is used only if the attribute
        // holds something other than a resource reference.
        logoRes = typedArray.getResourceId(5,
                R.drawable.refresh_header_car_icon);

        if (!typedArray.hasValue(4)) {
            throw new IllegalArgumentException("you must set a loading logo");
        }
        loadingLogoRes = typedArray.getResourceId(4,
                R.drawable.refresh_header_car_loading);

        if (!typedArray.hasValue(8)) {
            throw new IllegalArgumentException("you must set a title");
        }
        titleRes = typedArray.getResourceId(
                8, R.string.refresh_header_car_title);

        // Optional attributes other than the max pull distance leave the field values untouched
        // when absent, for example 500/600 ms for the durations and 0 for pullStartOffset. The max
        // pull distance falls back to the content height.
        if (typedArray.hasValue(1)) {
            bgColorRes = typedArray.getResourceId(1,
                    R.color.refresh_header_car_bg_color);
        }

        if (typedArray.hasValue(3)) {
            finishDuration = typedArray.getInt(3, DEFAULT_FINISH_DURATION);
        }

        if (typedArray.hasValue(2)) {
            animDuration = typedArray.getInt(2, DEFAULT_ANIM_DURATION);
        }

        if (typedArray.hasValue(6)) {
            pullStartOffset = typedArray.getDimension(6, 0);
        }

        // Example: with a 100 px content height and no max attribute, pullMaxDistance is 100 px,
        // so the logo reaches full size at pullStartOffset plus 100 px.
        if (typedArray.hasValue(7)) {
            pullMaxDistance = typedArray.getDimension(
                    7, headerHeight
            );
        } else {
            pullMaxDistance = headerHeight;
        }
        } finally {
            typedArray.recycle();
        }
    }

    private void initAnimation() {
        // Moves from its own position by the full width of its parent along X with no change in Y,
        // so the loading image slides out to the right.
        logoAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_PARENT, 1f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        logoAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Restores the static logo after the slide, so the next pull starts from the logo
                // state.
                onLogoAnimationEnd();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // The duration is fixed at construction from animDuration.
        logoAnimation.setDuration(animDuration);
    }

    /**
     * Uses the same scaling as onMoving but can be called directly; the percent argument is
     * ignored and recomputed. Example: pullStartOffset 20, pullMaxDistance 100 and offset 70 give
     * 0.5, while offset 150 gives 1.3, which is clamped to 1.
     */
    public void scaleLogo(float percent, int offset, int headerHeight, int extra) {
        if (offset >= pullStartOffset) {
            percent = (offset - pullStartOffset) / pullMaxDistance;
            float scaleX = Math.min(1, percent);
            float scaleY = Math.min(1, percent);

            logoView.setScaleX(scaleX);
            logoView.setScaleY(scaleY);
        } else {
            logoView.setScaleX(0);
            logoView.setScaleY(0);
        }
    }

    private void playAnimation(Animation animation) {
        // Skips the call when no animation is given.
        if (animation == null) {
            return;
        }
        // Plays on the loading image, which onStartAnimator has made visible.
        loadingLogoView.startAnimation(animation);
    }


    /**
     * Idle state: the static logo is shown, and the loading image is hidden but still takes its
     * layout space.
     */
    private void showLogoView() {
        logoView.setVisibility(VISIBLE);
        loadingLogoView.setVisibility(INVISIBLE);
    }

    private void showLoadingView() {
        loadingLogoView.setVisibility(VISIBLE);
        logoView.setVisibility(INVISIBLE);
    }

    private void onLogoAnimationEnd() {
        logoView.setVisibility(VISIBLE);
        loadingLogoView.setVisibility(INVISIBLE);
    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int headerHeight) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        // Horizontal drags are reported as unsupported, and onHorizontalDrag ignores them.
        return false;
    }

    public void onScrollExtra(float percent, int offset, int headerHeight, int extra) {

    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

    }

    //-----------------------------------------override---------------------------------------------------------------------

    @NonNull
    @Override
    public View getView() {
        return this;//真实的视图就是自己，不能返回null
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate style: the refresh layout moves this header along with the content as the
        // spinner changes.
        return SpinnerStyle.Translate;
    }


    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
        Logger2.debug("onInitialized");
        // The background is requested from the kernel only when a color attribute was set, and the
        // resource is resolved to a color value here.
        if (bgColorRes != 0) {
            kernel.requestDrawBackgroundFor(this, context.getResources().getColor(bgColorRes));
        }
        // Posted so the logo size is read after layout has assigned the view its size.
        post(new Runnable() {
            @Override
            public void run() {
                logoWidth = logoView.getWidth();
                logoHeight = logoView.getHeight();
            }
        });
    }


    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // Scales only while the finger is dragging; during release and rebound the last scale is
        // kept.
        if (isDragging) {
            if (offset >= pullStartOffset) {
                percent = (offset - pullStartOffset) / pullMaxDistance;
                float scaleX = Math.min(1, percent);
                float scaleY = Math.min(1, percent);
                logoView.setScaleX(scaleX);
                logoView.setScaleY(scaleY);
            } else {
                logoView.setScaleX(0);
                logoView.setScaleY(0);
            }
        }
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        Logger2.debug("onStartAnimator");
        // Refreshing begins, so the loading image replaces the logo.
        showLoadingView();
    }


    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // Slides the loading image out and returns finishDuration in milliseconds, the time the
        // layout waits before closing the header.
        playAnimation(logoAnimation);
        return finishDuration;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }
}

/*
 * Simpler pull-to-refresh header that shows one logo. The logo is scaled to the pull distance only
 * when scaleLogo is called, since onMoving and the other layout callbacks do nothing. Construction
 * reads the required content height and logo, throwing IllegalArgumentException when either is
 * missing. It also reads an optional background color, finish delay, start offset and max
 * distance, then inflates the content pinned to the bottom with the logo at scale 0. onFinish
 * returns the configured delay, which defaults to 0.
 */
package com.dortefen.wbtown.components.views.refresh;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.AttrRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.dortefen.commons.picture.fresco.widget.WubaDraweeView;
import com.dortefen.wbtown.R;

public class NewYearRefreshHeader extends FrameLayout implements RefreshHeader {
    private static final int DEFAULT_FINISH_DELAY = 0;
    /**
     * Milliseconds returned from onFinish; 0 lets the layout close right away.
     */
    private int finishDelay = DEFAULT_FINISH_DELAY;

    private WubaDraweeView logoView;
    private Context context;
    private View headerView;
    private float headerHeight;
    private float pullStartOffset = 0;    //下拉拉开的偏移量
    /**
     * Pull distance, past pullStartOffset, over which the logo grows to full size; a value of 0 or
     * less is replaced after parsing.
     */
    private float pullMaxDistance;

    @DrawableRes
    private int logoRes;

    @ColorRes
    private int bgColorRes = R.color.refresh_header_new_year_bg_color;

    public NewYearRefreshHeader(@NonNull Context context) {
        this(context, null);
    }

    public NewYearRefreshHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewYearRefreshHeader(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        parseAttributes(context, attrs);
        inflateView(context);
    }

    // indices into R.styleable.NewYearRefreshHeader
    private void parseAttributes(Context context, AttributeSet attrs) {
        // There is no try/finally here, so each throw path recycles the TypedArray itself before
        // throwing.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NewYearRefreshHeader);

        if (!typedArray.hasValue(0)) {
            typedArray.recycle();
            throw new IllegalArgumentException("you must set content height value");
        }
        headerHeight = typedArray.getDimension(0, 0);

        if (!typedArray.hasValue(5)) {
            typedArray.recycle();
            throw new IllegalArgumentException("you must set a logo");
        }
        logoRes = typedArray.getResourceId(5,
                R.drawable.refresh_header_car_icon);

        if (typedArray.hasValue(1)) {
            bgColorRes = typedArray.getResourceId(1,
                    R.color.refresh_header_car_bg_color);
        }

        if (typedArray.hasValue(2)) {
            finishDelay = typedArray.getInt(2,
                    DEFAULT_FINISH_DELAY);
        }

        if (typedArray.hasValue(3)) {
            pullStartOffset = typedArray.getDimension(
                    3, 0);
        }

        if (typedArray.hasValue(4)) {
            pullMaxDistance = typedArray.getDimension(
                    4, headerHeight
            );
        }
        typedArray.recycle();

        // An absent or non-positive max distance becomes the remaining height: a 120 px header
        // with a 20 px start offset gives 100 px.
        if (pullMaxDistance <= 0) {
            pullMaxDistance = headerHeight - pullStartOffset;
        }
    }

    private void inflateView(Context context) {
        // Null root, so the explicit bottom-aligned params below set the content size.
        headerView = LayoutInflater.from(context).inflate(R.layout.view_refresh_header_new_year, null);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, (int) headerHeight, Gravity.BOTTOM);
        addView(headerView, layoutParams);
        logoView = headerView.findViewById(R.id.refresh_header_logo_image_view);
        // Starts shrunk to nothing until scaleLogo grows it.
        logoView.setScaleX(0);
        logoView.setScaleY(0);
        logoView.setImageResId(logoRes);
    }

    /**
     * Public entry for callers that drive the logo; percent is recomputed from offset. For
     * example, start 20 and max 100 give 0.5 at offset 70, and offset 150 is clamped to 1.
     */
    public void scaleLogo(float percent, int offset, int headerHeight, int extra) {
        if (offset >= pullStartOffset) {
            percent = (offset - pullStartOffset) / pullMaxDistance;
            float scaleX = Math.min(1, percent);
            float scaleY = Math.min(1, percent);
            // Scaling shrinks around the view center by default, so shifting down by half the lost
            // height keeps the bottom edge fixed. A logo of height 80 at scale 0.5 shifts 20 px,
            // which moves its visible 20..60 band to 40..80.
            float translationY = (logoView.getHeight() - logoView.getHeight() * scaleY) / 2;
            logoView.setScaleX(scaleX);
            logoView.setScaleY(scaleY);
            logoView.setTranslationY(translationY);
        } else {
            // Below the start offset the logo is hidden; translationY keeps its last value, which
            // has no visible effect at scale 0.
            logoView.setScaleX(0);
            logoView.setScaleY(0);
        }
    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int headerHeight) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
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
        return SpinnerStyle.Translate;
    }


    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {

    }


    /**
     * Drag events are ignored here, so the logo stays at scale 0 unless scaleLogo is invoked.
     */
    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }


    /**
     * Returns finishDelay, the time in milliseconds the layout waits before closing the header.
     */
    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        return finishDelay;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

}

/*
 * Supplies the header view for a SmartRefreshLayout refresh container. The constructor inflates a
 * fixed-height layout holding an arrow image, a loading image and a status text. The refresh
 * layout then reports drag progress through the RefreshHeader callbacks. Only onStateChanged acts
 * on them, by swapping the text, switching the image visibility and rotating the arrow. getView
 * hands back this view itself, so the container attaches it directly as the header.
 */
package com.dortefen.wbtown.hybrid.refresh;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.dortefen.wbtown.hybrid.R;

public class WebViewRefreshHeader extends FrameLayout implements RefreshHeader {

    private static final String TEXT_PULL_DOWN = "下拉刷新";
    private static final String TEXT_RELEASE = "松开加载";
    private static final String TEXT_LOADING = "正在加载";

    private View headerView;
    /**
     * Used unchanged as the header's height in raw pixels, not dp, when the inflated view is
     * added.
     */
    private int headerHeight = 120;
    private TextView statusText;
    private ImageView loadingImage;
    private ImageView staticImageView;
    private AnimationDrawable loadingAnimation;

    public WebViewRefreshHeader(@NonNull Context context) {
        this(context, null);
    }

    public WebViewRefreshHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors chain here, so initView runs exactly once however the view is
     * created.
     */
    public WebViewRefreshHeader(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the refresh layout move the header along with the pulled content.
        return SpinnerStyle.Translate;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onReleased(@NonNull RefreshLayout layout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onInitialized(RefreshKernel layout, int height, int maxDragHeight) {

    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int height) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        // The return value is the delay the refresh layout waits before retracting the header, and
        // 0 asks for none.
        return 0;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // Trace of one pull: dragging starts in PullDownToRefresh with the arrow at 0 degrees.
        // Passing the threshold enters ReleaseToRefresh, where the arrow animates to 180 and the
        // release text shows. Letting go enters Refreshing, which hides the arrow and shows the
        // loading image. States not listed fall through unchanged.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                staticImageView.setVisibility(VISIBLE);
                staticImageView.animate().rotation(0);
                statusText.setText(TEXT_PULL_DOWN);
                break;
            case Refreshing:
                staticImageView.setVisibility(GONE);
                loadingImage.setVisibility(VISIBLE);
                statusText.setText(TEXT_LOADING);
                break;
            case ReleaseToRefresh:
                staticImageView.setVisibility(VISIBLE);
                staticImageView.animate().rotation(180);
                statusText.setText(TEXT_RELEASE);
                break;
            // The status text is left as is here. The pull-down text and 0-degree arrow return
            // only when the state goes back to None.
            case RefreshFinish:
                loadingImage.setVisibility(GONE);
                staticImageView.setVisibility(VISIBLE);
                break;
        }
    }

    private void initView(Context context, AttributeSet attrs) {
        // With a null root the XML root's own layout params are dropped, which is why explicit
        // params are built on the next line.
        headerView = LayoutInflater.from(context).inflate(R.layout.view_webview_refresh_header, null);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, headerHeight, Gravity.CENTER);
        this.addView(headerView, layoutParams);

        loadingImage = headerView.findViewById(R.id.webview_refresh_header_loading_image);
        statusText = headerView.findViewById(R.id.webview_refresh_header_loading_text);
        staticImageView = headerView.findViewById(R.id.webview_refresh_header_static_image);

        Resources resources = context.getResources();
        // The cast requires this resource to be an animation list. The animation is started once
        // and keeps running, and onStateChanged's visibility changes decide when it is seen.
        loadingAnimation = (AnimationDrawable) resources.getDrawable(R.drawable.webview_refresh_header_loading);
        loadingImage.setBackgroundDrawable(loadingAnimation);
        loadingAnimation.start();
    }
}

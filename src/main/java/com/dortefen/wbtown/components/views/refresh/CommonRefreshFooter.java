/*
 * Load-more footer for SmartRefreshLayout with a 120.5 dp area holding a progress image and a line
 * of text. It starts in the loading state. After a failed load the owner calls showLoadError,
 * which swaps in the error image and text, makes the container clickable and moves the spinner
 * through the kernel. A click restores the loading state, finishes the pending load-more and
 * starts a new one. onInitialized must run before showLoadError or a click, since both use the
 * kernel and layout references it stores.
 */
package com.dortefen.wbtown.components.views.refresh;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.dortefen.wbtown.R;
import com.dortefen.wmda.autobury.WmdaAgent;

public class CommonRefreshFooter extends FrameLayout implements RefreshFooter, View.OnClickListener {
    /**
     * Captured in onInitialized; null before it.
     */
    private RefreshLayout refreshLayout;
    private RefreshKernel refreshKernel;
    private LinearLayout footerContainer;
    private ProgressBar loadProgressBar;
    private TextView loadTextView;
    /**
     * Both image and text pairs are loaded once in init and swapped by showLoadError and
     * showLoading.
     */
    private Drawable errorDrawable;
    private Drawable loadingDrawable;
    private String errorText;
    private String loadingText;

    public CommonRefreshFooter(Context context) {
        this(context, null);
    }

    public CommonRefreshFooter(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonRefreshFooter(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    private void init(Context context, AttributeSet attrs) {
        // Inflated with a null root, so the layout params passed to addView at the end decide the
        // size.
        View footerView = LayoutInflater.from(context).inflate(R.layout.view_refresh_footer, null);

        errorDrawable = context.getResources().getDrawable(R.drawable.gray_circle_loading_icon);
        loadingDrawable = context.getResources().getDrawable(R.drawable.gray_circle_loading_bg);
        errorText = context.getResources().getString(R.string.refresh_footer_load_error_text);
        loadingText = context.getResources().getString(R.string.refresh_footer_loading_text);
        loadTextView = footerView.findViewById(R.id.refresh_footer_load_text);
        loadProgressBar = footerView.findViewById(R.id.refresh_footer_progressbar);
        footerContainer = footerView.findViewById(R.id.refresh_footer_container);

        // Both the indeterminate and the progress drawable are set, so the bar shows the same
        // image in either mode.
        loadProgressBar.setIndeterminateDrawable(loadingDrawable);
        loadProgressBar.setProgressDrawable(loadingDrawable);
        loadTextView.setText(loadingText);

        // 120.5 dp is converted to pixels for the current screen density before the content is
        // added.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, com.dortefen.commons.utils.DensityUtils.dip2px(context, 120.5f));
        addView(footerView, layoutParams);
    }

    /**
     * Public entry that the owner calls after a load fails; it needs refreshKernel from
     * onInitialized.
     */
    public void showLoadError() {
        loadProgressBar.setIndeterminateDrawable(errorDrawable);
        loadProgressBar.setProgressDrawable(errorDrawable);
        loadTextView.setText(errorText);
        // The container reacts to clicks only while the error state is shown.
        footerContainer.setOnClickListener(this);
        // Asks the kernel to move the spinner to a fixed negative position, passing false as the
        // drag flag.
        refreshKernel.moveSpinner(-333, false);
    }

    private void showLoading() {
        loadProgressBar.setIndeterminateDrawable(loadingDrawable);
        loadProgressBar.setProgressDrawable(loadingDrawable);
        loadTextView.setText(loadingText);
        // Removing the listener makes the loading state ignore taps.
        footerContainer.setOnClickListener(null);
    }

    //----------------------------------------------override------------------------------------------------------------------------------------

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Returns false and keeps no no-more-data state.
        return false;
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
        this.refreshKernel = kernel;
        this.refreshLayout = kernel.getRefreshLayout();
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    public boolean canLoadMore(boolean haveMore) {
        return false;
    }

    public void onPullingExtra(float percent, int offset, int headerHeight, int extra) {

    }

    public void onReleasingExtra(float percent, int offset, int footerHeight, int extra) {

    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int footerHeight) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // Returns 0, so the layout does not wait after a load finishes.
        return 0;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

    }

    /**
     * Retry: the UI returns to loading first, then the pending load-more is finished before
     * autoLoadMore starts a new one.
     */
    @Override
    public void onClick(View v) {
        WmdaAgent.onViewClick(v);
        showLoading();
        refreshLayout.finishLoadMore();
        refreshLayout.autoLoadMore();
    }
}

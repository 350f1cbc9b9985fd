/*
 * A vertical, centred overlay holding a ProgressBar and a message TextView. It starts hidden;
 * stateToLoading sets the message and shows it, and stateToNormal hides it again. Taps on the
 * message go to whatever listener setOnButClickListener last stored.
 */
package com.dortefen.loginsdk.views.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dortefen.loginsdk.R;

/**
 * 请求中的加载视图：stateToLoading显示并拦截点击，stateToNormal隐藏
 */
public class RequestLoadingView extends LinearLayout {

    private TextView messageView;
    private View.OnClickListener butClickListener;

    public RequestLoadingView(Context context) {
        super(context);
        init(context);
    }

    public RequestLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RequestLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Being clickable makes the overlay consume taps while it is shown, so views behind it do
        // not receive them.
        setClickable(true);
        addView(new ProgressBar(context), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        addView(messageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        messageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at tap time, so the listener can be set or replaced after
                // construction.
                if (butClickListener != null) {
                    butClickListener.onClick(v);
                }
            }
        });
        // GONE rather than INVISIBLE, so the view takes no layout space until stateToLoading.
        setVisibility(GONE);
    }

    /**
     * 点击加载文案时的回调，传null取消
     */
    public void setOnButClickListener(View.OnClickListener listener) {
        butClickListener = listener;
    }

    public void stateToLoading() {
        // Uses the request_loading_info string as the default message.
        stateToLoading(getContext().getString(R.string.request_loading_info));
    }

    public void stateToLoading(String message) {
        messageView.setText(message);
        setVisibility(VISIBLE);
    }

    public void stateToNormal() {
        setVisibility(GONE);
    }
}

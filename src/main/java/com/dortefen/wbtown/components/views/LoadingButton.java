/*
 * A compound button is built from an inflated layout that holds a text label and a progress bar;
 * showLoading and hideLoading swap which of the two is visible. It starts disabled, and its label
 * comes from the button_text attribute. Enabling or disabling the container is copied onto the
 * label, so the label's state-dependent styling follows it.
 */
package com.dortefen.wbtown.components.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dortefen.wbtown.R;

public class LoadingButton extends LinearLayout {

    private TextView textView = null;


    private ProgressBar progressBar =null;


    private RelativeLayout container =null;

    private String text;

    public LoadingButton(Context context) {
        super(context);
        initView(context, null);
    }


    public LoadingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }


    public LoadingButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }


    private void initView(Context context, AttributeSet attrs) {
        // Passing this as the root attaches the layout's views as children of this LinearLayout.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.control_progressbutton, this);

        textView = view.findViewById(R.id.progressbutton_text_textContent);
        progressBar = view.findViewById(R.id.progressbutton_progressbar);
        container = view.findViewById(R.id.progressbutton_container);

        // Must run after textView is found, because the overridden setEnabled calls
        // textView.setEnabled.
        setEnabled(false);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LoadingButton);

        if (null != typedArray) {
            // With no attributes, as from the one-argument constructor, the text is null and the
            // label shows nothing.
            text = typedArray.getString(R.styleable.LoadingButton_button_text);
            textView.setText(text);
            typedArray.recycle();

        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    /**
     * 按钮显示加载中
     */
    public void showLoading() {
        if (null != progressBar  && null != textView) {
            progressBar.setVisibility(VISIBLE);
            // INVISIBLE rather than GONE keeps the label's space, so the button keeps its size
            // while loading.
            textView.setVisibility(INVISIBLE);
        }
    }


    /**
     * 按钮隐藏加载中
     */
    public void hideLoading() {
        if (null != progressBar ) {
            progressBar.setVisibility(INVISIBLE);
            textView.setVisibility(VISIBLE);
        }
    }


    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        textView.setEnabled(enabled);
    }
}

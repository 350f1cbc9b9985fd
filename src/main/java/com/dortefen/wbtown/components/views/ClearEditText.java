/*
 * An EditText shows a clear icon in its right compound-drawable slot only while it has focus and
 * holds text, and it empties itself when that icon is tapped. The view registers itself as its own
 * focus listener and text watcher in init, so icon visibility is recalculated on every focus
 * change and every edit. Replacing the focus listener from outside stops the focus updates. The
 * hit test in onTouchEvent relies on the right slot being non-null exactly when the icon is shown.
 */
package com.dortefen.wbtown.components.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.dortefen.wbtown.R;

/**
 * 带删除按钮的EditText
 */
public class ClearEditText extends EditText implements TextWatcher, View.OnFocusChangeListener {

    private Drawable clearIcon;
    private boolean hasFocus;

    public ClearEditText(Context context) {
        super(context);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Index 2 is the right slot (left, top, right, bottom); a right drawable given in XML
        // takes the place of the default icon.
        clearIcon = getCompoundDrawables()[2];
        if (clearIcon == null) {
            clearIcon = getResources().getDrawable(R.drawable.icon_input_clean);
        }
        // setCompoundDrawables draws with the drawable's own bounds, so they must be set before it
        // is shown.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFocus = hasFocus;
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    /**
     * 设置清除图标的显示与隐藏
     */
    protected void setClearIconVisible(boolean visible) {
        Drawable rightD = visible ? clearIcon : null;
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1],
                rightD, getCompoundDrawables()[3]);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (getCompoundDrawables()[2] != null) {
                // The tap must fall in the strip between the text area's right edge and the right
                // padding, e.g. width 300, total right padding 50 and padding 10 give 250 < x <
                // 290.
                boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight())
                        && (event.getX() < ((getWidth() - getPaddingRight())));
                if (touchable) {
                    // Clearing fires onTextChanged with length 0, which hides the icon while
                    // focused; the event still goes to super afterwards.
                    this.setText("");
                }
            }
        }
        return super.onTouchEvent(event);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        //开始变化前
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only while focused, since an unfocused field keeps the icon hidden regardless of its
        // text.
        if (hasFocus) {
            setClearIconVisible(s.length() > 0);
        }

    }

    @Override
    public void afterTextChanged(Editable s) {
        //变化以后
    }
}

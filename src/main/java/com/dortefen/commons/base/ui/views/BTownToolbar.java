package com.dortefen.commons.base.ui.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.dortefen.wbtown.common.R;

/**
 * The app's title bar: a back icon on the left, an optional text button on each side and a
 * centered title. Clicks go to the ToolbarCallback set on it; BaseActivity and BaseFragment set
 * themselves as that callback when their layout holds a toolbar.
 */
public class BTownToolbar extends RelativeLayout implements View.OnClickListener {

    private ImageView navigationIcon;
    private TextView leftText;
    private TextView centerTitle;
    private TextView rightText;

    private ToolbarCallback toolbarCallback;

    public BTownToolbar(@NonNull Context context) {
        this(context, null);
    }

    public BTownToolbar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BTownToolbar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_btown_toolbar, this, true);
        navigationIcon = findViewById(R.id.toolbar_navigation_icon);
        leftText = findViewById(R.id.toolbar_left_text);
        centerTitle = findViewById(R.id.toolbar_center_title);
        rightText = findViewById(R.id.toolbar_right_text);

        navigationIcon.setOnClickListener(this);
        leftText.setOnClickListener(this);
        rightText.setOnClickListener(this);
    }

    public void setToolbarCallback(ToolbarCallback callback) {
        this.toolbarCallback = callback;
    }

    public void setCenterTitle(CharSequence title) {
        centerTitle.setText(title);
    }

    public void setCenterTitle(@StringRes int titleRes) {
        centerTitle.setText(titleRes);
    }

    /**
     * Setting a text also shows its button; an empty text hides it again.
     */
    public void setLeftText(String text) {
        leftText.setText(text);
        leftText.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setRightText(String text) {
        rightText.setText(text);
        rightText.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    /**
     * A disabled right button is greyed out and ignores clicks.
     */
    public void setRightTextEnable(boolean enable) {
        rightText.setEnabled(enable);
    }

    public void showTextButtons() {
        leftText.setVisibility(VISIBLE);
        rightText.setVisibility(VISIBLE);
    }

    public void hideLeftIcon() {
        navigationIcon.setVisibility(GONE);
    }

    @Override
    public void onClick(View v) {
        if (toolbarCallback == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.toolbar_navigation_icon) {
            toolbarCallback.onNavigationClick();
        } else if (id == R.id.toolbar_left_text) {
            toolbarCallback.onLeftTextClick();
        } else if (id == R.id.toolbar_right_text) {
            toolbarCallback.onRightTextClick();
        }
    }

    /**
     * Clicks on the two text buttons.
     */
    public interface TextClickListener {
        void onLeftTextClick();

        void onRightTextClick();
    }

    /**
     * All toolbar clicks: the text buttons and the back icon.
     */
    public interface ToolbarCallback extends TextClickListener {
        void onNavigationClick();
    }
}

/*
 * Frame layout that inflates a loading layout to fill itself and lets callers set or hide the text
 * of its message view.
 */
package com.dortefen.commons.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortefen.wbtown.common.R;

public class WBTownLoadingView extends FrameLayout {

    private TextView loadingText;


    public WBTownLoadingView(@NonNull Context context) {
        this(context, null);
    }

    public WBTownLoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WBTownLoadingView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflated without a parent, so the root's own layout parameters are dropped; addView
        // below supplies MATCH_PARENT in both directions instead.
        View     rootView = LayoutInflater.from(context).inflate(R.layout.view_wbtown_loading_view, null);
        loadingText = rootView.findViewById(R.id.common_loading_text);

        addView(rootView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setLoadingText(String text) {
        // loadingText is null if the layout has no view with that id, and then the call does
        // nothing.
        if (loadingText != null) {
            // A null or empty text hides the view with GONE, so it takes no space instead of
            // leaving an empty line.
            if (TextUtils.isEmpty(text)) {
                loadingText.setVisibility(GONE);
                return;
            }

            loadingText.setVisibility(VISIBLE);
            loadingText.setText(text);
        }

    }

}

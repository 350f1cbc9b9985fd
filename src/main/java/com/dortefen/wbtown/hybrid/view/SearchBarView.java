/*
 * Extends the shared search bar widget by inflating search_bar_layout into itself after the parent
 * constructor runs. It also exposes setText for the search_text view.
 */
package com.dortefen.wbtown.hybrid.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortefen.wbtown.hybrid.R;

/**
 * 搜索栏
 */

public class SearchBarView extends com.dortefen.android.hybrid.widget.SearchBarView {

    TextView mTextView;

    public SearchBarView(Context context) {
        this(context,null);
    }

    public SearchBarView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public SearchBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every constructor chains here, so mTextView is set before any caller can reach setText.
        initView(context,attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // Inflated without a parent, then attached by addView with the container's default layout
        // params.
        View mView = inflate(context, R.layout.search_bar_layout,null);
        mTextView = mView.findViewById(R.id.search_text);
        addView(mView);
    }

    public void setText(String searchText){
         mTextView.setText(searchText);
    }

}

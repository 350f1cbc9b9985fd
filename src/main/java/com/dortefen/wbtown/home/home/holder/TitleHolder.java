/*
 * Binds a section title row, setting its text and a text colour read from the item as a colour
 * string. The colour falls back to DEFAULT_COLOR when it is missing or can't be parsed. It is set
 * again on every bind, so a recycled row never keeps an earlier item's colour.
 */
package com.dortefen.wbtown.home.home.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.sugaradapter.SugarHolder;
import com.dortefen.wbtown.repo.bean.home.ItemTitleBean;

import java.util.List;

public class TitleHolder extends SugarHolder<ItemTitleBean> {

    private TextView titleText;
    private static final String DEFAULT_COLOR = "#666666";
    public static final LayoutProvider MAPPER = new LayoutProvider() {
        @Override
        public int getLayoutRes() {
            return R.layout.item_home_title;
        }
    };

    @Override
    protected void onBindData(@NonNull ItemTitleBean data, @NonNull List<Object> payloads) {
        bind(data, payloads);
    }

    public TitleHolder(View itemView) {
        super(itemView);
        titleText = (TextView) itemView.findViewById(R.id.tv_item_title);
    }

    protected void bind(@NonNull ItemTitleBean data, @NonNull List<Object> payloads) {
        // An empty title clears the text explicitly instead of leaving the previous item's title
        // on a reused view.
        if (TextUtils.isEmpty(data.getTitle())) {
            titleText.setText("");
        } else {
            titleText.setText(data.getTitle());
        }
        String color = data.getColor();
        if (TextUtils.isEmpty(color)) {
            color = DEFAULT_COLOR;
        }

        int resultColor;
        try {
            // Color.parseColor throws IllegalArgumentException on strings it can't read, such as
            // hex without a leading #; the catch then uses the default grey.
            resultColor = Color.parseColor(color);
        } catch (Exception e) {
            resultColor = Color.parseColor(DEFAULT_COLOR);
        }
        titleText.setTextColor(resultColor);
    }
}

/*
 * Renders one GrowthRecordBean as a list row of three text fields, with the subtitle colored by a
 * color string from the bean. MAPPER supplies the row layout, and the constructor looks up the
 * text views once per holder. onBindData forwards each bind to bind, which ignores payloads.
 */
package com.dortefen.wbtown.home.growthrecord;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.sugaradapter.SugarHolder;
import com.dortefen.wbtown.repo.bean.growthrecord.GrowthRecordBean;

import java.util.List;

public class GrowthRecordHolder extends SugarHolder<GrowthRecordBean> {
    public static final SugarHolder.LayoutProvider MAPPER = new SugarHolder.LayoutProvider() {
        @Override
        public int getLayoutRes() {
            return R.layout.item_growth_record;
        }
    };

    /**
     * Used when the bean gives no color and also when its color string fails to parse.
     */
    private static final String DEFAULT_SUBTITLE_COLOR = "#666666";

    private TextView titleText;
    private TextView secondTitleText;
    private TextView subTitleText;

    @Override
    protected void onBindData(@NonNull GrowthRecordBean t, @NonNull List<Object> payloads) {
        bind(t, payloads);
    }

    public GrowthRecordHolder(View itemView) {
        super(itemView);
        titleText = (TextView) itemView.findViewById(R.id.tv_item_title);
        secondTitleText = (TextView) itemView.findViewById(R.id.tv_item_second_title);
        subTitleText = (TextView) itemView.findViewById(R.id.tv_item_sub_title);
    }

    protected void bind(@NonNull GrowthRecordBean item, @NonNull List<Object> payloads) {
        // Empty or null text is written as "" rather than skipped, so a recycled row does not keep
        // the previous item's text.
        if (TextUtils.isEmpty(item.getTitle())) {
            titleText.setText("");
        } else {
            titleText.setText(item.getTitle());
        }

        if (TextUtils.isEmpty(item.getSecondTitle())) {
            secondTitleText.setText("");
        } else {
            secondTitleText.setText(item.getSecondTitle());
        }

        if (TextUtils.isEmpty(item.getSubTitle())) {
            subTitleText.setText("");
        } else {
            subTitleText.setText(item.getSubTitle());
        }

        String colorStr = item.getSubTitleColor();
        if (TextUtils.isEmpty(colorStr)) {
            colorStr = DEFAULT_SUBTITLE_COLOR;
        }
        int color;
        try {
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException on strings it does not know. For example, "#FF0000" parses,
            // while "abc" lands in the catch and the default color is used.
            color = Color.parseColor(colorStr);
        } catch (Exception e) {
            color = Color.parseColor(DEFAULT_SUBTITLE_COLOR);
        }
        subTitleText.setTextColor(color);
    }
}

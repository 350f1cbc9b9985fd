/*
 * Applies the same spacer logic as the coin variant to a SpaceLineFloor. The height is raised to a
 * minimum, halved and converted from dp to pixels, and the background color falls back to a
 * default when empty or unparseable. The item view's own layout params are rewritten in place on
 * every bind. A Context passed to the constructor is kept alongside the view.
 */
package com.dortefen.wbtown.home.workbench.viewholders;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.commons.utils.DensityUtils;
import com.dortefen.wbtown.repo.bean.workbench.SpaceLineBean;
import com.dortefen.wbtown.repo.bean.workbench.floor.panel.SpaceLineFloor;

public class SpaceLineViewHolder extends BaseFloorViewHolder<SpaceLineFloor> {

    private View mView;
    private Context context;
    private ViewGroup.LayoutParams layoutParams;

    private static final String DEFAULT_COLOR = "#F6F6F6";

    private static final int MIN_HEIGHT = 2;

    public SpaceLineViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        mView = itemView;
        layoutParams = itemView.getLayoutParams();
    }

    @Override
    public void bindData(SpaceLineFloor spaceLineFloor, int position) {
        if (spaceLineFloor != null && spaceLineFloor.getData() != null) {
            SpaceLineBean data = spaceLineFloor.getData();
            int height = data.getHeight();
            // Example: height 7 stays 7 and becomes dp2px(3) after the integer halving. A height
            // of 1 is raised to 2 and becomes dp2px(1).
            if (height < MIN_HEIGHT) {
                height = MIN_HEIGHT;
            }
            String color = data.getColor();
            if (TextUtils.isEmpty(color)) {
                color = DEFAULT_COLOR;
            }
            int colorInt;
            try {
                // An unreadable color string makes parseColor throw, and the default is used
                // instead.
                colorInt = Color.parseColor(color);
            } catch (Exception e) {
                colorInt = Color.parseColor(DEFAULT_COLOR);
            }
            mView.setBackgroundColor(colorInt);
            height = DensityUtils.dp2px(height / 2);
            layoutParams.height = height;
            mView.setLayoutParams(layoutParams);
        }
    }

}

/*
 * Turns a CoinItemSpaceBean's line settings into a spacer row. The height is raised to a minimum,
 * halved and converted from dp to pixels. An empty or unparseable color falls back to a default.
 * The item view and its layout params are captured once and rewritten on every bind.
 */
package com.dortefen.wbtown.home.workbench.viewholders;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.commons.utils.DensityUtils;
import com.dortefen.wbtown.repo.bean.workbench.CoinItemSpaceBean;
import com.dortefen.wbtown.repo.bean.workbench.SpaceLineBean;

public class CoinItemSpaceViewHolder extends BaseFloorViewHolder<CoinItemSpaceBean> {

    private View mView;
    private ViewGroup.LayoutParams layoutParams;

    private static final String DEFAULT_COLOR = "#F6F6F6";

    private static final int MIN_HEIGHT = 2;

    public CoinItemSpaceViewHolder(View itemView) {
        super(itemView);
        mView = itemView;
        layoutParams = itemView.getLayoutParams();
    }

    @Override
    public void bindData(CoinItemSpaceBean spaceLineFloor, int position) {
        if (spaceLineFloor != null && spaceLineFloor.getData() != null) {
            SpaceLineBean data = spaceLineFloor.getData();
            int height = data.getHeight();
            // Heights below 2 become 2. After the integer halving below, 9 gives dp2px(4), and 0
            // or 1 gives dp2px(1).
            if (height < MIN_HEIGHT) {
                height = MIN_HEIGHT;
            }
            String color = data.getColor();
            if (TextUtils.isEmpty(color)) {
                color = DEFAULT_COLOR;
            }
            int colorInt;
            try {
                // Color.parseColor throws on text it cannot read, so the default color is parsed
                // instead and the bind still completes.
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

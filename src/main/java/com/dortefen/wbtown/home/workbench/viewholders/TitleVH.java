/*
 * Shows a floor title with an icon chosen by floor style: the postguide style gets one drawable
 * and every other style gets the other. The title text is cleared before each bind and set only
 * when the bean's floor title is non-empty.
 */
package com.dortefen.wbtown.home.workbench.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dortefen.commons.utils.StringUtils;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.repo.bean.workbench.TitleBean;
import com.dortefen.wbtown.repo.bean.workbench.floor.panel.TitleFloor;

public class TitleVH extends BaseFloorViewHolder<TitleFloor> {

    @BindView(R.id.title_icon)
    ImageView icon;
    @BindView(R.id.title_text)
    TextView titleText;

    public TitleVH(View view) {
        super(view);
    }

    @Override
    public void bindData(TitleFloor titleFloor, int position) {
        // The icon is set on every bind, so it needs no reset; resetViews only clears the text.
        if (TextUtils.equals(titleFloor.getFloorStyle(), "postguide")) {
            icon.setImageResource(R.drawable.town_home_pub_icon);
        } else {
            icon.setImageResource(R.drawable.town_home_share_icon);
        }

        resetViews();
        TitleBean titleBean = titleFloor.getData();

        if (titleBean != null) {
            if (!TextUtils.isEmpty(titleBean.getFloorTitle())) {
                titleText.setText(StringUtils.safeText(titleBean.getFloorTitle()));
            }
        }
    }

    private void resetViews() {
        titleText.setText("");
    }

}

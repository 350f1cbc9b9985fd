/*
 * Shows the heading text of a title floor. bind blanks the label, then sets it to the floor title
 * passed through StringUtils.formatText, but only when the floor carries a bean and its title is
 * not empty; otherwise the label stays blank.
 */
package com.dortefen.wbtown.home.workbench.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dortefen.commons.utils.StringUtils;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.repo.bean.workbench.TitleBean;
import com.dortefen.wbtown.repo.bean.workbench.floor.panel.TitleFloor;

public class ItemTitleVH extends BaseFloorViewHolder<TitleFloor> {

    @BindView(R.id.workbench_item_title)
    TextView itemTitle;

    public ItemTitleVH(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(TitleFloor title, int index) {
        // Blanking first keeps a reused holder from showing the title of a previous row when this
        // floor has no title.
        clearViews();

        TitleBean titleBean = title.getData();
        if (titleBean != null && !TextUtils.isEmpty(titleBean.getFloorTitle())) {
            itemTitle.setText(StringUtils.formatText(titleBean.getFloorTitle()));
        }
    }

    private void clearViews() {
        itemTitle.setText("");
    }

}

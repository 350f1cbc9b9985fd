/*
 * Shows a menu group's description as a title row, and hides the whole container when there is
 * nothing to show. Views are looked up once in the constructor and filled on each bind.
 */
package com.dortefen.wbtown.home.personal.viewholder.user;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.repo.bean.mine.item.UserInfoSettingMenuItem;

public class MenuGroupTitleVH extends RecyclerView.ViewHolder {

    @BindView(R.id.user_setting_menu_title)
    TextView textView;
    @BindView(R.id.user_setting_menu_title_container)
    FrameLayout container;

    public MenuGroupTitleVH(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * A null bean or an empty description sets the container to GONE, so the row takes no space
     * and the text view is left as it was.
     */
    public void bind(UserInfoSettingMenuItem bean) {
        if (bean != null && !TextUtils.isEmpty(bean.getDescription())) {
            textView.setText(bean.getDescription());
            container.setVisibility(View.VISIBLE);
        } else {
            container.setVisibility(View.GONE);
        }
    }
}

/*
 * Shows one setting menu entry as a name and value pair. When its container is tapped, it posts
 * the bound item on the RxBus under a fixed tag, so subscribers to that tag receive the entry.
 */
package com.dortefen.wbtown.home.personal.viewholder.user;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hwangjr.rxbus.RxBus;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.repo.bean.mine.item.UserInfoSettingMenuItem;

public class MenuItemVH extends RecyclerView.ViewHolder {

    @BindView(R.id.menu_item_container)
    LinearLayout menuItemContainer;

    @BindView(R.id.menu_item_name_text)
    TextView menuNameTextView;
    @BindView(R.id.menu_item_value_text)
    TextView menuValueTextView;

    /**
     * Last item passed to bind; the click handler reads it, so a click always reports the entry
     * currently bound.
     */
    private UserInfoSettingMenuItem item;

    public MenuItemVH(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(UserInfoSettingMenuItem item) {
        this.item = item;

        // Blank texts clear whatever a recycled holder showed before, and the stored null item
        // makes clicks do nothing.
        if (item == null) {
            menuNameTextView.setText("");
            menuValueTextView.setText("");
        } else {
            menuNameTextView.setText(item.getDescription());
            menuValueTextView.setText(item.getValue());
        }
    }

    @OnClick(R.id.menu_item_container)
    public void onItemClick(View v) {
        if (item != null) {
            RxBus.get().post("EVENT_USER_SETTING_MENU_CLICK", item);
        }
    }

}

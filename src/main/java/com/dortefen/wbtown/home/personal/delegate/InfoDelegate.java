/*
 * Renders UserInfoSettingMenuItem rows of type "info" as menu entries in the user info menu.
 * isForViewType claims them by that type string, and createViewHolder inflates the menu item
 * layout into a MenuItemVH. bindItem hands the item to the holder's bind without its position.
 */
package com.dortefen.wbtown.home.personal.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.adapterdelegates.AdapterDelegate;
import com.dortefen.wbtown.home.personal.viewholder.user.MenuItemVH;
import com.dortefen.wbtown.repo.bean.mine.item.UserInfoSettingMenuItem;

import java.util.List;

public class InfoDelegate extends AdapterDelegate {

    public InfoDelegate(Context context) {
        super(context);
    }

    protected boolean isInfo(UserInfoSettingMenuItem item, int position) {
        // Null items are refused; only the exact lowercase string "info" matches.
        if (null == item) {
            return false;
        }
        return "info".equals(item.getType());
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {


        // Inflated detached; RecyclerView attaches the view when it lays the row out.
        return new MenuItemVH(LayoutInflater.from(mContext)
                .inflate(R.layout.view_userinfo_menu_item, parent, false));
    }

    @Override
    protected void bindViewHolder(@NonNull RecyclerView.ViewHolder holder, Object item, int position, @NonNull List payloads) {
        final UserInfoSettingMenuItem bean = (UserInfoSettingMenuItem) item;
        bindItem(holder, bean, position, payloads);
    }

    protected void bindItem(@NonNull RecyclerView.ViewHolder holder, UserInfoSettingMenuItem bean, int position, @NonNull List<Object> payloads) {
        MenuItemVH menuItemVH = (MenuItemVH) holder;
        menuItemVH.bind(bean);
    }

    @Override
    protected boolean isForViewType(Object item, int position) {
        // Throws ClassCastException for any element that is not a UserInfoSettingMenuItem.
        final UserInfoSettingMenuItem uiem = (UserInfoSettingMenuItem) item;
        return isInfo(uiem, position);
    }
}

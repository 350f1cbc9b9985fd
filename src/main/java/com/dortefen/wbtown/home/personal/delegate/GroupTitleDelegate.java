/*
 * Renders UserInfoSettingMenuItem rows as group titles in the user info menu, choosing those whose
 * type string is "gap". isForViewType claims them, and createViewHolder inflates the group title
 * layout into a MenuGroupTitleVH. bindItem passes the whole item to that holder's bind.
 */
package com.dortefen.wbtown.home.personal.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.adapterdelegates.AdapterDelegate;
import com.dortefen.wbtown.home.personal.viewholder.user.MenuGroupTitleVH;
import com.dortefen.wbtown.repo.bean.mine.item.UserInfoSettingMenuItem;

import java.util.List;

public class GroupTitleDelegate extends AdapterDelegate {

    public GroupTitleDelegate(Context context) {
        super(context);
    }

    protected boolean isGroupTitle(UserInfoSettingMenuItem item, int position) {
        // Null items are refused, and the match against "gap" is exact, so "Gap" or "group" are
        // not claimed.
        if (null == item) {
            return false;
        }
        return "gap".equals(item.getType());
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {


        // Inflated detached so that RecyclerView can attach it.
        return new MenuGroupTitleVH(LayoutInflater.from(mContext)
                .inflate(R.layout.view_user_setting_menu_group_title, parent, false));
    }

    @Override
    protected void bindViewHolder(@NonNull RecyclerView.ViewHolder holder, Object item, int position, @NonNull List payloads) {
        final UserInfoSettingMenuItem bean = (UserInfoSettingMenuItem) item;
        bindItem(holder, bean, position, payloads);
    }

    protected void bindItem(@NonNull RecyclerView.ViewHolder holder, UserInfoSettingMenuItem bean, int position, @NonNull List<Object> payloads) {
        // The holder is a MenuGroupTitleVH because this delegate created it; the position is not
        // passed on to bind.
        MenuGroupTitleVH menuGroupTitleVH = (MenuGroupTitleVH) holder;
        menuGroupTitleVH.bind(bean);
    }

    @Override
    protected boolean isForViewType(Object item, int position) {
        // Elements that are not UserInfoSettingMenuItem throw ClassCastException here.
        final UserInfoSettingMenuItem uiem = (UserInfoSettingMenuItem) item;
        return isGroupTitle(uiem, position);
    }
}

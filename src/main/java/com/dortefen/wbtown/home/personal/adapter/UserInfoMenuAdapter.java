/*
 * Feeds the user info settings menu, whose UserInfoSettingMenuItem rows are told apart by a type
 * string. Rows typed "gap" render as group titles, "info" rows as menu entries, and "divider" rows
 * as separator lines. Unlike PersonalAdapter, it accepts a null context without checking.
 */
package com.dortefen.wbtown.home.personal.adapter;

import android.content.Context;

import com.dortefen.wbtown.components.adapterdelegates.DelegateAdapter;
import com.dortefen.wbtown.home.personal.delegate.DividerDelegate;
import com.dortefen.wbtown.home.personal.delegate.GroupTitleDelegate;
import com.dortefen.wbtown.home.personal.delegate.InfoDelegate;
import com.dortefen.wbtown.repo.bean.mine.item.UserInfoSettingMenuItem;

import java.util.List;

public class UserInfoMenuAdapter extends DelegateAdapter {

    private Context context;

    public UserInfoMenuAdapter(Context context) {
        super();
        this.context = context;
        delegatesManager.addDelegate(new GroupTitleDelegate(this.context));
        delegatesManager.addDelegate(new InfoDelegate(this.context));
        delegatesManager.addDelegate(new DividerDelegate(this.context));
    }

    public void setItems(List<UserInfoSettingMenuItem> items) {
        // Stores the given list itself and redraws every row.
        this.items = items;
        notifyDataSetChanged();
    }


    @Override
    public Object getItem(int position) {
        return getUserInfoItem(position);
    }


    public UserInfoSettingMenuItem getUserInfoItem(int position) {
        // Casts without checking; an element of another class throws ClassCastException.
        return (UserInfoSettingMenuItem) items.get(position);
    }
}

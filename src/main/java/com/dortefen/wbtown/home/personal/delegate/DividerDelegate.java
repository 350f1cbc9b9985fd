/*
 * Renders UserInfoSettingMenuItem rows whose type is "divider" as a plain separator view with no
 * data bound. The adapter asks isForViewType to claim items and createViewHolder to inflate the
 * divider layout, then calls bindViewHolder, which does nothing here.
 */
package com.dortefen.wbtown.home.personal.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.adapterdelegates.AdapterDelegate;
import com.dortefen.wbtown.home.personal.viewholder.user.PlaceholderVH;
import com.dortefen.wbtown.repo.bean.mine.item.UserInfoSettingMenuItem;

import java.util.List;

public class DividerDelegate extends AdapterDelegate {

    public DividerDelegate(Context context) {
        super(context);
    }

    /**
     * A null item is not a divider, and the type match is exact and case-sensitive.
     */
    protected boolean isDivider(UserInfoSettingMenuItem item, int position) {
        if (null == item) {
            return false;
        }
        return "divider".equals(item.getType());
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {


        // Inflated with attachToRoot false so that RecyclerView can attach the view itself.
        return new PlaceholderVH(LayoutInflater.from(mContext)
                .inflate(R.layout.view_user_setting_menu_divider, parent, false));
    }

    @Override
    protected void bindViewHolder(@NonNull RecyclerView.ViewHolder holder, Object item, int position, @NonNull List payloads) {
        final UserInfoSettingMenuItem bean = (UserInfoSettingMenuItem) item;
        bindItem(holder, bean, position, payloads);
    }

    protected void bindItem(@NonNull RecyclerView.ViewHolder holder, UserInfoSettingMenuItem bean, int position, @NonNull List<Object> payloads) {
        // a divider has nothing to bind
    }

    @Override
    protected boolean isForViewType(Object item, int position) {
        // Elements of any class other than UserInfoSettingMenuItem throw here, so this delegate
        // fits only lists of that type.
        final UserInfoSettingMenuItem uiem = (UserInfoSettingMenuItem) item;
        return isDivider(uiem, position);
    }
}

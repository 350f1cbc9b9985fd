/*
 * Renders PersonalUserInfoBean items of the personal list as the user info row. isForViewType
 * claims items by class. createViewHolder inflates the user info layout into a PersonalUserInfoVH
 * together with the delegate's click listener. bindItem passes the cast item and its position to
 * that holder.
 */
package com.dortefen.wbtown.home.personal.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.adapterdelegates.AdapterDelegate;
import com.dortefen.wbtown.home.personal.viewholder.user.PersonalUserInfoVH;
import com.dortefen.wbtown.repo.bean.mine.item.PersonalItem;
import com.dortefen.wbtown.repo.bean.mine.item.PersonalUserInfoBean;

import java.util.List;

public class UserInfoDelegate extends AdapterDelegate {


    public UserInfoDelegate(Context context) {
        super(context);
    }

    protected boolean isUserInfo(PersonalItem item, int position) {
        // False for null, so null entries are not claimed.
        return item instanceof PersonalUserInfoBean;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        // clickListener is inherited, and PersonalAdapter.setOnClickListener forwards a listener
        // to it. The value it holds when the holder is built is the one passed, so holders built
        // before a listener is set receive the earlier value.
        return new PersonalUserInfoVH(mContext, LayoutInflater.from(mContext).inflate(R.layout.view_personal_user_info,
                parent, false), clickListener);
    }

    @Override
    protected void bindViewHolder(@NonNull RecyclerView.ViewHolder holder, Object item, int position, @NonNull List payloads) {
        final PersonalItem bean = (PersonalItem) item;
        bindItem(holder, bean, position, payloads);
    }

    protected void bindItem(@NonNull RecyclerView.ViewHolder holder, PersonalItem bean, int position, @NonNull List<Object> payloads) {
        PersonalUserInfoVH userInfoViewHolder = (PersonalUserInfoVH) holder;
        // Safe only because isForViewType admitted this item solely as a PersonalUserInfoBean.
        PersonalUserInfoBean userInfoBean = (PersonalUserInfoBean) bean;
        userInfoViewHolder.bind(userInfoBean, position);
    }

    @Override
    protected boolean isForViewType(Object item, int position) {
        // Throws ClassCastException for an element that is not a PersonalItem.
        final PersonalItem wbdbo = (PersonalItem)item;
        return isUserInfo(wbdbo,position);
    }
}

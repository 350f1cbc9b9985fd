/*
 * Renders PersonalGapBean items in the personal list as a spacer row. isForViewType claims items
 * by class, and createViewHolder inflates the spacer layout into a PersonalGapVH. bindViewHolder
 * casts the item and passes it, with its position, to that holder.
 */
package com.dortefen.wbtown.home.personal.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.adapterdelegates.AdapterDelegate;
import com.dortefen.wbtown.home.personal.viewholder.user.PersonalGapVH;
import com.dortefen.wbtown.repo.bean.mine.item.PersonalGapBean;
import com.dortefen.wbtown.repo.bean.mine.item.PersonalItem;

import java.util.List;

public class GapDelegate extends AdapterDelegate {

    public GapDelegate(Context context) {
        super(context);
    }

    protected boolean isGap(PersonalItem item, int position) {
        // instanceof is false for null, so null items are never claimed.
        return item instanceof PersonalGapBean;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {


        // Not attached to the parent here; RecyclerView adds the view itself.
        return new PersonalGapVH(mContext, LayoutInflater.from(mContext).inflate(R.layout.view_personal_divider, parent, false));
    }

    @Override
    protected void bindViewHolder(@NonNull RecyclerView.ViewHolder holder, Object item, int position, @NonNull List payloads) {
        final PersonalItem bean = (PersonalItem) item;
        bindItem(holder, bean, position, payloads);
    }

    protected void bindItem(@NonNull RecyclerView.ViewHolder holder, PersonalItem bean, int position, @NonNull List<Object> payloads) {
        // The holder came from this delegate's createViewHolder, so it is a PersonalGapVH.
        PersonalGapVH gapVH = (PersonalGapVH) holder;
        // Safe only because isForViewType admitted this item solely as a PersonalGapBean.
        PersonalGapBean gapBean = (PersonalGapBean) bean;
        gapVH.bind(gapBean, position);
    }

    @Override
    protected boolean isForViewType(Object item, int position) {
        // An element that is not a PersonalItem throws ClassCastException before the class test.
        final PersonalItem wbdbo = (PersonalItem)item;
        return isGap(wbdbo, position);
    }
}

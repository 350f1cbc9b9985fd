/*
 * Renders PersonalQuitOutBean items as the quit-out row of the personal list. isForViewType claims
 * items by class, and createViewHolder inflates the quit-out layout into a PersonalQuitOutVH built
 * with the context. bindItem casts the item and hands it, with its position, to that holder.
 */
package com.dortefen.wbtown.home.personal.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.adapterdelegates.AdapterDelegate;
import com.dortefen.wbtown.home.personal.viewholder.user.PersonalQuitOutVH;
import com.dortefen.wbtown.repo.bean.mine.item.PersonalItem;
import com.dortefen.wbtown.repo.bean.mine.item.PersonalQuitOutBean;

import java.util.List;

public class QuitOutDelegate extends AdapterDelegate {

    public QuitOutDelegate(Context context) {
        super(context);
    }

    protected boolean isQuitOut(PersonalItem item, int position) {
        // Null and other PersonalItem subclasses give false.
        return item instanceof PersonalQuitOutBean;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        // Inflated without attaching, since RecyclerView adds the row to the parent.
        return new PersonalQuitOutVH(mContext,LayoutInflater.from(mContext).inflate(R.layout.view_personal_quit_out, parent, false));
    }

    @Override
    protected void bindViewHolder(@NonNull RecyclerView.ViewHolder holder, Object item, int position, @NonNull List payloads) {
        // Widens the raw item to PersonalItem; bindItem narrows it further.
        final PersonalItem bean = (PersonalItem) item;
        bindItem(holder, bean, position, payloads);
    }

    @Override
    protected boolean isForViewType(Object item, int position) {
        // An element that is not a PersonalItem throws ClassCastException here.
        final PersonalItem wbdbo = (PersonalItem)item;
        return isQuitOut(wbdbo, position);
    }

    protected void bindItem(@NonNull RecyclerView.ViewHolder holder, PersonalItem bean, int position, @NonNull List<Object> payloads) {
        // The holder is a PersonalQuitOutVH because this delegate's createViewHolder made it.
        PersonalQuitOutVH quitOutVH = (PersonalQuitOutVH) holder;
        // Safe only because isForViewType admitted this item solely as a PersonalQuitOutBean.
        PersonalQuitOutBean gapBean = (PersonalQuitOutBean) bean;
        quitOutVH.bind(gapBean, position);
    }
}

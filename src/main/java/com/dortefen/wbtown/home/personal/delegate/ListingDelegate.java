/*
 * Renders PersonalListingBean items in the personal list. isForViewType claims items of that
 * class, and createViewHolder inflates the listing layout into a PersonalListingVH built with the
 * context. bindItem casts the item and passes it, with its position, to the holder.
 */
package com.dortefen.wbtown.home.personal.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.adapterdelegates.AdapterDelegate;
import com.dortefen.wbtown.home.personal.viewholder.user.PersonalListingVH;
import com.dortefen.wbtown.repo.bean.mine.item.PersonalItem;
import com.dortefen.wbtown.repo.bean.mine.item.PersonalListingBean;

import java.util.List;

public class ListingDelegate extends AdapterDelegate {

    public ListingDelegate(Context context) {
        super(context);
    }

    protected boolean isListing(PersonalItem item, int position) {
        // False for null and for any PersonalItem subclass other than PersonalListingBean and its
        // own subclasses.
        return item instanceof PersonalListingBean;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {


        // Detached inflation; RecyclerView attaches the view.
        return new PersonalListingVH(mContext, LayoutInflater.from(mContext).inflate(R.layout.view_personal_listing, parent, false));
    }

    @Override
    protected void bindViewHolder(@NonNull RecyclerView.ViewHolder holder, Object item, int position, @NonNull List payloads) {
        final PersonalItem bean = (PersonalItem) item;
        bindItem(holder, bean, position, payloads);
    }

    protected void bindItem(@NonNull RecyclerView.ViewHolder holder, PersonalItem bean, int position, @NonNull List<Object> payloads) {
        // Holders that reach this delegate were made by its createViewHolder, so this cast holds.
        PersonalListingVH listingVH = (PersonalListingVH) holder;
        // Safe only because isForViewType admitted this item solely as a PersonalListingBean, despite
        // the variable's name.
        PersonalListingBean gapBean = (PersonalListingBean) bean;
        listingVH.bind(gapBean, position);
    }

    @Override
    protected boolean isForViewType(Object item, int position) {
        // An element that is not a PersonalItem throws ClassCastException before the class check.
        final PersonalItem wbdbo = (PersonalItem)item;
        return isListing(wbdbo, position);
    }
}

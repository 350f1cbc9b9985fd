/*
 * Feeds the personal page list, where each item is a PersonalItem subclass. A delegate registered
 * in the constructor claims each item by its class: gap, user info, navigation panel, listing or
 * quit-out. Callers replace the whole list with setItems and may route user info clicks through
 * setOnClickListener.
 */
package com.dortefen.wbtown.home.personal.adapter;

import android.content.Context;
import android.view.View;

import com.dortefen.wbtown.components.adapterdelegates.DelegateAdapter;
import com.dortefen.wbtown.home.personal.delegate.GapDelegate;
import com.dortefen.wbtown.home.personal.delegate.ListingDelegate;
import com.dortefen.wbtown.home.personal.delegate.NavPanelDelegate;
import com.dortefen.wbtown.home.personal.delegate.QuitOutDelegate;
import com.dortefen.wbtown.home.personal.delegate.UserInfoDelegate;
import com.dortefen.wbtown.repo.bean.mine.item.PersonalItem;

import java.util.List;

public class PersonalAdapter extends DelegateAdapter {

    private Context context;
    /**
     * Kept so that a listener set later can be forwarded to this delegate.
     */
    private UserInfoDelegate userInfoDelegate;
    private View.OnClickListener clickListener;
    

    public PersonalAdapter(Context context) {
        super();
        if (null == context) {
            throw new IllegalArgumentException("Context must be not null");
        }
        this.context = context;

        delegatesManager.addDelegate(new GapDelegate(context));
        userInfoDelegate = new UserInfoDelegate(context);
        delegatesManager.addDelegate(userInfoDelegate);
        delegatesManager.addDelegate(new NavPanelDelegate(context));
        delegatesManager.addDelegate(new ListingDelegate(context));
        delegatesManager.addDelegate(new QuitOutDelegate(context));
    }

    public void setItems(List<PersonalItem> items) {
        // Stores the caller's list itself and redraws every row.
        this.items = items;
        notifyDataSetChanged();
    }


    @Override
    public Object getItem(int position) {
        return getPersonalItem(position);
    }


    public PersonalItem getPersonalItem(int position) {
        // Casts without checking, so an element that is not a PersonalItem throws
        // ClassCastException.
        return (PersonalItem) items.get(position);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        // A null listener is stored here but not forwarded, so the delegate keeps any listener it
        // already had.
        clickListener = listener;
        if (null != clickListener) {
            userInfoDelegate.setOnClickListener(clickListener);
        }
    }
}

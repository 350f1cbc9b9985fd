/*
 * Delegate-based list adapter for the message screen. The constructor registers seven delegates:
 * space line, no-more footer, daily, image, no-image, notice and share. All item data comes from a
 * CompositeAdapter of Floors that is set later through setManager, and item count and item lookup
 * are forwarded to that manager.
 */
package com.dortefen.wbtown.home.message.adapter;

import android.content.Context;

import com.dortefen.wbtown.components.adapterdelegates.DelegateAdapter;
import com.dortefen.wbtown.components.adapterdelegates.base.CompositeAdapter;
import com.dortefen.wbtown.home.message.MsgNoImgAdapter;
import com.dortefen.wbtown.home.message.MsgSubDailyAdapter;
import com.dortefen.wbtown.home.message.MsgSubImgAdapter;
import com.dortefen.wbtown.home.message.NoMoreDelegate;
import com.dortefen.wbtown.home.message.NoticeDelegate;
import com.dortefen.wbtown.home.message.ShareDelegate;
import com.dortefen.wbtown.home.workbench.adapter2.SpaceLineDelegate;
import com.dortefen.wbtown.repo.bean.workbench.floor.Floor;

public class MessageAdapter extends DelegateAdapter {
    /**
     * Source of the floors; null until setManager is called.
     */
    private CompositeAdapter<Floor> manager;

    @Override
    public Object getItem(int position) {
        return getFloor(position);
    }

    public MessageAdapter(Context context) {
        // Every delegate needs a context to inflate its rows, so a null one is rejected at
        // construction.
        if (context == null) {
            throw new IllegalArgumentException("Context must be not null");
        }

        delegatesManager.addDelegate(new SpaceLineDelegate(context));
        delegatesManager.addDelegate(new NoMoreDelegate(context));
        delegatesManager.addDelegate(new MsgSubDailyAdapter(context));
        delegatesManager.addDelegate(new MsgSubImgAdapter(context));
        delegatesManager.addDelegate(new MsgNoImgAdapter(context));
        delegatesManager.addDelegate(new NoticeDelegate(context));
        delegatesManager.addDelegate(new ShareDelegate(context));
    }

    public void setManager(CompositeAdapter<Floor> manager) {
        this.manager = manager;
        this.manager.setObserver(this);
    }

    @Override
    public int getItemCount() {
        // Reports an empty list before setManager is called, so the view can be attached early.
        if (manager == null) {
            return 0;
        }
        return manager.getItemCount();
    }

    public Floor getFloor(int position) {
        // There is no null check here, so getFloor and getItem need setManager to have been called
        // first.
        return manager.getItem(position);
    }
}

package com.dortefen.wbtown.home.workbench.adapter;

import android.content.Context;

import com.dortefen.wbtown.components.adapterdelegates.DelegateAdapter;
import com.dortefen.wbtown.components.adapterdelegates.base.CompositeAdapter;
import com.dortefen.wbtown.home.workbench.adapter2.ShareItemLockDelegate;
import com.dortefen.wbtown.home.workbench.adapter2.DoubleItemDelegate;
import com.dortefen.wbtown.home.workbench.adapter2.MoreItemDelegate;
import com.dortefen.wbtown.home.workbench.adapter2.PublishItemDelegate;
import com.dortefen.wbtown.home.workbench.adapter2.ShareItemDelegate2;
import com.dortefen.wbtown.home.workbench.adapter2.TitleItemDelegate;
import com.dortefen.wbtown.home.workbench.adapter2.TodoItemDelegate;
import com.dortefen.wbtown.home.workbench.adapter2.SpaceLineDelegate;
import com.dortefen.wbtown.home.workbench.adapter.list.ListLoadFailedAdapter;
import com.dortefen.wbtown.repo.bean.workbench.floor.Floor;

/**
 * 楼层列表adapter 楼层列表页列表adapter
 *
 */
public class FloorListAdapter extends DelegateAdapter {
    private CompositeAdapter<Floor> floorSource;
    private Context context;
    public FloorListAdapter(Context context) {
        super();
        // The context is checked before any delegate is created from it.
        if (context == null) {
            throw new IllegalArgumentException("Context must be not null");
        }
        this.context = context;
        // SpaceLineDelegate and ListLoadFailedAdapter are the same classes FloorAdapter registers,
        // so both lists draw those rows with the same delegate code.
        delegatesManager.addDelegate(new SpaceLineDelegate(context));
        delegatesManager.addDelegate(new ShareItemLockDelegate(context));
        delegatesManager.addDelegate(new ListLoadFailedAdapter(this.context));
        delegatesManager.addDelegate(new TitleItemDelegate(context));
        delegatesManager.addDelegate(new MoreItemDelegate(context));
        delegatesManager.addDelegate(new TodoItemDelegate(context));
        delegatesManager.addDelegate(new PublishItemDelegate(context));
        delegatesManager.addDelegate(new ShareItemDelegate2(context));
        delegatesManager.addDelegate(new DoubleItemDelegate(context));
    }

    public void setSource(CompositeAdapter<Floor> source) {
        floorSource = source;
        // Makes this adapter the source's observer, so source changes reach the list.
        floorSource.setObserver(this);
    }
    @Override
    public int getItemCount() {
        // Before setSource the page reports zero rows instead of failing.
        return null == floorSource ? 0 : floorSource.getItemCount();
    }
     public Floor getFloor(int position) {
        // Needs setSource to have run, since a null source throws NullPointerException here.
        return floorSource.getItem(position);
    }

    @Override
    public Object getItem(int position) {
        return getFloor(position);
    }
}

/*
 * Base class for one kind of item in a delegated RecyclerView adapter. A subclass answers
 * isForViewType for an item at a position, creates the matching view holder and binds the item
 * into it. The recycle and window hooks default to doing nothing, and onFailedToRecycleView
 * returns false.
 */
package com.dortefen.wbtown.components.adapterdelegates;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class AdapterDelegate<T> {

    @NonNull
    protected Context mContext;

    @NonNull
    protected LayoutInflater inflater;

    protected View.OnClickListener clickListener;

    /**
     * A null context is rejected here because the inflater that subclasses use in createViewHolder
     * is built from it right away.
     */
    public AdapterDelegate(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Context must not be null!");
        }
        mContext = context;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * The base class only stores this listener; subclasses decide which views it is attached to.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    @NonNull
    protected abstract RecyclerView.ViewHolder createViewHolder(ViewGroup parent);

    protected abstract boolean isForViewType(T item, int position);

    protected abstract void bindViewHolder(@NonNull RecyclerView.ViewHolder holder, T item, int position, @NonNull List<Object> payLoads);

    protected void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {

    }

    protected boolean onFailedToRecycleView(@NonNull RecyclerView.ViewHolder holder) {
        return false;
    }

    protected void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {

    }

    protected void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {

    }
}

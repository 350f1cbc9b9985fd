/*
 * RecyclerView adapter that hands every per-item decision to an AdapterDelegatesManager. This
 * covers view type lookup, holder creation, binding, and the recycle and window-attach hooks.
 * Subclasses supply getItem, while the row count comes from the items list, so getItem must return
 * entries for positions 0 to items.size() - 1.
 */
package com.dortefen.wbtown.components.adapterdelegates;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class DelegateAdapter<T> extends RecyclerView.Adapter {

    protected AdapterDelegatesManager<T> delegatesManager;

    protected List<T> items = new ArrayList<>();

    public DelegateAdapter(@NonNull AdapterDelegatesManager<T> delegatesManager) {
        // The explicit check is needed because @NonNull does not stop a null at run time.
        if (delegatesManager == null) {
            throw new IllegalArgumentException("AdapterDelegatesManager must not be null");
        }
        this.delegatesManager = delegatesManager;
    }

    public DelegateAdapter() {
        // The no-argument form starts with its own new manager.
        this(new AdapterDelegatesManager<T>());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return delegatesManager.createViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        delegatesManager.bindViewHolder(holder, getItem(position), position);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        delegatesManager.bindViewHolder(holder, getItem(position), position, payloads);
    }

    public abstract T getItem(int position);

    @Override
    public int getItemViewType(int position) {
        // The manager picks the view type from the item and its position. The same number comes
        // back to onCreateViewHolder as viewType.
        return delegatesManager.getItemViewType(getItem(position), position);
    }

    @Override
    public int getItemCount() {
        // A null items list counts as zero rows instead of throwing.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        delegatesManager.onViewRecycled(holder);
    }

    @Override
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        return delegatesManager.onFailedToRecycleView(holder);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        delegatesManager.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        delegatesManager.onViewDetachedFromWindow(holder);
    }
}

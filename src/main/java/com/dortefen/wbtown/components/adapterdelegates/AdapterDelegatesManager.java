/*
 * Routes each adapter item to one of the added delegates and forwards the adapter's view-holder
 * calls to it. getItemViewType returns the chosen delegate's list index, and RecyclerView keeps
 * that index on the holder it creates. Every later call on that holder (create, bind, recycle,
 * attach, detach) maps the index back to the same delegate through getDelegate. Delegates are only
 * ever appended, so an index handed out earlier keeps naming the same delegate.
 */
package com.dortefen.wbtown.components.adapterdelegates;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the AdapterDelegates of one adapter. A delegate's view type is its index in the order it
 * was added, and the first delegate whose isForViewType accepts an item handles that item.
 */
public class AdapterDelegatesManager<T> {

    private final List<AdapterDelegate<T>> delegates = new ArrayList<>();

    public AdapterDelegatesManager<T> addDelegate(@NonNull AdapterDelegate<T> delegate) {
        if (delegate == null) {
            throw new IllegalArgumentException("AdapterDelegate must not be null");
        }
        delegates.add(delegate);
        return this;
    }

    /**
     * Linear scan in insertion order: if delegates 0 and 1 both accept an item, it gets view type
     * 0, so a broad delegate added first hides a narrower one added later.
     */
    public int getItemViewType(T item, int position) {
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.get(i).isForViewType(item, position)) {
                return i;
            }
        }
        throw new IllegalArgumentException("No AdapterDelegate added that matches position=" + position + " item=" + item);
    }

    @NonNull
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        return getDelegate(viewType).createViewHolder(parent);
    }

    public void bindViewHolder(@NonNull RecyclerView.ViewHolder holder, T item, int position) {
        bindViewHolder(holder, item, position, Collections.emptyList());
    }

    /**
     * A null payload list is replaced by an empty one, so delegates can always iterate it.
     */
    public void bindViewHolder(@NonNull RecyclerView.ViewHolder holder, T item, int position, List<Object> payloads) {
        getDelegate(holder.getItemViewType())
                .bindViewHolder(holder, item, position, payloads != null ? payloads : Collections.emptyList());
    }

    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        getDelegate(holder.getItemViewType()).onViewRecycled(holder);
    }

    public boolean onFailedToRecycleView(@NonNull RecyclerView.ViewHolder holder) {
        return getDelegate(holder.getItemViewType()).onFailedToRecycleView(holder);
    }

    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        getDelegate(holder.getItemViewType()).onViewAttachedToWindow(holder);
    }

    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        getDelegate(holder.getItemViewType()).onViewDetachedFromWindow(holder);
    }

    /**
     * Turns an out-of-range view type into an IllegalArgumentException naming it, for example type
     * 3 when only three delegates (0 to 2) were added.
     */
    private AdapterDelegate<T> getDelegate(int viewType) {
        if (viewType < 0 || viewType >= delegates.size()) {
            throw new IllegalArgumentException("No AdapterDelegate added for view type " + viewType);
        }
        return delegates.get(viewType);
    }
}

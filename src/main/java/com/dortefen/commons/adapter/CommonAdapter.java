/*
 * Inflates every row from the one layout id given at construction, whatever the view type, and
 * wraps it in a CommonViewHolder. Filling the row is left to the subclass's bindItem.
 */
package com.dortefen.commons.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.dortefen.commons.adapter.holder.CommonViewHolder;

import java.util.List;

/**
 * Adapter whose rows all use one layout.
 */
public abstract class CommonAdapter<T> extends BaseRecyclerAdapter<T> {

    @LayoutRes
    private final int layoutId;

    public CommonAdapter(Context context, @LayoutRes int layoutId, List<T> datas) {
        super(context, datas);
        this.layoutId = layoutId;
    }

    @NonNull
    @Override
    public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params,
        // while RecyclerView attaches the view itself.
        View itemView = LayoutInflater.from(mContext).inflate(layoutId, parent, false);
        return new CommonViewHolder(itemView);
    }
}

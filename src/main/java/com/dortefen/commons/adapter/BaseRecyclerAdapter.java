/*
 * Shows the caller's list as rows: getItemCount follows the list's current size. onBindViewHolder
 * sets a click listener on the row and then calls the subclass's bindItem with the item at that
 * position. The click listener is set anew on every bind and reads the holder's adapter position
 * only at tap time, so a row that moved since it was bound reports where it is now.
 */
package com.dortefen.commons.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.commons.adapter.holder.CommonViewHolder;

import java.util.List;

/**
 * RecyclerView adapter over a list the caller owns: after changing the list the caller calls
 * notifyDataSetChanged. Rows report taps to the OnItemClickListener; subclasses create the rows
 * and fill them in bindItem.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<CommonViewHolder> {

    protected final Context mContext;
    protected final List<T> mDatas;
    private OnItemClickListener onItemClickListener;

    public BaseRecyclerAdapter(Context context, List<T> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    @Override
    public int getItemCount() {
        // A null list shows as no rows.
        return mDatas == null ? 0 : mDatas.size();
    }

    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public void onBindViewHolder(@NonNull final CommonViewHolder holder, int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int adapterPosition = holder.getAdapterPosition();
                // NO_POSITION comes back while the row is being removed or the data changed
                // without a new layout pass, so taps in that window are dropped.
                if (onItemClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(v, holder, adapterPosition);
                }
            }
        });
        bindItem(holder, getItem(position), position);
    }

    protected abstract void bindItem(CommonViewHolder viewHolder, T item, int position);

    /**
     * Listeners installed on already bound rows read this field at tap time, so a listener set
     * later still applies to them.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);
    }
}

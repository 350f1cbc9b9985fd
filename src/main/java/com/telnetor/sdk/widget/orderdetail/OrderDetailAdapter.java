/*
 * Shows a list of key/value rows in a RecyclerView. setData stores the list, getItemCount reports
 * its size (zero while it is null), onCreateViewHolder inflates one row layout per holder, and
 * onBindViewHolder copies each model's mKey and mValue into the row's two TextViews. setData does
 * not refresh anything, so callers follow it with notifyDataSetChanged.
 */
package com.telnetor.sdk.widget.orderdetail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telnetor.sdk.R;
import com.telnetor.sdk.order.OrderDetailModel;

import java.util.List;

public class OrderDetailAdapter extends RecyclerView.Adapter<OrderDetailAdapter.DetailViewHolder> {
    public List<OrderDetailModel> details;

    class DetailViewHolder extends RecyclerView.ViewHolder {
        TextView keyView;
        TextView valueView;

        public DetailViewHolder(View itemView) {
            super(itemView);
            this.keyView = (TextView) itemView.findViewById(R.id.pay58sdk_order_detail_dialog_content_key);
            this.valueView = (TextView) itemView.findViewById(R.id.pay58sdk_order_detail_dialog_content_value);
        }

        public DetailViewHolder setKey(String key) {
            this.keyView.setText(key);
            return this;
        }

        public DetailViewHolder setValue(String value) {
            this.valueView.setText(value);
            return this;
        }
    }

    /**
     * Reads the same list entry twice. The position comes from the RecyclerView, so it stays below
     * getItemCount.
     */
    public void bindItem(DetailViewHolder holder, int position) {
        holder.setKey(this.details.get(position).mKey)
                .setValue(this.details.get(position).mValue);
    }

    @Override
    public DetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(DetailViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data is set.
        return this.details == null ? 0 : this.details.size();
    }

    public DetailViewHolder newViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself. The parent is passed
        // so that the layout params from the item XML are applied.
        View item = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pay58sdk_order_detail_dialog_item, parent, false);
        return new DetailViewHolder(item);
    }

    public void setData(List<OrderDetailModel> details) {
        this.details = details;
    }
}

/*
 * Wraps an item view as it is; it has no bind method, so its layout is shown unchanged.
 */
package com.dortefen.wbtown.home.personal.viewholder.user;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PlaceholderVH extends RecyclerView.ViewHolder {
    public PlaceholderVH(View itemView) {
        super(itemView);
    }
}

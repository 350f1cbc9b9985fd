package com.dortefen.wbtown.home.workbench.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public abstract class BaseFloorViewHolder<T extends Floor2> extends RecyclerView.ViewHolder {

    public BaseFloorViewHolder(View itemView) {
        super(itemView);
        // Binding in the constructor sets subclass view fields before subclass constructor bodies
        // run.
        ButterKnife.bind(this, itemView);
    }

    public abstract void bindData(T floor, int position);
}

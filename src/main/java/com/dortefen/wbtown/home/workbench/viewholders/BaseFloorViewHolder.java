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

    public void bindData(T floor, int position) {
        bind(floor, position);
    }

    /** Holders that name their binding bind override this one instead of bindData. */
    public void bind(T floor, int position) {
    }
}

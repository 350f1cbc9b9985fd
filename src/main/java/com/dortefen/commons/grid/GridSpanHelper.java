/*
 * Helpers for RecyclerView span layouts. attachSpanLookup routes the span sizes of a
 * GridLayoutManager through a caller-supplied provider, and setFullSpanForItem makes an item fill
 * a whole row under a staggered grid.
 */
package com.dortefen.commons.grid;

import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * grid 布局span帮助类
 */
public class GridSpanHelper {
    /**
     * Receives the grid's previous SpanSizeLookup as listener, so an implementation can fall back
     * to it for positions it does not handle.
     */
    public interface SpanSizeProvider {
        public int getSpanSize(final GridLayoutManager gridLayoutManager,
                               final GridLayoutManager.SpanSizeLookup listener, int position);
    }

    /**
     * @param adapter 自定义adapter
     * @param listView  使用GridLayoutManager的recyclerview
     * @param provider 每个itemview的spansize回调
     */
    public static void attachSpanLookup(final RecyclerView.Adapter adapter,
                                        final RecyclerView listView, final SpanSizeProvider provider) {
        // Called before the layout manager is read, so a lookup that the adapter installs in this
        // callback is the one captured as listener below.
        adapter.onAttachedToRecyclerView(listView);
        final RecyclerView.LayoutManager layoutManager = listView.getLayoutManager();
        // For any other layout manager, only the attach callback runs.
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = GridLayoutManager.class.cast(layoutManager);
            final GridLayoutManager.SpanSizeLookup listener = gridLayoutManager
                    .getSpanSizeLookup();

            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return provider.getSpanSize(gridLayoutManager, listener, position);
                }
            });
            gridLayoutManager.setSpanCount(gridLayoutManager.getSpanCount());
        }
    }

    /**
     * 让当前itemview占满整行，仅在使用StaggeredGridLayoutManager时有效
     * @param holder
     */
    public static void setFullSpanForItem(RecyclerView.ViewHolder holder){
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // Params from other layout managers, or null params, are left unchanged.
        if (lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams){
            ((StaggeredGridLayoutManager.LayoutParams)lp).setFullSpan(true);
        }
    }
}

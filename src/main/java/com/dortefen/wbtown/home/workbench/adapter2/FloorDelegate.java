/*
 * Base for the workbench row delegates. It routes holder creation to createViewHolder2, row
 * matching to matchesItem, and binding to the holder's bindData(item, position). Subclasses supply
 * createViewHolder2 and either matchesItem or their own isForViewType; one that supplies neither
 * matches no item.
 */
package com.dortefen.wbtown.home.workbench.adapter2;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.wbtown.components.adapterdelegates.AdapterDelegate;
import com.dortefen.wbtown.home.workbench.viewholders.BaseFloorViewHolder;
import com.dortefen.wbtown.home.workbench.viewholders.Floor2;

import java.util.List;

/**
 *楼层delegates基类
 *
 * @param <T> 层数数据结构类型
 * @param <VH> 层样式viewholder
 */
public abstract class FloorDelegate<T extends Floor2, VH extends BaseFloorViewHolder>
    extends AdapterDelegate<T> {
  public FloorDelegate(Context context) {
    super(context);
  }

  @Override
  protected void bindViewHolder(@NonNull RecyclerView.ViewHolder recyclerViewHolder, T item, int position,
      @NonNull List<Object> payloads) {
    // Payloads are dropped, so partial updates rebind the whole row. The double cast turns any
    // holder into VH unchecked, which holds only when this delegate created that holder.
    bindViewHolder((VH) (BaseFloorViewHolder) recyclerViewHolder, item, position);
  }

  @NonNull @Override protected RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
    // Subclasses that override only createViewHolder2 get holder creation through this route.
    return createViewHolder2(parent);
  }

  @NonNull protected abstract VH createViewHolder2(ViewGroup parent);

  @Override protected boolean isForViewType(T item, int position) {
    return matchesItem(item, position);
  }

  /** Delegates that name their test matchesItem override this one; it matches nothing. */
  protected boolean matchesItem(Object item, int position) {
    return false;
  }

  @NonNull protected void bindViewHolder(@NonNull VH vh, T floor, int position) {
    // The holder decides how the row looks; this method only passes the item and its position to
    // it.
    vh.bindData(floor, position);
  }
}

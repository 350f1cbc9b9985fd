package com.dortefen.wbtown.home.workbench.viewholders;

/**
 * Marker for data items bound by {@link BaseFloorViewHolder}.
 */
public interface Floor2 {
}

/*
 * Keeps wheel item views that scroll out of sight so they can be reused. recycleItems removes
 * layout children whose index is outside the given range and queues each one. Indices of real
 * items, or any index when the wheel is cyclic, go to the current queue and all others go to the
 * other queue. getCurrentScrap and getOtherScrap hand views back oldest first.
 */
package com.dortefen.commons.views.date.wheel;

import android.view.View;
import android.widget.LinearLayout;

import java.util.LinkedList;
import java.util.List;

/**
 * wheel view 回收类
 */
public class WheelRecycler {

    // Cached views
    private List<View> currentScrap;
    private List<View> otherScrap;
    private WheelView wheelView;
    public WheelRecycler(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    
    /**
     * Child i shows item firstItem plus the number of children visited so far. A removal keeps i
     * in place so the next child slides into it. Only removals at position 0 advance the returned
     * first index: with firstItem 3, children for 3, 4 and 5, and a range holding 4 and 5 but not
     * 3, child 3 goes and 4 is returned.
     */
    public int recycleItems(LinearLayout layout, int firstItem, WheelIndexRange range) {
        int index = firstItem;
        for (int i = 0; i < layout.getChildCount();) {
            if (!range.contains(index)) {
                addScrapView(layout.getChildAt(i), index);
                layout.removeViewAt(i);
                if (i == 0) { // first item
                	// 第一个item被移除，firstItem也要+1
                    firstItem++;
                }
            } else {
                i++; // go to next item
            }
            index++;
        }
        return firstItem;
    }
    
    public View getCurrentScrap() {
        return pollView(currentScrap);
    }
    
    public View getOtherScrap() {
        return pollView(otherScrap);
    }
      
    public void clearAll() {
        if (currentScrap != null) {
            currentScrap.clear();
        }
        if (otherScrap != null) {
            otherScrap.clear();
        }
    }

    /**
     * The queue is created on first use, so callers must store the returned list back into their
     * field.
     */
    private List<View> appendView(View view, List<View> cache) {
        if (cache == null) {
            cache = new LinkedList<View>();
        }
        cache.add(view);
        return cache;        
    }
    
    private void addScrapView(View scrap, int index) {
        WheelViewAdapter adapter = wheelView.getViewAdapter();
        
        int len = adapter.getItemsCount();
        if ((index >= 0 && index < len) || wheelView.isCyclic()) {
            // 将index映射到[0,count-1]之间
            int corrIndex = index;
            while (corrIndex < 0) {
                corrIndex += len;
            }
            corrIndex %= len;
            currentScrap = appendView(scrap, currentScrap);
        } else {
            otherScrap = appendView(scrap, otherScrap);
        }
    }
	
    /**
     * Taking from the head makes each queue first-in, first-out; returns null when the queue is
     * empty or was never created.
     */
    private View pollView(List<View> cache) {
        if (cache != null && cache.size() > 0) {
            View view = cache.get(0);
            cache.remove(0);
            
            return view;
        }
        return null;
    }
}

/*
 * PagerAdapter whose pages are plain views. Pages removed in destroyItem are queued and handed
 * back to getView as convertView for later pages. Subclasses supply getView, and getCount from
 * PagerAdapter.
 */
package com.dortefen.wbtown.components.gallery;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.LinkedList;

/**
 * 将滑出屏幕的view放到回收站里，供后续页面复用
 * */
public abstract class RecyclingPagerAdapter extends PagerAdapter {
    private LinkedList<View> recycledViews = new LinkedList<View>();

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // 获取最新一页展示的view，优先复用回收站里的view
        View v = getView(position, (
                recycledViews.size() > 0 ? recycledViews.remove(0)
                        : null), container);
        // 以铺满容器的尺寸添加新一页
        container.addView(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        return v;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // 删除要移动的页
        View v = (View) object;
        // Removed pages join the tail of the queue and are reused from the head, oldest first.
        // When the queue is empty, getView receives null and must build a new view.
        container.removeView(v);
        // 将此页增加到回收机中
        recycledViews.add(v);
    }

    @Override
    public boolean isViewFromObject(View v, Object o) {
        // The page object is the view itself, so an identity check is enough.
        return v == o;
    }

    /**
     * convertView may be null or a view from any earlier position, so implementations must rebind
     * all of its content.
     */
    public abstract View getView(int position, View convertView, ViewGroup parent);
}

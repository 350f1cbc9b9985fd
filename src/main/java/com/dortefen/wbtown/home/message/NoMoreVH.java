/*
 * Holds a NoMoreFloor row; bindData only stores the floor, and nomoreText, found by
 * NoMoreVH_ViewBinding, is left as the layout provides it.
 */
package com.dortefen.wbtown.home.message;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.home.workbench.viewholders.BaseFloorViewHolder;

/**
 * 无法加载更多VH
 */
public class NoMoreVH extends BaseFloorViewHolder<NoMoreFloor> {
    @BindView(R.id.no_more_text)
    TextView nomoreText;

    private NoMoreFloor item;

    public NoMoreVH(Context context, View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(NoMoreFloor data, int position) {
        item = data;
    }
}

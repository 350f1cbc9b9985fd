/*
 * Binds a row showing a title, a subtitle and an icon loaded from the item's image URL, with no
 * click handling. The constructor caches the three views once, and each bind overwrites all three,
 * so a recycled row never keeps an earlier item's values.
 */
package com.dortefen.wbtown.home.home.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dortefen.commons.picture.fresco.widget.WubaDraweeView;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.sugaradapter.SugarHolder;
import com.dortefen.wbtown.repo.bean.home.ItemTaskFinishBean;

import java.util.List;

public class TaskFinishHolder extends SugarHolder<ItemTaskFinishBean> {

    private WubaDraweeView icon;
    private TextView title;
    private TextView subTitle;

    public static final LayoutProvider MAPPER = new LayoutProvider() {
        @Override
        public int getLayoutRes() {
            return R.layout.item_home_task_finish;
        }
    };

    @Override
    protected void onBindData(@NonNull ItemTaskFinishBean data, @NonNull List<Object> payloads) {
        bind(data, payloads);
    }

    public TaskFinishHolder(View itemView) {
        super(itemView);
        icon = (WubaDraweeView) itemView.findViewById(R.id.iv_icon);
        title = (TextView) itemView.findViewById(R.id.tv_title);
        subTitle = (TextView) itemView.findViewById(R.id.tv_sub_title);
    }

    /**
     * Values are passed through as they are, with no null or empty checks, so a missing field goes
     * straight to setText or setImageURL.
     */
    protected void bind(@NonNull ItemTaskFinishBean data, @NonNull List<Object> payloads) {
        title.setText(data.getTitle());
        subTitle.setText(data.getSubTitle());
        icon.setImageURL(data.getImage());
    }
}

/*
 * Binds a one-line tip row whose whole item view is clickable, and forwards taps to an
 * OnTipClickListener set through setDelegate. The delegate is read when the tap happens, not when
 * bind runs, so it may be set before or after binding. With no delegate set, a tap is only
 * reported to WmdaAgent.
 */
package com.dortefen.wbtown.home.home.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.sugaradapter.SugarHolder;
import com.dortefen.wbtown.repo.bean.home.ItemTipBean;
import com.dortefen.wmda.autobury.WmdaAgent;

import java.util.List;

public class TipHolder extends SugarHolder<ItemTipBean> {

    private TextView titleText;

    private OnTipClickListener delegate;

    public static final LayoutProvider MAPPER = new LayoutProvider() {
        @Override
        public int getLayoutRes() {
            return R.layout.item_home_tip;
        }
    };

    @Override
    protected void onBindData(@NonNull ItemTipBean data, @NonNull List<Object> payloads) {
        bind(data, payloads);
    }

    public void setDelegate(OnTipClickListener delegate) {
        this.delegate = delegate;
    }

    public TipHolder(View itemView) {
        super(itemView);
        titleText = (TextView) itemView.findViewById(R.id.tv_item_title);
    }

    protected void bind(@NonNull ItemTipBean data, @NonNull List<Object> payloads) {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WmdaAgent.onViewClick(v);
                if (delegate != null) {
                    delegate.onTipClick(data);
                }
            }
        });
        // An empty or null tip falls back to a fixed default message, so the row never shows blank
        // text.
        if (TextUtils.isEmpty(data.getTip())) {
            titleText.setText("你有新消息");
        } else {
            titleText.setText(data.getTip());
        }
    }

    /**
     * The listener receives the bound item itself and decides what the tap should do.
     */
    public interface OnTipClickListener {
        void onTipClick(ItemTipBean item);
    }
}

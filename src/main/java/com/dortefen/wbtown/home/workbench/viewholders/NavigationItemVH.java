package com.dortefen.wbtown.home.workbench.viewholders;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hwangjr.rxbus.RxBus;
import com.dortefen.commons.log.Logger2;
import com.dortefen.commons.picture.fresco.widget.WubaDraweeView;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.analytics.WmdaTracker;
import com.dortefen.wbtown.repo.bean.workbench.NavigationBean;
import com.dortefen.wmda.autobury.WmdaAgent;

/**
 * Plain RecyclerView holder, not a floor holder. It binds its own fields in the constructor.
 */
public class NavigationItemVH extends RecyclerView.ViewHolder {

    @BindView(R.id.nav_item_container)
    RelativeLayout navItemContainer;
    @BindView(R.id.nav_item_icon_imageview)
    WubaDraweeView itemIconImageView;
    @BindView(R.id.nav_item_name_text)
    TextView itemNameTextView;
    @BindView(R.id.unread_count_text)
    TextView unReadCountTextView;
    @BindView(R.id.unread_red_point_view)
    View unreadRedPointView;

    private Context context;
    private NavigationBean navigationBean;

    public NavigationItemVH(View itemView, Context context) {
        super(itemView);
        this.context = context;
        // Binding here sets the fields and the container click handler before bindData can run.
        ButterKnife.bind(this, itemView);
    }

    public void bindData(NavigationBean navigationBean) {
        // Any exception during binding is logged and swallowed, so the row may keep some earlier
        // values.
        try {
            if (navigationBean == null) {
                hideViews();
                return;
            }

            this.navigationBean = navigationBean;

            // Re-shown explicitly because a previous null bind hid these views.
            itemNameTextView.setVisibility(View.VISIBLE);
            itemIconImageView.setVisibility(View.VISIBLE);
            itemIconImageView.setImageURIWithDefault(Uri.parse(navigationBean.getIcon()), Integer.valueOf(R.drawable.nav_item_default_icon));
            itemNameTextView.setText(navigationBean.getTitle());

            // The red point takes priority. When it is set, the count branch is skipped entirely.
            if(navigationBean.isRedPoint()) {
                unreadRedPointView.setVisibility(View.VISIBLE);
            } else {
                unreadRedPointView.setVisibility(View.GONE);
                String unreadCount = navigationBean.getPrompt();
                // The count is hidden for null, empty or "0". Any other string, e.g. "12", is
                // shown as is.
                if (!TextUtils.isEmpty(unreadCount) && !"0".equalsIgnoreCase(unreadCount)) {
                    unReadCountTextView.setText(unreadCount);
                    unReadCountTextView.setVisibility(View.VISIBLE);
                } else {
                    unReadCountTextView.setVisibility(View.GONE);
                    unreadRedPointView.setVisibility(View.GONE);
                }
            }

        } catch (Exception e) {
            Logger2.error("NavigationItemVH", "bind data error", e);
        }
    }

    /**
     * 数据为空时，隐藏控件
     */
    private void hideViews() {
        itemIconImageView.setVisibility(View.GONE);
        unReadCountTextView.setVisibility(View.GONE);
        unreadRedPointView.setVisibility(View.GONE);
        itemNameTextView.setVisibility(View.GONE);
    }

    @OnClick({R.id.nav_item_container})
    public void onClick(View v) {
        WmdaAgent.onViewClick(v);
        // Nothing is tracked or posted unless there is an action. This uses a different bus tag
        // from the floor rows.
        if (null != navigationBean && !TextUtils.isEmpty(navigationBean.getAction())) {
            if(navigationBean.getWmdaParams() != null) {
                WmdaTracker.trackEvent(navigationBean.getWmdaParams().getEventid(), navigationBean.getWmdaParams().getExtendParams());
            }
            RxBus.get().post("WORK_BENCH_JUMP_ACTION_HANDLE", navigationBean.getAction());
        }
    }
}

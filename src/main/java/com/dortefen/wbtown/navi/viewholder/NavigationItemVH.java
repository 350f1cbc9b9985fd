/*
 * View holder for one navigation grid cell. bind fills in the icon, the title, and either a red
 * point or a prompt badge from a NavigationBean. A tap on the container posts the bean's action
 * string on RxBus under ITEM_CLICK_EVENT, where the activity opens it. The bound bean is kept so
 * the click handler knows which action to send.
 */
package com.dortefen.wbtown.navi.viewholder;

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
import com.dortefen.commons.picture.fresco.widget.WubaDraweeView;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.navi.NaviConstants;
import com.dortefen.wbtown.repo.bean.workbench.NavigationBean;
import com.dortefen.wmda.autobury.WmdaAgent;

public class NavigationItemVH extends RecyclerView.ViewHolder {

    private Context context;

    @BindView(R.id.nav_item_container)
    RelativeLayout navItemContainer;

    @BindView(R.id.nav_item_icon_imageview)
    WubaDraweeView itemIconImageView;

    @BindView(R.id.nav_item_name_text)
    TextView itemNameTextView;

    @BindView(R.id.unread_red_point_view)
    View unreadRedPointView;

    @BindView(R.id.unread_count_text)
    TextView unReadCountTextView;

    /**
     * Null after a null bean is bound, so taps then post nothing.
     */
    private NavigationBean navigationBean;

    public NavigationItemVH(View itemView, Context context) {
        super(itemView);
        this.context = context;
        ButterKnife.bind(this, itemView);
    }

    public void bind(NavigationBean navigationBean) {
        if (navigationBean == null) {
            this.navigationBean = null;
            hideItemViews();
            return;
        }
        this.navigationBean = navigationBean;
        // The views are made visible again because a recycled holder may have been hidden by an
        // earlier null bind.
        itemNameTextView.setVisibility(View.VISIBLE);
        itemIconImageView.setVisibility(View.VISIBLE);
        itemIconImageView.setImageURIWithDefault(Uri.parse(navigationBean.getIcon()), R.drawable.nav_item_default_icon);
        itemNameTextView.setText(navigationBean.getTitle());
        // A red point takes precedence over the prompt text.
        if (navigationBean.isRedPoint()) {
            unreadRedPointView.setVisibility(View.VISIBLE);
            unReadCountTextView.setVisibility(View.GONE);
        }else {
            unreadRedPointView.setVisibility(View.GONE);
            // For example, a prompt of "3" shows the text badge, while an empty or null prompt
            // hides both badges.
            String red = navigationBean.getPrompt();
            if (!TextUtils.isEmpty(red)) {
                unReadCountTextView.setText(red);
                unReadCountTextView.setVisibility(View.VISIBLE);
            }else {
                unReadCountTextView.setVisibility(View.GONE);
                unreadRedPointView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Used for null beans; the container itself stays visible and clickable.
     */
    private void hideItemViews() {
        itemIconImageView.setVisibility(View.GONE);
        unReadCountTextView.setVisibility(View.GONE);
        unreadRedPointView.setVisibility(View.GONE);
        itemNameTextView.setVisibility(View.GONE);
    }

    @OnClick(R.id.nav_item_container)
    public void onClick(View view) {
        // The click is reported to WmdaAgent even when no action is posted.
        WmdaAgent.onViewClick(view);
        // Empty actions are skipped, so this holder never posts an empty action string to the
        // activity.
        if (navigationBean != null && !TextUtils.isEmpty(navigationBean.getAction())) {
            RxBus.get().post(NaviConstants.ITEM_CLICK_EVENT, navigationBean.getAction());
        }
    }
}

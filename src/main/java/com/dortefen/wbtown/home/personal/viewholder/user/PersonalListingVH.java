/*
 * Shows one listing entry with a title and an icon loaded from a URI. On tap it records the click
 * and sends a tracking event when the bean carries tracking params. It then opens the bean's jump
 * target through PageTransferManager.
 */
package com.dortefen.wbtown.home.personal.viewholder.user;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dortefen.commons.picture.fresco.widget.WubaDraweeView;
import com.dortefen.lib.transfer.PageTransferManager;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.analytics.WmdaTracker;
import com.dortefen.wbtown.repo.bean.mine.item.PersonalListingBean;
import com.dortefen.wmda.autobury.WmdaAgent;

public class PersonalListingVH extends RecyclerView.ViewHolder {
    @BindView(R.id.listing_title)
    TextView titleView;

    @BindView(R.id.listing_icon)
    WubaDraweeView iconView;

    @BindView(R.id.listing_item)
    RelativeLayout itemLayout;

    /**
     * Used as the starting context for the page jump.
     */
    private Context context;
    public PersonalListingVH(Context context, View itemView) {
        super(itemView);
        this.context = context;
        ButterKnife.bind(this, itemView);
    }

    public void bind(PersonalListingBean bean, int position) {
        if (bean == null) {
            return;
        }

        if (bean != null) {
            titleView.setText(bean.getTitle());
            iconView.setImageURI(Uri.parse(bean.getIcon()));
            // Each bind replaces the previous listener with one that captures this bean, so a
            // recycled row opens the entry it currently shows.
            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WmdaAgent.onViewClick(v);
                    if (bean.getWmdaParams() != null) {
                        WmdaTracker.trackEvent(
                                bean.getWmdaParams().getEventid(),
                                bean.getWmdaParams().getExtendParams()
                        );
                    }
                    // The jump runs whether or not the tracking event was sent.
                    PageTransferManager.jump(context, bean.getJump());
                }
            });
        }
    }
}

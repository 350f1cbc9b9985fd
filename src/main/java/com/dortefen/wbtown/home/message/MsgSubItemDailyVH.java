/*
 * Binds one daily ranking message floor into a list row. The row shows a title, a subtitle, rank
 * text and an up or down arrow, and a show event is reported through WmdaTracker when the bean
 * carries show parameters. Each bind first resets the text views, so a recycled row does not keep
 * the previous item's text.
 */
package com.dortefen.wbtown.home.message;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.analytics.WmdaTracker;
import com.dortefen.wbtown.home.workbench.viewholders.BaseFloorViewHolder;
import com.dortefen.wbtown.repo.bean.msgsub.MsgItemDailyBean;
import com.dortefen.wbtown.repo.bean.workbench.WmdaParamsBean;

public class MsgSubItemDailyVH extends BaseFloorViewHolder<MsgDailyFloor> {

    /**
     * Held in a field, so a bind with a null floor shows the bean from the previous bind again.
     */
    private MsgItemDailyBean dailyBean;

    @BindView(R.id.message_item_daily_title)
    TextView msgDailyTitle;
    @BindView(R.id.message_item_daily_sub_title)
    TextView msgDailySubTitle;
    @BindView(R.id.message_item_daily_icon)
    ImageView msgDailyIcon;
    @BindView(R.id.message_item_daily_rank)
    TextView msgDailyRank;

    public MsgSubItemDailyVH(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(MsgDailyFloor floor, int position) {
        resetViews();
        if (floor != null)
            dailyBean = floor.getData();

        if (dailyBean != null) {
            msgDailyTitle.setText(dailyBean.getTitle());

            // An empty subtitle falls back to the same default label that resetViews sets.
            if (!TextUtils.isEmpty(dailyBean.getSubTitle()))
                msgDailySubTitle.setText(dailyBean.getSubTitle());
            else
                msgDailySubTitle.setText("排名");

            msgDailyRank.setText(dailyBean.getRankNum());

            String image = dailyBean.getUpOrDown();
            // Only the string "1" selects the up arrow; any other value, null included, shows the
            // down arrow. The icon is not reset in resetViews because every bound bean sets it
            // here.
            if ("1".equals(image))
                msgDailyIcon.setImageResource(R.drawable.rank_arrow_up);
            else
                msgDailyIcon.setImageResource(R.drawable.rank_arrow_down);

            //应用埋点
            WmdaParamsBean wmdaParams = dailyBean.getWmdaParams_show();
            // The show event fires on every bind, so a row scrolled back into view reports again.
            if (wmdaParams != null) {
                WmdaTracker.trackEvent(wmdaParams.getEventid(), wmdaParams.getExtendParams());
            }
        }
    }

    private void resetViews() {
        msgDailyTitle.setText("");
        msgDailySubTitle.setText("排名");
        msgDailyRank.setText("-");
    }
}

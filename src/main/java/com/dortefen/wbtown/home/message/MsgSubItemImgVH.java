/*
 * Binds one picture message floor into a list row. The row shows an image loaded from the bean's
 * URL over a default drawable, plus content and time text, and a show event is reported through
 * WmdaTracker. resetViews runs at the start of each bind, so a recycled row starts from the
 * default image and empty text.
 */
package com.dortefen.wbtown.home.message;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dortefen.commons.picture.fresco.widget.WubaDraweeView;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.analytics.WmdaTracker;
import com.dortefen.wbtown.home.workbench.viewholders.BaseFloorViewHolder;
import com.dortefen.wbtown.repo.bean.msgsub.MsgItemImgBean;
import com.dortefen.wbtown.repo.bean.workbench.WmdaParamsBean;

public class MsgSubItemImgVH extends BaseFloorViewHolder<MsgImgFloor> {

    /**
     * Held in a field, so a bind with a null floor shows the previous bean again.
     */
    private MsgItemImgBean imgBean;

    @BindView(R.id.message_item_img_img)
    WubaDraweeView msgImg;
    @BindView(R.id.message_item_img_content)
    TextView msgImgContent;
    @BindView(R.id.message_item_img_time)
    TextView msgImgTime;

    public MsgSubItemImgVH(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(MsgImgFloor floor, int position) {
        resetViews();
        if (floor != null)
            imgBean = floor.getData();

        if (imgBean != null) {
            // An empty URL loads nothing, leaving the image that resetViews set.
            if (!TextUtils.isEmpty(imgBean.getImgUrl()))
                msgImg.setImageURIWithDefault(Uri.parse(imgBean.getImgUrl()), Integer.valueOf(R.drawable.icon_course_default_row));

            msgImgContent.setText(imgBean.getContent());
            msgImgTime.setText(imgBean.getTime());

            //应用埋点
            WmdaParamsBean wmdaParams = imgBean.getWmdaParams_show();
            // Fires each time the row is bound, including rebinds as the list scrolls.
            if (wmdaParams != null) {
                WmdaTracker.trackEvent(wmdaParams.getEventid(), wmdaParams.getExtendParams());
            }
        }
    }

    private void resetViews() {
        msgImg.setImageURIWithDefault(Uri.parse(""), Integer.valueOf(R.drawable.icon_course_default_row));
        msgImgContent.setText("");
        msgImgTime.setText("");
    }
}

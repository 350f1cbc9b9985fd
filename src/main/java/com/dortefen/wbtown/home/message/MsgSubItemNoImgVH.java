/*
 * Shows one no-image message row. bindData clears the texts, takes the MsgItemNoImgBean from the
 * floor, sets the unread dot from isRead, fills title, time and content, and logs a show event. A
 * layout-change listener marks the currently bound item read in MsgStateHelper whenever the row
 * lays out while visible. That listener never touches the dot, which only bindData sets.
 */
package com.dortefen.wbtown.home.message;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dortefen.commons.greendao.msg.MsgStateHelper;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.home.workbench.viewholders.BaseFloorViewHolder;
import com.dortefen.wbtown.repo.bean.msgsub.MsgItemNoImgBean;
import com.dortefen.wbtown.repo.bean.workbench.WmdaParamsBean;
import com.dortefen.wbtown.analytics.WmdaTracker;

/**
 * 无图消息模块
 */
public class MsgSubItemNoImgVH extends BaseFloorViewHolder<MsgNoImgFloor> {

    @BindView(R.id.msg_item_no_img_title)
    TextView msgNoticeTitle;
    @BindView(R.id.msg_item_no_img_point)
    View msgRedPoint;
    @BindView(R.id.msg_item_no_img_time)
    TextView msgNoticeTime;
    @BindView(R.id.msg_item_no_img_content)
    TextView msgNoticeContent;

    /**
     * This is the bean from the last bind. It is null after binding a null floor or a floor
     * without data, which makes the layout listener do nothing.
     */
    private MsgItemNoImgBean item;

    public MsgSubItemNoImgVH(View itemView) {
        super(itemView);
        itemView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (v.getVisibility() == View.VISIBLE) {
                    if (item != null) {
                        MsgStateHelper.saveReadState(item.getMsgUniqueId(), true);
                    }
                }
            }
        });
    }

    @Override
    public void bindData(MsgNoImgFloor data, int position) {
        // 清空内容
        clearNoImgContent();

        // 绑定新数据
        item = null;
        if (data != null) {
            item = data.getData();
        }
        if (item != null) {
            if (item.isRead()) {
                msgRedPoint.setVisibility(View.GONE);
            } else {
                msgRedPoint.setVisibility(View.VISIBLE);
            }

            msgNoticeTitle.setText(item.getTitle());
            msgNoticeTime.setText(item.getTime());
            msgNoticeContent.setText(item.getContent());

            // The show event is sent on every bind, so a row that is rebound is counted again.
            WmdaParamsBean params = item.getWmdaParams_show();
            if (params != null) {
                WmdaTracker.trackEvent(params.getEventid(), params.getExtendParams());
            }
        }
    }

    /**
     * 清空通知内容
     */
    private void clearNoImgContent() {
        // Only the texts are reset here; the dot's visibility is set by bindData only when an item
        // is present.
        msgNoticeTitle.setText("");
        msgNoticeTime.setText("");
        msgNoticeContent.setText("");
    }

}

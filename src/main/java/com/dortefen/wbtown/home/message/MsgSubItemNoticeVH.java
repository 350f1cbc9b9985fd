/*
 * Shows one text notice row and handles taps on it. bindData fills tag, title, time and formatted
 * content, sets the unread dot from isRead, shows the guide button only when the bean has a jump
 * action, and logs a show event. Rows without a jump action are marked read by the layout-change
 * listener as soon as they lay out visibly. Rows with one stay unread until onClick posts the
 * action on RxBus under MSG_NOTICE_CLICK and saves the read state.
 */
package com.dortefen.wbtown.home.message;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dortefen.commons.greendao.msg.MsgStateHelper;
import com.dortefen.commons.utils.StringUtils;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.analytics.WmdaTracker;
import com.dortefen.wbtown.home.workbench.viewholders.BaseFloorViewHolder;
import com.dortefen.wbtown.repo.bean.msgsub.MsgItemNoticeBean;
import com.dortefen.wbtown.repo.bean.workbench.WmdaParamsBean;
import com.dortefen.wmda.autobury.WmdaAgent;

/**
 * 文本消息模块
 */
public class MsgSubItemNoticeVH extends BaseFloorViewHolder<NoticeFloor>
        implements View.OnClickListener {

    @BindView(R.id.msg_item_notice_container)
    View msgNoticeContainer;
    @BindView(R.id.msg_item_notice_tag)
    TextView msgNoticeTag;
    @BindView(R.id.msg_item_notice_title)
    TextView msgNoticeTitle;
    @BindView(R.id.msg_item_notice_point)
    View msgRedPoint;
    @BindView(R.id.msg_item_notice_time)
    TextView msgNoticeTime;
    @BindView(R.id.msg_item_notice_content)
    TextView msgNoticeContent;
    @BindView(R.id.message_item_notice_guide_container)
    View msgNoticeGuideContainer;
    @BindView(R.id.msg_item_notice_btn)
    TextView msgNoticeBtnContent;


    /**
     * This is the bean from the last bind; both onClick and the layout listener read it, so it
     * must match the row currently shown.
     */
    private MsgItemNoticeBean item;

    public MsgSubItemNoticeVH(View itemView) {
        super(itemView);
        itemView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (v.getVisibility() == View.VISIBLE) {
                    // Notices with a jump action are skipped here, so merely seeing one leaves it
                    // unread; onClick marks those read.
                    if (item != null && TextUtils.isEmpty(item.getJumpAction())) {
                        MsgStateHelper.saveReadState(item.getMsgUniqueId(), true);
                    }
                }
            }
        });
    }

    @Override
    public void bindData(NoticeFloor data, int position) {
        // 清空内容
        clearNoticeContent();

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

            // An empty or null tag hides the tag view instead of showing it blank.
            if (!TextUtils.isEmpty(item.getTag())) {
                msgNoticeTag.setVisibility(View.VISIBLE);
                msgNoticeTag.setText(item.getTag());
            } else {
                msgNoticeTag.setVisibility(View.GONE);
            }
            msgNoticeTitle.setText(item.getTitle());
            msgNoticeTime.setText(item.getTime());
            // Only the content passes through StringUtils.formatText; title and time are shown as
            // given.
            msgNoticeContent.setText(StringUtils.formatText(item.getContent()));

            if (!TextUtils.isEmpty(item.getJumpAction())) {
                msgNoticeGuideContainer.setVisibility(View.VISIBLE);
                msgNoticeBtnContent.setText(item.getButtonContent());
            } else {
                msgNoticeGuideContainer.setVisibility(View.GONE);
            }
            // The listener is set on each bind with a non-null item; onClick still checks the jump
            // action, so tapping a notice without one only reaches WmdaAgent.
            msgNoticeContainer.setOnClickListener(this);

            WmdaParamsBean params = item.getWmdaParams_show();
            if (params != null) {
                WmdaTracker.trackEvent(params.getEventid(), params.getExtendParams());
            }
        }
    }

    /**
     * 清空通知内容
     */
    private void clearNoticeContent() {
        msgNoticeTag.setText("");
        msgNoticeTitle.setText("");
        msgNoticeTime.setText("");
        msgNoticeContent.setText("");
        msgNoticeBtnContent.setText("");
    }

    @Override
    public void onClick(View v) {
        WmdaAgent.onViewClick(v);
        int id = v.getId();
        if (id == R.id.msg_item_notice_container) {
            if (item != null && !TextUtils.isEmpty(item.getJumpAction())) {

                WmdaParamsBean paramsBean = item.getWmdaParams();
                if (paramsBean != null) {
                    WmdaTracker.trackEvent(paramsBean.getEventid(), paramsBean.getExtendParams());
                }

                // The jump action is posted as an RxBus event tagged MSG_NOTICE_CLICK; handling it
                // is left to subscribers of that tag.
                com.hwangjr.rxbus.RxBus.get().post("MSG_NOTICE_CLICK", item.getJumpAction());

                // The read state is saved, copied into the bean and shown by hiding the dot at
                // once, so a rebind from the same bean also shows the row as read.
                MsgStateHelper.saveReadState(item.getMsgUniqueId(), true);
                item.setRead(true);
                msgRedPoint.setVisibility(View.GONE);
            }
        }
    }
}

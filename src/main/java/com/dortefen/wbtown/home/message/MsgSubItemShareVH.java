/*
 * Shows one shareable message row with two tap targets. bindData fills the content and shows the
 * share button only when the bean has a button action. It labels the button 已分享 or 分享, with the
 * matching icon, from MsgStateHelper's shared flag. A button tap posts the button action on RxBus
 * under type_or_action, saves the shared state and switches the button to 已分享. A container tap
 * posts the jump action under the same tag, and every bind logs a show event.
 */
package com.dortefen.wbtown.home.message;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dortefen.commons.greendao.msg.MsgStateHelper;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.analytics.WmdaTracker;
import com.dortefen.wbtown.home.workbench.viewholders.BaseFloorViewHolder;
import com.dortefen.wbtown.repo.bean.msgsub.MsgItemShareBean;
import com.dortefen.wbtown.repo.bean.workbench.WmdaParamsBean;
import com.dortefen.wmda.autobury.WmdaAgent;

/**
 * 消息转分享模块
 */
public class MsgSubItemShareVH extends BaseFloorViewHolder<ShareFloor>
        implements View.OnClickListener {

    @BindView(R.id.message_item_share_container)
    View msgShareContainer;
    @BindView(R.id.message_item_share_content)
    TextView msgShareContent;
    @BindView(R.id.message_item_share_btn)
    TextView msgShareBtn;

    private MsgItemShareBean item;
    private Drawable shareIcon;
    private Drawable sharedIcon;

    public MsgSubItemShareVH(View itemView, Context context) {
        super(itemView);
        // With a null context both icons stay null, and the button shows its label with no icon.
        if (context != null) {
            shareIcon = context.getResources().getDrawable(R.drawable.icon_message_share);
            // Bounds are set once to the minimum size because setCompoundDrawables draws drawables
            // at their existing bounds.
            shareIcon.setBounds(0, 0, shareIcon.getMinimumWidth(), shareIcon.getMinimumHeight());
            sharedIcon = context.getResources().getDrawable(R.drawable.icon_message_shared);
            sharedIcon.setBounds(0, 0, sharedIcon.getMinimumWidth(), sharedIcon.getMinimumHeight());
        }
    }

    @Override
    public void bindData(ShareFloor data, int position) {
        // 清空内容
        clearShareContent();

        // 绑定新数据
        item = null;
        if (data != null) {
            item = data.getData();
        }
        if (item != null) {
            msgShareContent.setText(item.getContent());
            if (TextUtils.isEmpty(item.getButtonAction())) {
                msgShareBtn.setVisibility(View.GONE);
            } else {
                msgShareBtn.setVisibility(View.VISIBLE);
                // The label comes from the stored shared flag, not from the bean, so a row shared
                // earlier shows 已分享 again after a rebind.
                if (MsgStateHelper.isInfoShared(item.getMsgUniqueId())) {
                    msgShareBtn.setText("已分享");
                    msgShareBtn.setCompoundDrawables(null, sharedIcon, null, null);
                } else {
                    msgShareBtn.setText("分享");
                    msgShareBtn.setCompoundDrawables(null, shareIcon, null, null);
                }
                // The button gets its listener only when an action exists; the container gets one
                // on every non-null bind, and onClick tells the two apart by view id.
                msgShareBtn.setOnClickListener(this);
            }
            msgShareContainer.setOnClickListener(this);

            WmdaParamsBean params = item.getWmdaParams_show();
            if (params != null) {
                WmdaTracker.trackEvent(params.getEventid(), params.getExtendParams());
            }
        }
    }

    /**
     * 清空通知内容
     */
    private void clearShareContent() {
        msgShareContent.setText("");
        msgShareBtn.setText("");
    }

    @Override
    public void onClick(View v) {
        WmdaAgent.onViewClick(v);
        int id = v.getId();
        if (id == R.id.message_item_share_btn) {
            if (item != null && !TextUtils.isEmpty(item.getButtonAction())) {

                // Button taps log getWmdaParams_click, while container taps log getWmdaParams.
                WmdaParamsBean paramsBean = item.getWmdaParams_click();
                if (paramsBean != null) {
                    WmdaTracker.trackEvent(paramsBean.getEventid(), paramsBean.getExtendParams());
                }

                com.hwangjr.rxbus.RxBus.get().post("type_or_action", item.getButtonAction());

                // Saving the shared flag is what keeps 已分享 after a rebind, since bindData reads it
                // back through isInfoShared.
                MsgStateHelper.saveSharedState(item.getMsgUniqueId(), true);
                msgShareBtn.setText("已分享");
                msgShareBtn.setCompoundDrawables(null, sharedIcon, null, null);
            }
        } else if (id == R.id.message_item_share_container) {
            // Container taps need a jump action; without one the tap only reaches WmdaAgent.
            if (item != null && !TextUtils.isEmpty(item.getJumpAction())) {

                WmdaParamsBean paramsBean = item.getWmdaParams();
                if (paramsBean != null) {
                    WmdaTracker.trackEvent(paramsBean.getEventid(), paramsBean.getExtendParams());
                }

                com.hwangjr.rxbus.RxBus.get().post("type_or_action", item.getJumpAction());
            }
        }
    }
}

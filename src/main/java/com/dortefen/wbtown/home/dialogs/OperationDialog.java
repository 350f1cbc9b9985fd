/*
 * Shows a configurable operation dialog from an OperationDialogBean and reports its show, click
 * and close outcomes over RxBus. show() binds the image, content and button text into
 * dialog_operation, then adapts the layout: an empty content or button text hides that view. When
 * both are empty, the image gets rounded corners and the bottom area is hidden, so only the image
 * is left. Each report is posted on the "HOME_OPER_DIALOG_REPORT" topic as a pair of the bean's
 * config id and an outcome code. The bean and context are stored after queueing so that
 * onViewClick can reach the jump action and config id.
 */
package com.dortefen.wbtown.home.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import com.facebook.drawee.generic.RoundingParams;
import com.hwangjr.rxbus.RxBus;
import com.dortefen.commons.picture.fresco.widget.WubaDraweeView;
import com.dortefen.lib.transfer.PageTransferManager;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.views.dialog.BaseDialog;
import com.dortefen.wbtown.components.views.dialog.CustomDialog;
import com.dortefen.wbtown.components.views.dialog.DialogItem;
import com.dortefen.wbtown.components.views.dialog.DialogManager;
import com.dortefen.wbtown.repo.bean.homedialog.OperationDialogBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OperationDialog extends BaseDialog {

    /**
     * Codes sent as the second element of the report pair: shown "2", clicked "3", closed "4".
     */
    private static final String SHOWN_REPORT_CODE = "2";
    private static final String CLICK_REPORT_CODE = "3";
    private static final String CLOSE_REPORT_CODE = "4";
    private OperationDialogBean dialogBean;
    private Context mContext;

    public void show(Context context, OperationDialogBean bean) {
        if (bean == null) return;

        List<DialogItem> items = new ArrayList<>();
        items.add(new DialogItem(R.id.iv_top_bg, bean.getImgUrl(), this));
        items.add(new DialogItem(R.id.tv_content, bean.getContent(), this));
        items.add(new DialogItem(R.id.tv_jump_btn, bean.getButtonTxt(), this));
        items.add(new DialogItem(R.id.iv_close, null, this));

        CustomDialog customDialog = new CustomDialog(context)
                .init()
                .bindView(R.layout.dialog_operation, items);
        customDialog.getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // The listener uses the bean passed to this call, so the shown report carries that
                // bean's config id even before the field is assigned.
                RxBus.get().post("HOME_OPER_DIALOG_REPORT", new Pair<String, String>(bean.getConfigId(), SHOWN_REPORT_CODE));
                Map<String, String> params = new HashMap<>();
            }
        });

        if (TextUtils.isEmpty(bean.getContent())) {
            customDialog.findViewById(R.id.tv_content).setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(bean.getButtonTxt())) {
            customDialog.findViewById(R.id.tv_jump_btn).setVisibility(View.GONE);
        }
        // Example: content "" and button text "" hide both views above; this block also rounds the
        // image to ten_dp corners and hides rl_bottom_parent.
        if (TextUtils.isEmpty(bean.getContent()) && TextUtils.isEmpty(bean.getButtonTxt())) {
            WubaDraweeView imageView = (WubaDraweeView) customDialog.findViewById(R.id.iv_top_bg);
            RoundingParams roundingParams = imageView.getHierarchy().getRoundingParams();
            // The drawee's existing rounding params are reused when present, so only the corner
            // radius changes; otherwise it starts from defaults.
            if(roundingParams == null){
                roundingParams = new RoundingParams();
            }
            roundingParams.setCornersRadius(context.getResources().getDimension(R.dimen.ten_dp));
            imageView.getHierarchy().setRoundingParams(roundingParams);
            customDialog.findViewById(R.id.rl_bottom_parent).setVisibility(View.GONE);
        }

        DialogManager.getInstance().showDialog(customDialog);
        dialogBean = bean;
        mContext = context;
    }


    @Override
    public void onViewClick(View view, CustomDialog dialog, Bundle receiveJson) {
        Map<String, String> params = new HashMap<>();
        switch (view.getId()) {
            // The image and the button share one behaviour: both jump to getJumpAction and report
            // the click code.
            case R.id.iv_top_bg:
            case R.id.tv_jump_btn:
                PageTransferManager.jump(mContext, dialogBean.getJumpAction());
                RxBus.get().post("HOME_OPER_DIALOG_REPORT", new Pair<String, String>(dialogBean.getConfigId(), CLICK_REPORT_CODE));
                dialog.dismiss();
                break;
            // Closing only dismisses and reports the close code with the same config id; no jump
            // is made.
            case R.id.iv_close:
                dialog.dismiss();
                RxBus.get().post("HOME_OPER_DIALOG_REPORT", new Pair<String, String>(dialogBean.getConfigId(), CLOSE_REPORT_CODE));
                break;
        }
    }
}

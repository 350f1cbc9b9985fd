/*
 * Shows a task-result dialog from an NsTaskDialogBean. It picks a gold icon when getImageType() is
 * 1 and a failure icon for any other value. The title and message are bound into
 * dialog_ns_task_result, and an empty message hides the content view. A show event under id 38003
 * records "success" or "fail" by the same image-type test. The close view and the jump button both
 * only dismiss the dialog, and no state is kept between show and click.
 */
package com.dortefen.wbtown.home.dialogs.task;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.analytics.WmdaTracker;
import com.dortefen.wbtown.components.views.dialog.BaseDialog;
import com.dortefen.wbtown.components.views.dialog.CustomDialog;
import com.dortefen.wbtown.components.views.dialog.DialogItem;
import com.dortefen.wbtown.components.views.dialog.DialogManager;
import com.dortefen.wbtown.repo.bean.homedialog.NsTaskDialogBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 任务结果dialog
 */
public class NsTaskResultDialog extends BaseDialog {

    public void show(Context context, NsTaskDialogBean bean) {
        if (bean == null) return;
        List<DialogItem> items = new ArrayList<>();
        // The icon item is built from a drawable resource without passing this object, unlike the
        // items below that are given it as their click target.
        items.add(new DialogItem(R.id.iv_dialog_top_icon, bean.getImageType() == 1 ? R.drawable.ns_dialog_gold : R.drawable.ns_dialog_task_fail));
        items.add(new DialogItem(R.id.tv_title, bean.getTitle(), this));
        items.add(new DialogItem(R.id.tv_content, bean.getMessage(), this));
        items.add(new DialogItem(R.id.iv_close, null, this));
        // The button takes no text from the bean; it is listed so that its click reaches
        // onViewClick.
        items.add(new DialogItem(R.id.tv_jump_btn, null, this));

        CustomDialog customDialog = new CustomDialog(context)
                .init()
                .bindView(R.layout.dialog_ns_task_result, items);
        customDialog.getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                HashMap<String, String> params = new HashMap<>();
                // Uses the same test as the icon choice: 1 gives "success", any other value gives
                // "fail".
                params.put("show", bean.getImageType() == 1 ? "success" : "fail");
                WmdaTracker.trackEvent(38003, params);
            }
        });

        if (TextUtils.isEmpty(bean.getMessage())) {
            customDialog.findViewById(R.id.tv_content).setVisibility(View.GONE);
        }

        DialogManager.getInstance().showDialog(customDialog);
    }

    @Override
    public void onViewClick(View view, CustomDialog dialog, Bundle receiveJson) {
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.tv_jump_btn:
                // Neither view starts a jump; both simply close the dialog.
                dialog.dismiss();
                break;
        }
    }
}

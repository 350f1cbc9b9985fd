/*
 * Builds and shows a home-page promotional dialog from a HomeDialogBean and handles its clicks.
 * show() binds the bean's image, title, content and button text to views of the dialog_home
 * layout, with this object as the click target for each item. It hides the content view when that
 * text is empty and queues the dialog through DialogManager. The bean and context are kept in
 * fields so that onViewClick can later jump to the bean's actions and log a tracking event under
 * id 30006, keyed by the kind of action.
 */
package com.dortefen.wbtown.home.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dortefen.lib.transfer.PageTransferManager;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.analytics.WmdaTracker;
import com.dortefen.wbtown.components.views.dialog.BaseDialog;
import com.dortefen.wbtown.components.views.dialog.CustomDialog;
import com.dortefen.wbtown.components.views.dialog.DialogItem;
import com.dortefen.wbtown.components.views.dialog.DialogManager;
import com.dortefen.wbtown.repo.bean.homedialog.HomeDialogBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ArticleGrowthDialog extends BaseDialog {

    private HomeDialogBean dialogBean;
    private Context mContext;

    public void show(Context context, HomeDialogBean bean) {
        // A null bean shows nothing and leaves the stored bean and context as they were.
        if(bean == null) return;

        List<DialogItem> items = new ArrayList<>();
        items.add(new DialogItem(R.id.iv_top_bg, bean.getImgUrl(), this));
        items.add(new DialogItem(R.id.tv_title, bean.getTitle(), this));
        items.add(new DialogItem(R.id.tv_content, bean.getContent(), this));
        items.add(new DialogItem(R.id.tv_jump_btn, bean.getButtonTxt(), this));
        // The close item carries no content; it is listed so that its clicks reach onViewClick.
        items.add(new DialogItem(R.id.iv_close, null, this));

        CustomDialog customDialog = new CustomDialog(context)
                .init()
                .bindView(R.layout.dialog_home, items);
        // The show event is logged when the window actually appears, not when it is queued.
        customDialog.getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                HashMap<String, String> params = new HashMap<>();
                params.put("show", "article_growth_show");
                WmdaTracker.trackEvent(30006, params);
            }
        });

        if (TextUtils.isEmpty(bean.getContent())) {
            customDialog.findViewById(R.id.tv_content).setVisibility(View.GONE);
        }

        DialogManager.getInstance().showDialog(customDialog);
        // onViewClick reads both fields, so they must hold this bean and context before any click
        // is handled.
        dialogBean = bean;
        mContext = context;
    }

    @Override
    public void onViewClick(View view, CustomDialog dialog, Bundle receiveJson) {
        // A fresh map is built for each click, and each branch adds a single key naming the
        // action, so logged events under the shared id differ only by that key and value.
        HashMap<String, String> params = new HashMap<>();
        switch (view.getId()) {
            case R.id.iv_top_bg:
                // The image and the button lead to separate actions: getImgAction here,
                // getButtonAction below.
                PageTransferManager.jump(mContext, dialogBean.getImgAction());
                dialog.dismiss();

                params.put("click", "article_growth_click");
                WmdaTracker.trackEvent(30006, params);
                break;
            case R.id.tv_jump_btn:
                PageTransferManager.jump(mContext, dialogBean.getButtonAction());
                dialog.dismiss();

                params.put("click", "article_growth_button_click");
                WmdaTracker.trackEvent(30006, params);
                break;
            case R.id.iv_close:
                dialog.dismiss();

                params.put("close", "article_growth_close");
                WmdaTracker.trackEvent(30006, params);
                // Taps on other views, such as the title or content, match no case and do nothing.
                break;
        }
    }

}

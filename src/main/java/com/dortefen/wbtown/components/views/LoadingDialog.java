package com.dortefen.wbtown.components.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.dortefen.commons.views.WBTownLoadingView;
import com.dortefen.wbtown.R;

/**
 * A floating dialog with the common loading view. The back key closes it unless the dialog from
 * getDialog() is made not cancelable.
 */
public class LoadingDialog {

    private final Context context;
    private final Dialog dialog;

    public LoadingDialog(Context context) {
        this.context = context;
        dialog = new Dialog(context, R.style.CommonsCustomDialog);
        dialog.setContentView(new WBTownLoadingView(context));
        dialog.setCanceledOnTouchOutside(false);
    }

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * Does nothing while showing, or when the host activity is finishing.
     */
    public void show() {
        if (dialog.isShowing()) {
            return;
        }
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}

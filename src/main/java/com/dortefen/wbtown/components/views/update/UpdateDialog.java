/*
 * Shows an app-update prompt in a CustomDialog built from R.layout.dialog_update and sends its
 * button clicks to a callback supplied by the caller. show builds the dialog, registers this
 * object as click listener for three views, fills the views through bindUpdateInfo and hands the
 * dialog to DialogManager. onItemClick then either dismisses the dialog or runs performAction. The
 * info given to show is kept in updateInfo and read later by the key listener and by
 * performAction. setProgress and setButtonClickable depend on the views that show creates.
 */
package com.dortefen.wbtown.components.views.update;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortefen.commons.utils.StringUtils;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.views.dialog.CustomDialog;
import com.dortefen.wbtown.components.views.dialog.DialogItem;
import com.dortefen.wbtown.components.views.dialog.DialogItemClickListener;
import com.dortefen.wbtown.components.views.dialog.DialogManager;
import com.dortefen.wbtown.components.views.processbutton.iml.SubmitProcessButton;
import com.dortefen.wbtown.repo.bean.UpdateInfoBean;

import java.util.ArrayList;

public class UpdateDialog extends DialogItemClickListener {
    /**
     * Assigned only by show, and only when a non-null info is passed. It is read by
     * bindUpdateInfo, by the back-key listener and by performAction.
     */
    private UpdateInfoBean updateInfo;
    private CustomDialog dialog;
    private Activity mActivity;
    private UpdateDialogCallback callback;

    private ImageView closeIcon;
    private TextView updateTilte;
    private TextView updateContent;
    /**
     * Also shows download state: 100 means the package is already local, 0 means it still has to
     * be downloaded, and setProgress moves it in between.
     */
    private SubmitProcessButton mProgressButton;

    public UpdateDialog(Activity activity, UpdateDialogCallback callback) {
        this.mActivity = activity;
        this.callback = callback;
    }

    public void show(final UpdateInfoBean info) {
        // A second call while the dialog is visible is ignored, so the showing dialog keeps its
        // views and updateInfo.
        if (dialog != null && dialog.isShowing()) {
            return;
        }

        // Returns before any field changes, so a null info leaves any earlier updateInfo in place.
        if (info == null) {
            return;
        }
        this.updateInfo = info;
        // Each DialogItem routes clicks on one view id to this object's onItemClick. The close
        // icon, the update button and the progress button are all covered.
        ArrayList<DialogItem> dialogItems = new ArrayList<>();
        dialogItems.add(new DialogItem(R.id.update_close_icon, null, this));
        dialogItems.add(new DialogItem(R.id.update_update_button, null, this));
        dialogItems.add(new DialogItem(R.id.btn_ProcessButton, null, this));
        // A fresh CustomDialog is built on every call that passes the guards. The findViewById
        // calls below must come after setContentLayout, because these ids only exist in that
        // layout.
        dialog = new CustomDialog(mActivity).prepare().setContentLayout(R.layout.dialog_update, dialogItems);
        closeIcon = (ImageView) dialog.findViewById(R.id.update_close_icon);
        updateTilte = (TextView) dialog.findViewById(R.id.update_title_text);
        updateContent = (TextView) dialog.findViewById(R.id.update_conent_text);
        mProgressButton = (SubmitProcessButton) dialog.findViewById(R.id.btn_ProcessButton);

        bindUpdateInfo();

        // On a forced update, back key-down is sent to the activity's onBackPressed and consumed,
        // so back does not close the dialog. Any other key, or back on a non-forced update,
        // returns false and gets the dialog's default handling.
        dialog.getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                int action = keyEvent.getAction();
                if (action == KeyEvent.ACTION_DOWN) {
                    if (updateInfo != null && updateInfo.isForceUpdate() && i == KeyEvent.KEYCODE_BACK) {
                        mActivity.onBackPressed();
                        return true;
                    }
                }
                return false;
            }
        });
        DialogManager.getInstance().show(dialog);
    }

    private void bindUpdateInfo() {
        if (updateInfo != null) {
            // An empty title or description leaves the layout's default text in place. Only the
            // description passes through formatText.
            String title = updateInfo.getUpdateTitle();
            String content = updateInfo.getUpdateDesc();
            if (!TextUtils.isEmpty(title)) {
                updateTilte.setText(title);
            }
            if (!TextUtils.isEmpty(content)) {
                updateContent.setText(StringUtils.formatText(content));
            }
            // A forced update hides the close icon, so the dialog can only be left through the
            // update action.
            if (updateInfo.isForceUpdate()) {
                closeIcon.setVisibility(View.GONE);
            } else {
                closeIcon.setVisibility(View.VISIBLE);
            }
            // An already downloaded package gets the install label with a full bar. Otherwise the
            // button shows the upgrade-now label with an empty bar, which setProgress later fills.
            if (updateInfo.isUpdateInLocal()) {
                mProgressButton.setText("安装");
                mProgressButton.setProgress(100);
            } else {
                mProgressButton.setText("立即升级");
                mProgressButton.setProgress(0);
            }
        }
    }

    /**
     * Valid only after show has assigned mProgressButton.
     */
    public void setButtonClickable(boolean enable) {
        mProgressButton.setClickable(enable);
    }

    /**
     * With no callback the button just dismisses. With a callback, a local package is installed.
     * Otherwise a download is started and the button becomes unclickable until the caller calls
     * setButtonClickable(true). Relies on updateInfo being non-null, which show ensures before any
     * button exists.
     */
    private void performAction(View v, CustomDialog customDialog) {
        if (callback == null) {
            customDialog.dismiss();
        } else {
            if (updateInfo.isUpdateInLocal()) {
                callback.install(updateInfo);
            } else {
                callback.download(updateInfo);
                setButtonClickable(false);
            }
        }
    }

    @Override
    public void onItemClick(View v, CustomDialog customDialog, Bundle extra) {
        switch (v.getId()) {
            case R.id.update_close_icon:
                customDialog.dismiss();
                break;
            // The text button and the progress button both lead to the same action.
            case R.id.update_update_button:
            case R.id.btn_ProcessButton:
                performAction(v, customDialog);
                break;
        }
    }

    /**
     * Uses the scale set in bindUpdateInfo, where 0 is empty and 100 is full. Valid only after
     * show.
     */
    public void setProgress(int progress) {
        mProgressButton.setProgress(progress);
    }

    /**
     * Returns false before the first show, when no dialog has been built yet.
     */
    public boolean isShowing() {
        if (dialog == null) {
            return false;
        }
        return dialog.isShowing();
    }

    /**
     * install is called when isUpdateInLocal is true and download when it is false.
     */
    public interface UpdateDialogCallback {
        void install(UpdateInfoBean info);

        void download(UpdateInfoBean info);
    }
}

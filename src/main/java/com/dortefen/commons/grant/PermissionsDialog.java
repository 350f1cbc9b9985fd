/*
 * Shows a modal prompt saying a permission is missing and offering to open the app's system
 * settings page. The constructor picks the message from the style, then builds a dialog that
 * neither the back key nor an outside touch can close. Each button hands the click to an optional
 * Callback2 listener, or else runs a default: cancel dismisses, and go-to-settings dismisses and
 * opens the app details screen for a result.
 */
package com.dortefen.commons.grant;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.dortefen.commons.utils.AppVersionUtil;
import com.dortefen.wbtown.common.R;
import com.dortefen.wmda.autobury.WmdaAgent;

public class PermissionsDialog {
    private Context mContext;

    /**
     * Request code given to startActivityForResult, so the calling activity can recognise the
     * return from the settings screen in its result callback.
     */
    public static final int REQUEST_CODE_SETTINGS = 7;
    private AlertDialog alertDialog;
    private PermissionsStyle style;
    private String mMessage;
    /**
     * Read at click time, so a listener set after construction still takes effect; when present it
     * replaces the default button actions.
     */
    Callback2 listener;
    private static final String PACKAGE_URI_PREFIX = "package:";

    public enum PermissionsStyle {
        CAMERA, LOCATION, CONTACTS, PHONE, SMS, STORAGE, MICAROPHONE
    }

    public PermissionsDialog(final Context context, PermissionsStyle style) {
        this.mContext = context;
        this.style = style;
        // The message has to exist before the builder reads mMessage, and buildMessage needs
        // mContext, which is set on the line before.
        buildMessage(style);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("提示");
        builder.setMessage(mMessage);
        builder.setPositiveButton("去设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                WmdaAgent.onDialogClick(dialog, which);
                if (listener != null) {
                    listener.onGoToSettings();
                } else {
                    alertDialog.dismiss();
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // The package: URI with this app's package name opens this app's settings
                    // page; the cast requires the context to be an Activity whenever no listener
                    // is set.
                    intent.setData(Uri.parse(PACKAGE_URI_PREFIX + context.getPackageName()));
                    ((Activity) context).startActivityForResult(intent, REQUEST_CODE_SETTINGS);
                }
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                WmdaAgent.onDialogClick(dialog, which);
                if (listener != null) {
                    listener.onCancel();
                } else {
                    alertDialog.dismiss();
                }
            }
        });
        alertDialog = builder.create();
        // Together these flags leave the buttons as the only way to close the dialog.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
    }

    public void show() {
        alertDialog.show();
    }

    public void dismiss() {
        alertDialog.dismiss();
    }

    /**
     * Each style maps to a string resource formatted with the app name; calling this after
     * construction changes mMessage but not the dialog already built.
     */
    public void buildMessage(PermissionsStyle style) {
        String appName = AppVersionUtil.getAppName(mContext);
        switch (style) {
            case CAMERA:
                mMessage = mContext.getResources().getString(R.string.permission_camera_message, appName);
                break;
            case LOCATION:
                mMessage = mContext.getResources().getString(R.string.permission_location_message, appName);
                break;
            case STORAGE:
                mMessage = mContext.getResources().getString(R.string.permission_storage_message, appName);
                break;
            case MICAROPHONE:
                mMessage = mContext.getResources().getString(R.string.permission_microphone_message, appName);
                break;
            case PHONE:
                mMessage = mContext.getResources().getString(R.string.permission_phone_message, appName);
                break;
            case SMS:
                mMessage = mContext.getResources().getString(R.string.permission_sms_message, appName);
                break;
            case CONTACTS:
                mMessage = mContext.getResources().getString(R.string.permission_contacts_message, appName);
                break;
            default:
                mMessage = "检测到当前应用缺少必要权限,请打开所需权限";
                break;
        }

    }

    public void setListener(Callback2 listener) {
        this.listener = listener;
    }


    public interface Callback2 {
        void onGoToSettings();
        void onCancel();
    }
}

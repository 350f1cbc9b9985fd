/*
 * Shows a native TipsDialog for JavaScript and reports how it was closed: 1 for the positive
 * button, 0 for the negative button or any other dismissal. The module holds one dialog at a time
 * in wubaDialog, and opening a new one dismisses the old one first. The cancelByOutside flag is
 * shared by the button listeners and the dismiss listener, and it keeps a button click from also
 * producing a cancel callback.
 */
package com.dortefen.wbtown.rn.modules;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.module.annotations.ReactModule;
import com.dortefen.commons.views.TipsDialog;
import com.dortefen.rn.base.ReactAppContext;
import com.dortefen.rn.base.WubaReactContextBaseJavaModule;

import java.util.Map;

import javax.annotation.Nullable;

/**
 * <p>
 * Description: 弹出窗口模块
 * </p>
 *
 */
@ReactModule(name = NativeDialogModule.NAME)
public class NativeDialogModule extends WubaReactContextBaseJavaModule {

    static final String NAME = "NativeDialogModule";
    private static final int CALLBACK_CANCEL = 0;
    private static final int CALLBACK_OK = 1;

    /**
     * The dialog this module currently owns, or null; dismissDialog and onHostDestroy clear it.
     */
    private TipsDialog wubaDialog = null;
    /**
     * True means the next dismissal did not come from a button and must report CALLBACK_CANCEL;
     * each button sets it to false just before dismissing.
     */
    private boolean cancelByOutside = true;

    public NativeDialogModule(ReactAppContext reactContext) {
        super(reactContext);
    }

    @Nullable
    @Override
    public Map<String, Object> getConstants() {
        return super.getConstants();
    }

    /**
     * Without a current activity no dialog is shown and callback is never invoked.
     */
    @ReactMethod
    public void showDialog(String title, String msg, String buttonNegative, String buttonPositive, final Callback callback) {

        Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        // If the earlier dialog is still showing, dismissDialog closes it, and that dialog's
        // dismiss listener can then report CALLBACK_CANCEL to the earlier callback.
        if (wubaDialog != null) {
            dismissDialog();
        }
        wubaDialog = new TipsDialog(activity);

        wubaDialog.setTitle(title);
        wubaDialog.setMessage(msg);
        wubaDialog.setNegativeText(buttonNegative);
        wubaDialog.setPositiveText(buttonPositive);

        wubaDialog.setNegativeButton(buttonNegative, new TipsDialog.TipsDialogListener() {
            @Override
            public void onClick(TipsDialog dialog, View v) {
                cancelByOutside = false;
                dialog.dismiss();
                callback.invoke(CALLBACK_CANCEL);
            }
        });
        wubaDialog.setPositiveButton(buttonPositive, new TipsDialog.TipsDialogListener() {

            @Override
            public void onClick(TipsDialog dialog, View v) {
                cancelByOutside = false;
                dialog.dismiss();
                callback.invoke(CALLBACK_OK);

            }

        });
        // Example: tapping the positive button sets the flag to false, dismisses and sends 1; this
        // listener then sees false, sends nothing and resets the flag to true for the next dialog.
        // Touching outside bypasses the buttons, so the flag is still true and 0 is sent.
        wubaDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {

                if (cancelByOutside) {
                    callback.invoke(CALLBACK_CANCEL);
                }
                cancelByOutside = true;
            }
        });

        wubaDialog.show();

    }

    /**
     * Only a dialog that is showing is dismissed and released; a hidden one stays in wubaDialog.
     */
    @ReactMethod
    public void dismissDialog() {

        if (wubaDialog != null && wubaDialog.isShowing()) {
            wubaDialog.dismiss();
            wubaDialog = null;
        }

    }

    /**
     * Same flow as showDialog with a positive button only, so 0 can come only from a dismissal
     * that is not a button click.
     */
    @ReactMethod
    public void showSingleDialog(String title, String msg, String buttonPositive, final Callback callback) {


        Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        if (wubaDialog != null) {
            dismissDialog();
        }
        wubaDialog = new TipsDialog(activity);

        wubaDialog.setTitle(title);
        wubaDialog.setMessage(msg);
        wubaDialog.setPositiveText(buttonPositive);


        wubaDialog.setPositiveButton(buttonPositive, new TipsDialog.TipsDialogListener() {

            @Override
            public void onClick(TipsDialog dialog, View v) {
                cancelByOutside = false;
                dialog.dismiss();
                callback.invoke(CALLBACK_OK);
            }

        });
        wubaDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {

                if (cancelByOutside) {
                    callback.invoke(CALLBACK_CANCEL);
                }
                cancelByOutside = true;
            }
        });
        wubaDialog.show();
    }

    @Override
    public void onHostDestroy() {

        // Dismisses without the isShowing check, so the dialog is released together with its host.
        if (wubaDialog != null) {
            wubaDialog.dismiss();
            wubaDialog = null;
        }
        super.onHostDestroy();
    }

    @Override
    public String getName() {
        return NAME;
    }
}

/*
 * Builds an Android AlertDialog with a title, a message and two buttons, shows it at once and
 * returns it. Each button click is first reported to WmdaAgent.onDialogClick and then runs the
 * matching action, if one was given.
 */
package com.dortefen.log.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.dortefen.wmda.autobury.WmdaAgent;

public class AlertDialogProvider implements DialogProvider {
    @Override
    public Dialog create(Context context, String title, String message,
                         String positiveButton, String negativeButton,
                         final Runnable positiveAction, final Runnable negativeAction) {
        // show() both creates and displays the dialog, so the caller gets back a dialog that is
        // already visible. The context must be one that can host a dialog window, such as an
        // Activity.
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveButton, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        WmdaAgent.onDialogClick(dialogInterface, i);
                        if (positiveAction != null) {
                            positiveAction.run();
                        }
                    }
                })
                .setNegativeButton(negativeButton, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        WmdaAgent.onDialogClick(dialogInterface, i);
                        if (negativeAction != null) {
                            negativeAction.run();
                        }
                    }
                })
                .show();
    }
}

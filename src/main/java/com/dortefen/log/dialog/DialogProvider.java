/*
 * Abstracts how a two-button dialog is built: callers pass the labels and click actions and get a
 * Dialog back.
 */
package com.dortefen.log.dialog;

import android.app.Dialog;
import android.content.Context;

public interface DialogProvider {
    Dialog create(Context context, String title, String message,
                  String positiveButton, String negativeButton,
                  Runnable positiveAction, Runnable negativeAction);
}

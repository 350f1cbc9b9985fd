package com.dortefen.wbtown.components.views.dialog;

import android.content.DialogInterface;

import java.util.LinkedList;

/**
 * Keeps the home screen's pop-ups from covering each other: {@link #showDialog} queues a dialog
 * behind the one on screen and shows it when that one is dismissed; {@link #show} puts a dialog on
 * screen at once.
 */
public class DialogManager {

    private static final DialogManager INSTANCE = new DialogManager();

    private final LinkedList<CustomDialog> queue = new LinkedList<>();
    private CustomDialog current;

    private DialogManager() {
    }

    public static DialogManager getInstance() {
        return INSTANCE;
    }

    public void showDialog(CustomDialog dialog) {
        if (dialog == null || dialog.getDialog() == null) {
            return;
        }
        if (current != null && current.isShowing()) {
            queue.add(dialog);
            return;
        }
        display(dialog);
    }

    public void show(CustomDialog dialog) {
        if (dialog == null || dialog.getDialog() == null) {
            return;
        }
        display(dialog);
    }

    private void display(final CustomDialog dialog) {
        current = dialog;
        dialog.getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (current == dialog) {
                    current = null;
                }
                showNext();
            }
        });
        dialog.show();
        if (!dialog.isShowing()) {
            // Its activity is gone; move on to the next one.
            current = null;
            showNext();
        }
    }

    private void showNext() {
        if (current != null && current.isShowing()) {
            return;
        }
        CustomDialog next = queue.poll();
        if (next != null) {
            display(next);
        }
    }
}

package com.dortefen.wbtown.components.views.dialog;

import android.os.Bundle;
import android.view.View;

/**
 * Hears clicks on the views that a {@link CustomDialog} wires from its {@link DialogItem}s.
 */
public abstract class DialogItemClickListener {

    /**
     * @param v     the clicked view
     * @param dialog the dialog the view belongs to
     * @param extra extras of the click; the dialogs here pass none (null)
     */
    public abstract void onItemClick(View v, CustomDialog dialog, Bundle extra);
}

package com.dortefen.wbtown.components.views.dialog;

import android.os.Bundle;
import android.view.View;

/**
 * Base of the home screen's content dialogs: they build a {@link CustomDialog} from
 * {@link DialogItem}s that name this object as their listener, and handle the clicks in
 * {@link #onViewClick}.
 */
public abstract class BaseDialog extends DialogItemClickListener {

    @Override
    public void onItemClick(View v, CustomDialog dialog, Bundle extra) {
        onViewClick(v, dialog, extra);
    }

    public abstract void onViewClick(View view, CustomDialog dialog, Bundle receiveJson);
}

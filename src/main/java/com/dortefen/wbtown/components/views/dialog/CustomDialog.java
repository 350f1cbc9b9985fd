package com.dortefen.wbtown.components.views.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * A centred dialog built from a layout and a list of {@link DialogItem}s. It is created with
 * {@link #init()} (also named prepare and applyDefaultStyle), filled with {@link #bindView} (also
 * named setContentLayout), and usually shown through {@link DialogManager}.
 */
public class CustomDialog {

    private final Context context;
    private Dialog dialog;
    private View contentView;

    public CustomDialog(Context context) {
        this.context = context;
    }

    /**
     * Creates the window: no title, transparent background around the layout, not closed by a
     * touch outside it.
     */
    public CustomDialog init() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return this;
    }

    public CustomDialog prepare() {
        return init();
    }

    public CustomDialog applyDefaultStyle() {
        return init();
    }

    /**
     * Inflates the layout as the dialog's content and fills and wires each item's view. Items whose
     * view the layout lacks are skipped.
     */
    public CustomDialog bindView(@LayoutRes int layoutId, List<DialogItem> items) {
        if (dialog == null) {
            init();
        }
        contentView = LayoutInflater.from(context).inflate(layoutId, null);
        dialog.setContentView(contentView);
        if (items != null) {
            for (DialogItem item : items) {
                bindItem(item);
            }
        }
        return this;
    }

    public CustomDialog setContentLayout(@LayoutRes int layoutId, List<DialogItem> items) {
        return bindView(layoutId, items);
    }

    private void bindItem(final DialogItem item) {
        View view = contentView.findViewById(item.viewId);
        if (view == null) {
            return;
        }
        if (item.imageResource != 0 && view instanceof ImageView) {
            ((ImageView) view).setImageResource(item.imageResource);
        } else if (item.text != null) {
            if (view instanceof SimpleDraweeView) {
                ((SimpleDraweeView) view).setImageURI(Uri.parse(item.text));
            } else if (view instanceof TextView) {
                ((TextView) view).setText(item.text);
            }
        }
        if (item.listener != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // No item carries extras, so the listener gets none.
                    item.listener.onItemClick(v, CustomDialog.this, null);
                }
            });
        }
    }

    public View findViewById(@IdRes int id) {
        return contentView == null ? null : contentView.findViewById(id);
    }

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * Shows the window unless its activity is finishing; {@link DialogManager} calls this.
     */
    void show() {
        Activity activity = findActivity(context);
        if (dialog == null || (activity != null && (activity.isFinishing() || activity.isDestroyed()))) {
            return;
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void dismissDialog() {
        dismiss();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public boolean isDialogShowing() {
        return isShowing();
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}

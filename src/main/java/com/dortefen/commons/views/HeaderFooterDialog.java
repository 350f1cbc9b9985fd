package com.dortefen.commons.views;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.dortefen.wbtown.common.R;

/**
 * A dialog made of a header, a body of type V and a footer, stacked top to bottom. Subclasses
 * build the three parts from the title and button labels kept here; a null header or footer is
 * left out.
 */
public abstract class HeaderFooterDialog<V extends View> extends BaseDialog<View> {

    protected CharSequence title;
    @ColorInt
    protected int titleTextColor;
    protected CharSequence confirmLabel;
    @ColorInt
    protected int confirmLabelColor;
    protected CharSequence cancelLabel;
    @ColorInt
    protected int cancelLabelColor;
    /**
     * Whether the back key closes the dialog.
     */
    protected boolean cancelAble = true;
    /**
     * Whether a touch outside the dialog closes it.
     */
    protected boolean cancelOutside = true;

    public HeaderFooterDialog(Activity activity) {
        super(activity);
        titleTextColor = ContextCompat.getColor(activity, R.color.header_footer_dialog_title);
        confirmLabel = activity.getString(R.string.header_footer_dialog_confirm);
        confirmLabelColor = ContextCompat.getColor(activity, R.color.header_footer_dialog_confirm);
        cancelLabel = activity.getString(R.string.header_footer_dialog_cancel);
        cancelLabelColor = ContextCompat.getColor(activity, R.color.header_footer_dialog_cancel);
    }

    @Nullable
    protected abstract View createHeaderView();

    @NonNull
    protected abstract V createBodyView();

    @Nullable
    protected abstract View createFooterView();

    /**
     * Builds the three parts anew on every show, so changes made before a show take effect.
     */
    @Override
    protected final View createContentView() {
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundResource(R.drawable.header_footer_dialog_background);

        View header = createHeaderView();
        if (header != null) {
            root.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        root.addView(createBodyView(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        View footer = createFooterView();
        if (footer != null) {
            root.addView(footer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        setCancelable(cancelAble);
        setCanceledOnTouchOutside(cancelOutside);
        return root;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public void setTitle(@StringRes int titleRes) {
        this.title = mContext.getString(titleRes);
    }

    /**
     * Leaves the header without a title.
     */
    public void hideTitle() {
        this.title = null;
    }

    public void setTitleTextColor(@ColorInt int color) {
        this.titleTextColor = color;
    }

    public void setConfirmText(CharSequence label) {
        this.confirmLabel = label;
    }

    public void setConfirmText(@StringRes int labelRes) {
        this.confirmLabel = mContext.getString(labelRes);
    }

    public void setConfirmTextColor(@ColorInt int color) {
        this.confirmLabelColor = color;
    }

    public void setCancelText(CharSequence label) {
        this.cancelLabel = label;
    }

    public void setCancelText(@StringRes int labelRes) {
        this.cancelLabel = mContext.getString(labelRes);
    }
}

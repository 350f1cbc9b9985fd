/*
 * Builds a centered confirm dialog with an optional title, content text, a confirm and cancel
 * footer and a close icon, and reports the choice to a ConfirmActionListener. Callers set the
 * mode, content, close-icon flag and listener before the body view is created, because
 * createBodyView and createFooterView read them only then. Title, label texts and colors come from
 * inherited fields. The confirm, cancel and close actions each dismiss the dialog first and then
 * call the listener, with close counted as cancel.
 */
package com.dortefen.wbtown.components.views.popup;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dortefen.commons.utils.DensityUtils;
import com.dortefen.commons.views.HeaderFooterDialog;
import com.dortefen.wbtown.R;
import com.dortefen.wmda.autobury.WmdaAgent;

public class CenterConfirmPopup extends HeaderFooterDialog<View> implements View.OnClickListener {

    /**
     * Only MODE_COMPACT changes the layout in this class; any other value keeps the default width.
     */
    public static final int MODE_DEFAULT = 1;
    public static final int MODE_COMPACT = 2;
    public static final int MODE_LARGE = 3;

    /**
     * Widths are in dp and converted to pixels with DensityUtils before being passed to setSize.
     */
    private static final float DEFAULT_WIDTH_DP = 290;
    private static final float COMPACT_WIDTH_DP = 270;

    private int mode = MODE_DEFAULT;

    @BindView(R.id.confirm_title_text)
    TextView titleText;
    @BindView(R.id.confirm_content_text)
    TextView contentText;
    /**
     * Not annotated, so ButterKnife leaves them alone; createFooterView assigns them with
     * findViewById.
     */
    TextView confirmText;
    TextView cancelText;
    @BindView(R.id.popup_close_icon)
    ImageView closeIcon;

    private String content;
    private ConfirmActionListener listener;

    private boolean closeIconHidden;

    private Context context;

    public CenterConfirmPopup(Activity context) {
        super(context);
        this.context = context.getApplicationContext();
        setGravity(Gravity.CENTER);
        // The inherited cancel flags are cleared and the default width set to 290dp with the
        // height wrapping its content.
        cancelAble = false;
        cancelOutside = false;
        setSize(DensityUtils.dipToPx(this.context, DEFAULT_WIDTH_DP), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setMode(int mode){
        this.mode = mode;
    }

    @NonNull
    @Override
    protected View createBodyView() {
        View root = LayoutInflater.from(mContext).inflate(R.layout.view_center_confirm_popup_content, null);
        ButterKnife.bind(this, root);

        // Compact mode narrows the dialog from 290dp to 270dp and sets a 30.5dp top margin on the
        // content. The cast assumes the content text sits in a LinearLayout.
        if(mode == MODE_COMPACT){
            setSize(DensityUtils.dipToPx(context, COMPACT_WIDTH_DP), ViewGroup.LayoutParams.WRAP_CONTENT);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)contentText.getLayoutParams();
            params.topMargin = DensityUtils.dipToPx(context, 30.5f);
            contentText.setLayoutParams(params);
        }

        // A null or empty title hides the title view entirely instead of showing blank space.
        if (TextUtils.isEmpty(title)) {
            titleText.setVisibility(View.GONE);
        } else {
            titleText.setTextColor(titleTextColor);
            titleText.setText(title);
        }

        if (closeIconHidden) {
            closeIcon.setVisibility(View.GONE);
        }

        // A null content leaves the content text empty.
        contentText.setText(content);
        return root;
    }

    @OnClick(R.id.popup_close_icon)
    void onCloseIconClick(View v) {
        dismiss();
        if (listener != null) {
            listener.onCancel();
        }
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setConfirmActionListener(ConfirmActionListener listener) {
        this.listener = listener;
    }

    public void hideCloseIcon() {
        closeIconHidden = true;
    }

    @Nullable
    @Override
    protected View createHeaderView() {
        return null;
    }

    /**
     * Text and colors for both buttons come from inherited label fields; both buttons share this
     * class's onClick.
     */
    @Nullable
    @Override
    protected View createFooterView() {
        View root = LayoutInflater.from(mContext).inflate(R.layout.view_center_confirm_popup_footer, null);
        confirmText = root.findViewById(R.id.confirm_text);
        cancelText = root.findViewById(R.id.cancel_text);
        confirmText.setOnClickListener(this);
        cancelText.setOnClickListener(this);

        confirmText.setTextColor(confirmLabelColor);
        confirmText.setText(confirmLabel);

        cancelText.setTextColor(cancelLabelColor);
        cancelText.setText(cancelLabel);

        return root;
    }

    /**
     * Each click is first reported to WmdaAgent for tracking. Any id other than the two buttons is
     * ignored.
     */
    @Override
    public void onClick(final View v) {
        WmdaAgent.onViewClick(v);
        switch (v.getId()) {
            case R.id.confirm_text:
                dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
                break;
            case R.id.cancel_text:
                dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
                break;
        }
    }

    public interface ConfirmActionListener {
        void onConfirm();

        void onCancel();
    }
}

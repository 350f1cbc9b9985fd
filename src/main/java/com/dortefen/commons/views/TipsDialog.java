package com.dortefen.commons.views;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dortefen.wbtown.common.R;

/**
 * A centered tips dialog: an optional title, a message and one or two buttons (negative on the
 * left, positive on the right). A button click only calls its listener; the listener dismisses
 * the dialog when it should close. Setters return the dialog so calls can be chained.
 */
public class TipsDialog extends BaseDialog<View> {

    /**
     * Buttons follow what was set: each button with a label is shown.
     */
    public static final int MODE_DEFAULT = 0;
    /**
     * Only the positive button is shown.
     */
    public static final int MODE_ONE_BUTTON = 1;
    /**
     * Both buttons are shown.
     */
    public static final int MODE_TWO_BUTTONS = 2;

    private int mode = MODE_DEFAULT;
    private String title;
    private String message;
    private String positiveText;
    private String negativeText;
    private TipsDialogListener positiveListener;
    private TipsDialogListener negativeListener;
    private TextView messageView;

    public TipsDialog(Activity activity) {
        super(activity);
        setGravity(Gravity.CENTER);
        setSize(screenWidth * 4 / 5, WRAP_CONTENT);
    }

    @Override
    protected View createContentView() {
        View root = LayoutInflater.from(activity).inflate(R.layout.dialog_tips, null);
        TextView titleView = root.findViewById(R.id.tips_dialog_title);
        messageView = root.findViewById(R.id.tips_dialog_message);
        TextView negativeButton = root.findViewById(R.id.tips_dialog_negative_button);
        TextView positiveButton = root.findViewById(R.id.tips_dialog_positive_button);
        View buttonDivider = root.findViewById(R.id.tips_dialog_button_divider);

        bindText(titleView, title);
        bindText(messageView, message);

        boolean showNegative;
        boolean showPositive;
        if (mode == MODE_ONE_BUTTON) {
            showNegative = false;
            showPositive = true;
        } else if (mode == MODE_TWO_BUTTONS) {
            showNegative = true;
            showPositive = true;
        } else {
            showNegative = negativeText != null;
            showPositive = positiveText != null || !showNegative;
        }
        bindButton(negativeButton, showNegative, negativeText, negativeListener);
        bindButton(positiveButton, showPositive, positiveText, positiveListener);
        buttonDivider.setVisibility(showNegative && showPositive ? View.VISIBLE : View.GONE);
        return root;
    }

    private static void bindText(TextView view, String text) {
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setText(text);
        }
    }

    private void bindButton(TextView button, boolean show, String text, final TipsDialogListener listener) {
        button.setVisibility(show ? View.VISIBLE : View.GONE);
        if (text != null) {
            button.setText(text);
        }
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(TipsDialog.this, v);
                }
            }
        });
    }

    /**
     * The message view, once the dialog has been shown.
     */
    public TextView getContentTextView() {
        return messageView;
    }

    public void setCancelEnabled(boolean enabled) {
        setCancelable(enabled);
    }

    public TipsDialog setMode(int mode) {
        this.mode = mode;
        return this;
    }

    public TipsDialog setTitleText(String title) {
        this.title = title;
        return this;
    }

    /**
     * Same as setTitleText.
     */
    public TipsDialog setTitle(String title) {
        return setTitleText(title);
    }

    /**
     * Same as setTitleText.
     */
    public TipsDialog setTips(String tips) {
        return setTitleText(tips);
    }

    public TipsDialog setMessageText(String message) {
        this.message = message;
        return this;
    }

    /**
     * Same as setMessageText.
     */
    public TipsDialog setMessage(String message) {
        return setMessageText(message);
    }

    /**
     * Same as setMessageText.
     */
    public TipsDialog setContentText(String content) {
        return setMessageText(content);
    }

    /**
     * Same as setMessageText.
     */
    public TipsDialog setContent(String content) {
        return setMessageText(content);
    }

    public TipsDialog setPositiveText(String text) {
        this.positiveText = text;
        return this;
    }

    public TipsDialog setNegativeText(String text) {
        this.negativeText = text;
        return this;
    }

    public TipsDialog setPositiveButton(String text, TipsDialogListener listener) {
        this.positiveText = text;
        this.positiveListener = listener;
        return this;
    }

    public TipsDialog setNegativeButton(String text, TipsDialogListener listener) {
        this.negativeText = text;
        this.negativeListener = listener;
        return this;
    }

    /**
     * Same as setPositiveButton.
     */
    public TipsDialog setPrimaryButton(String text, TipsDialogListener listener) {
        return setPositiveButton(text, listener);
    }

    /**
     * Same as setNegativeButton.
     */
    public TipsDialog setSecondaryButton(String text, TipsDialogListener listener) {
        return setNegativeButton(text, listener);
    }

    /**
     * Makes a dialog with this one button only.
     */
    public TipsDialog setButton(String text, TipsDialogListener listener) {
        setMode(MODE_ONE_BUTTON);
        return setPositiveButton(text, listener);
    }

    public interface TipsDialogListener {
        void onClick(TipsDialog dialog, View view);
    }

    /**
     * Another name for TipsDialogListener; either can be passed to the button setters.
     */
    public interface OnButtonClickListener extends TipsDialogListener {
    }
}

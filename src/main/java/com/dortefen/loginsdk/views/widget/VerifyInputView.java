/*
 * A verification-code input made of a row of bordered boxes, with a transparent, cursorless
 * numeric EditText stretched over them. The EditText holds the real text. After each change,
 * refreshBoxes copies one character into each box and the listener receives the whole string.
 * setBoxCount sets both the box count and the EditText's maximum length so the two stay equal,
 * then rebuilds the boxes and fills them from the current text.
 */
package com.dortefen.loginsdk.views.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 验证码输入框：一排方格显示已输入的数字，实际输入由覆盖在上面的透明输入框接收
 */
public class VerifyInputView extends FrameLayout {

    public interface OnInputChangedListener {
        void onInputChanged(String inputText);
    }

    /**
     * Used at construction and whenever setBoxCount receives zero or a negative count.
     */
    private static final int DEFAULT_BOX_COUNT = 6;

    private LinearLayout boxLayout;
    private EditText input;
    private OnInputChangedListener listener;
    private int boxCount = DEFAULT_BOX_COUNT;

    public VerifyInputView(Context context) {
        super(context);
        init(context);
    }

    public VerifyInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VerifyInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        boxLayout = new LinearLayout(context);
        boxLayout.setOrientation(LinearLayout.HORIZONTAL);
        // The box row is added before the EditText, so the EditText lies on top in the FrameLayout
        // and receives the touches.
        addView(boxLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Transparent text and background leave the boxes as the only place the digits appear.
        input.setTextColor(Color.TRANSPARENT);
        input.setBackgroundColor(Color.TRANSPARENT);
        input.setCursorVisible(false);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Boxes are refreshed before the listener runs, so a listener that reads the view
                // sees boxes that match the text.
                refreshBoxes();
                if (listener != null) {
                    listener.onInputChanged(s.toString());
                }
            }
        });
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Goes through setBoxCount so the length filter and the boxes exist from the start.
        setBoxCount(DEFAULT_BOX_COUNT);
    }

    public void setBoxCount(int count) {
        boxCount = count > 0 ? count : DEFAULT_BOX_COUNT;
        // Replacing the filters sets the maximum length, so 4 boxes cap typing at 4 digits; input
        // filters act on later edits.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(boxCount)});
        boxLayout.removeAllViews();
        // Boxes are 44dp high with 4dp side margins. The border stroke is a quarter of the margin
        // but at least 1 px, which is 3 px at density 3.0.
        int size = (int) (44 * getResources().getDisplayMetrics().density);
        int margin = (int) (4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < boxCount; i++) {
            TextView box = new TextView(getContext());
            box.setGravity(Gravity.CENTER);
            GradientDrawable border = new GradientDrawable();
            border.setStroke(Math.max(1, margin / 4), Color.GRAY);
            box.setBackground(border);
            // A width of 0 with weight 1 splits the row width equally among the boxes; size sets
            // only the height.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, size, 1f);
            lp.setMargins(margin, 0, margin, 0);
            boxLayout.addView(box, lp);
        }
        refreshBoxes();
    }

    private void refreshBoxes() {
        String text = input.getText().toString();
        for (int i = 0; i < boxLayout.getChildCount(); i++) {
            View child = boxLayout.getChildAt(i);
            ((TextView) child).setText(i < text.length() ? String.valueOf(text.charAt(i)) : "");
        }
    }

    public String getTextString() {
        return input.getText().toString();
    }

    public void clearInput() {
        // Setting empty text triggers the watcher, so the boxes clear and the listener receives
        // "".
        input.setText("");
    }

    public void setOnInputChangedListener(OnInputChangedListener listener) {
        this.listener = listener;
    }
}

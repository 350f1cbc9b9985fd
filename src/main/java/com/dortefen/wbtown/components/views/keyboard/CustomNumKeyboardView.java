package com.dortefen.wbtown.components.views.keyboard;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

/**
 * Number keyboard whose confirm (done) key can be switched off: while off, a tap on it reaches no
 * listener. EditTextKeyboardHelper sets the keys and the listener.
 */
public class CustomNumKeyboardView extends KeyboardView {

    private boolean confirmBtnEnabled = true;
    private OnKeyboardActionListener actionListener;

    public CustomNumKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomNumKeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setConfirmBtnEnabled(boolean enabled) {
        this.confirmBtnEnabled = enabled;
        invalidateAllKeys();
    }

    @Override
    public void setOnKeyboardActionListener(OnKeyboardActionListener listener) {
        this.actionListener = listener;
        super.setOnKeyboardActionListener(listener == null ? null : new OnKeyboardActionListener() {
            @Override
            public void onPress(int primaryCode) {
                actionListener.onPress(primaryCode);
            }

            @Override
            public void onRelease(int primaryCode) {
                actionListener.onRelease(primaryCode);
            }

            @Override
            public void onKey(int primaryCode, int[] keyCodes) {
                if (primaryCode == Keyboard.KEYCODE_DONE && !confirmBtnEnabled) {
                    return;
                }
                actionListener.onKey(primaryCode, keyCodes);
            }

            @Override
            public void onText(CharSequence text) {
                actionListener.onText(text);
            }

            @Override
            public void swipeLeft() {
                actionListener.swipeLeft();
            }

            @Override
            public void swipeRight() {
                actionListener.swipeRight();
            }

            @Override
            public void swipeDown() {
                actionListener.swipeDown();
            }

            @Override
            public void swipeUp() {
                actionListener.swipeUp();
            }
        });
    }
}

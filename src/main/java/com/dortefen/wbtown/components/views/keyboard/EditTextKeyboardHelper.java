/*
 * Replaces the system soft keyboard for one EditText with an on-screen KeyboardView, turning its
 * key presses into text edits and callback events. The constructor gets the KeyboardView and the
 * InputMethodManager. bindEditText must run before keys are handled: it stores the EditText, loads
 * the number layout when the view has no keyboard, attaches the key listener, and suppresses the
 * system keyboard. The anonymous key listener reads the shared editText and listener fields on
 * each press, so either can be swapped later.
 */
package com.dortefen.wbtown.components.views.keyboard;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.dortefen.wbtown.R;

import java.lang.reflect.Method;

public class EditTextKeyboardHelper {

    private Context mContext;

    private EditText editText;

    private KeyboardView keyboardView;

    private KeyboardActionCallback listener;

    private InputMethodManager mInputMethodManager;

    /**
     * Only onKey does any work. Delete removes the character before the cursor, cancel and done go
     * straight to the callback, mode change is ignored, and any other code is inserted as a
     * character.
     */
    private KeyboardView.OnKeyboardActionListener keyActionListener = new KeyboardView.OnKeyboardActionListener() {
        public void onKey(int keyCode, int[] keyCodes) {
            if (editText == null) {
                return;
            }
            Editable editable = editText.getText();
            // Both edits use only the selection start, so a selected range is neither replaced nor
            // deleted as a whole.
            int start = editText.getSelectionStart();
            if (keyCode == Keyboard.KEYCODE_DELETE) {//退格
                if (editable != null && editable.length() > 0) {
                    // The start > 0 guard stops a delete with the cursor at the front. Example:
                    // with "123" and the cursor at 3, delete(2, 3) leaves "12".
                    if (start > 0) {
                        editable.delete(start - 1, start);
                        if (listener != null) {
                            listener.onTextChanged2(editable.toString());
                        }
                    }
                }
            } else if (keyCode == Keyboard.KEYCODE_CANCEL) {//回收
                if (listener != null) {
                    listener.onClose();
                }
            } else if (keyCode == Keyboard.KEYCODE_DONE) {//   done
                if (listener != null) {
                    listener.onEnterPressed();
                }
            } else if (keyCode == Keyboard.KEYCODE_MODE_CHANGE) {//切换键盘模式，不处理

            } else {
                //插入按键对应的字符
                int oldLength = editable.toString().length();
                // The key code is cast directly to a char, so key code 49 inserts "1" at the
                // cursor.
                editable.insert(start, Character.toString((char) keyCode));
                String textStr = editable.toString();
                // The callback fires only when the insert actually changed the text length, so an
                // insert that adds nothing reports nothing.
                if (listener != null && textStr.length() != oldLength) {
                    listener.onTextChanged2(editable.toString());
                }
            }
        }

        @Override
        public void onPress(int i) {

        }

        @Override
        public void onRelease(int i) {

        }

        @Override
        public void onText(CharSequence text) {

        }

        @Override
        public void swipeLeft() {

        }

        @Override
        public void swipeRight() {

        }

        @Override
        public void swipeDown() {

        }

        @Override
        public void swipeUp() {

        }
    };

    /**
     * Needs a Context that can supply the input method service; the keyboard view is kept for
     * later setup.
     */
    public EditTextKeyboardHelper(Context context, @NonNull KeyboardView keyboardView) {
        this.mContext = context;
        this.keyboardView = keyboardView;
        mInputMethodManager = (InputMethodManager) this.mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * The keyboard view is set up before the system keyboard is hidden, so the on-screen keyboard
     * is visible once the system one is gone.
     */
    public void bindEditText(EditText editText) {
        this.editText = editText;
        setupKeyboardView();
        hideSystemKeyboard();
    }

    /**
     * On API 11 and above, setShowSoftInputOnFocus(false) is invoked by reflection so that
     * focusing the field keeps its cursor without opening the system keyboard; any failure is only
     * printed. Older versions set TYPE_NULL instead. In both cases any keyboard already shown for
     * the field's window is then hidden.
     */
    public void hideSystemKeyboard() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            try {
                Method method = EditText.class.getMethod("setShowSoftInputOnFocus", boolean.class);
                method.setAccessible(true);
                method.invoke(editText, false);
            } catch (SecurityException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            editText.setInputType(InputType.TYPE_NULL);
        }
        mInputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0); //强制隐藏键盘
    }

    /**
     * An existing keyboard on the view is kept; the number layout is loaded only when none is set.
     * Key previews are turned off.
     */
    public void setupKeyboardView() {
        if (keyboardView.getKeyboard() == null) {
            Keyboard keyboard = new Keyboard(mContext, R.xml.keyboard_number);
            keyboardView.setKeyboard(keyboard);
        }
        keyboardView.setEnabled(true);
        keyboardView.setPreviewEnabled(false);
        keyboardView.setVisibility(View.VISIBLE);
        keyboardView.setOnKeyboardActionListener(keyActionListener);
    }

    public void setListener(KeyboardActionCallback listener) {
        this.listener = listener;
    }

    /**
     * onTextChanged2 receives the full text after each change, not just the changed character.
     */
    public interface KeyboardActionCallback {
        void onEnterPressed();

        void onTextChanged2(String text);

        void onClose();
    }

}

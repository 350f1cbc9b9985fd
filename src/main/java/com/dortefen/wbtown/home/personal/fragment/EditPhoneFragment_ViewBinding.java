/*
 * Connects EditPhoneFragment to its layout. The constructor looks up the phone_input view, assigns
 * it to the fragment's field and attaches a TextWatcher that passes each onTextChanged to
 * phoneInputChanged. unbind undoes this once, by clearing the field and detaching that same
 * watcher instance.
 */
package com.dortefen.wbtown.home.personal.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortefen.wbtown.R;

public class EditPhoneFragment_ViewBinding implements Unbinder {
  private EditPhoneFragment target;

  /**
   * Kept together with the watcher so that unbind can remove exactly the listener that was added.
   */
  private View phoneInputView;

  private TextWatcher phoneInputViewTextWatcher;

  public EditPhoneFragment_ViewBinding(final EditPhoneFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error that is thrown when the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.phone_input, "field 'phoneInput' and method 'phoneInputChanged'");
    target.phoneInput = Utils.castView(view, R.id.phone_input, "field 'phoneInput'", EditText.class);
    phoneInputView = view;
    phoneInputViewTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only onTextChanged is forwarded; the before and after callbacks do nothing.
        target.phoneInputChanged(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(phoneInputViewTextWatcher);
  }

  @Override
  public void unbind() {
    EditPhoneFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of detaching twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneInput = null;

    ((TextView) phoneInputView).removeTextChangedListener(phoneInputViewTextWatcher);
    phoneInputViewTextWatcher = null;
    phoneInputView = null;
  }
}

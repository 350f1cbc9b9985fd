/*
 * Connects EditWXNameFragment to its layout. The constructor looks up wx_name_input, assigns it to
 * the fragment's wxNameInput and attaches a TextWatcher that passes each onTextChanged to the
 * fragment's phoneInputChanged. unbind undoes this once, by clearing the field and removing that
 * same watcher.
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

public class EditWXNameFragment_ViewBinding implements Unbinder {
  private EditWXNameFragment target;

  /**
   * Kept together with the watcher so that unbind can detach exactly the listener that was added.
   */
  private View wxNameInputView;

  private TextWatcher wxNameInputViewTextWatcher;

  public EditWXNameFragment_ViewBinding(final EditWXNameFragment target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error that is thrown when the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.wx_name_input, "field 'wxNameInput' and method 'phoneInputChanged'");
    target.wxNameInput = Utils.castView(view, R.id.wx_name_input, "field 'wxNameInput'", EditText.class);
    wxNameInputView = view;
    wxNameInputViewTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only onTextChanged is forwarded; the other two callbacks are empty.
        target.phoneInputChanged(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(wxNameInputViewTextWatcher);
  }

  @Override
  public void unbind() {
    EditWXNameFragment target = this.target;
    // target is nulled on the first call, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wxNameInput = null;

    ((TextView) wxNameInputView).removeTextChangedListener(wxNameInputViewTextWatcher);
    wxNameInputViewTextWatcher = null;
    wxNameInputView = null;
  }
}

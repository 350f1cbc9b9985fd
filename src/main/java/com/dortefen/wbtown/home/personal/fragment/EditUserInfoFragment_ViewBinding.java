/*
 * Binds EditUserInfoFragment's input field and tips label, and forwards text changes from the
 * input to inputChanged. unbind clears the fields and removes that forwarding again.
 */
package com.dortefen.wbtown.home.personal.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortefen.wbtown.R;

public class EditUserInfoFragment_ViewBinding implements Unbinder {
  private EditUserInfoFragment target;

  private View inputView;
  private TextWatcher textWatcher;

  @UiThread
  public EditUserInfoFragment_ViewBinding(final EditUserInfoFragment fragment, View source) {
    this.target = fragment;

    View view = Utils.findRequiredView(source, R.id.edit_user_input, "field 'editInput' and method 'inputChanged'");
    fragment.editInput = Utils.castView(view, R.id.edit_user_input, "field 'editInput'", EditText.class);
    this.inputView = view;
    // Only onTextChanged forwards to the fragment; the other two callbacks are empty. Text set in
    // code, such as by the item observer's setText, also reaches inputChanged.
    this.textWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable editable) {}

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        fragment.inputChanged(s, start, before, count);
      }
    };
    ((TextView)view).addTextChangedListener(this.textWatcher);
    fragment.editTips = Utils.findRequiredViewAsType(source, R.id.edit_tips_text, "field 'editTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditUserInfoFragment fragment = this.target;
    // A second unbind throws. The watcher is kept in a field so this exact instance can be
    // removed. After removal, edits no longer call into the released fragment.
    if(fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    fragment.editInput = null;
    fragment.editTips = null;
    TextView textView = (TextView)this.inputView;
    textView.removeTextChangedListener(this.textWatcher);
    this.textWatcher = null;
    this.inputView = null;

  }
}

/*
 * Connects LoginActivity's views, found under a layout root, to the activity's fields, and sends
 * clicks and text edits to the activity's handler methods. unbind undoes that connection. The
 * constructor looks up each required view and casts it into the activity field. It then attaches
 * either a debouncing click listener or a TextWatcher that forwards onTextChanged. Each view that
 * gets a listener is kept in a private field here, along with its watcher, so unbind can detach
 * exactly those listeners. unbind works once per construction: it nulls the activity's fields,
 * removes the listeners, then lets the base binding clear its own state.
 */
package com.dortefen.wbtown.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.base.BaseActivity_ViewBinding;
import com.dortefen.wbtown.components.views.CountDownButton;
import com.dortefen.wbtown.components.views.LoadingButton;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and nulled by unbind; a null value is how unbind detects that it has
   * already run.
   */
  private LoginActivity target;

  private View chooseLoginBy58View;

  private View chooseLoginByPhoneView;

  private View usernameInputView;

  /**
   * Kept so unbind can pass this same instance to removeTextChangedListener, since removal only
   * matches the instance that was added.
   */
  private TextWatcher usernameInputWatcher;

  private View passwordInputView;

  private TextWatcher passwordInputWatcher;

  private View loginBy58View;

  private View phoneNumberInputView;

  private TextWatcher phoneNumberInputWatcher;

  private View requestSMSCodeView;

  private View smsCodeInputView;

  private TextWatcher smsCodeInputWatcher;

  private View loginByPhoneView;

  private View joinTownView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so every id looked up below must be
    // somewhere in the activity's inflated content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    // The base binding is set up before this class assigns any activity field.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws with a message containing this description when the id is absent
    // from source, so a layout missing the id fails at binding time instead of leaving a null
    // field.
    view = Utils.findRequiredView(source, R.id.text_choose_login_by_wuba, "field 'chooseLoginBy58Button' and method 'loginTypeChooseClickHandler'");
    target.chooseLoginBy58Button = Utils.castView(view, R.id.text_choose_login_by_wuba, "field 'chooseLoginBy58Button'", TextView.class);
    chooseLoginBy58View = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both login-type labels share this handler; the clicked view is passed along so the
        // activity can tell which label fired.
        target.loginTypeChooseClickHandler(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_choose_login_by_phone, "field 'chooseLoginByPhoneButton' and method 'loginTypeChooseClickHandler'");
    target.chooseLoginByPhoneButton = Utils.castView(view, R.id.text_choose_login_by_phone, "field 'chooseLoginByPhoneButton'", TextView.class);
    chooseLoginByPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginTypeChooseClickHandler(p0);
      }
    });
    // These containers get no listener, so they are looked up and cast in one call and get no
    // private view field.
    target.wubaLoginContainer = Utils.findRequiredViewAsType(source, R.id.wuba_login_container, "field 'wubaLoginContainer'", LinearLayout.class);
    target.phoneLoginContainer = Utils.findRequiredViewAsType(source, R.id.smslogin_container, "field 'phoneLoginContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.input_58username, "field 'usernameInput' and method 'usernameAndPasswordChangedHandler'");
    target.usernameInput = Utils.castView(view, R.id.input_58username, "field 'usernameInput'", EditText.class);
    usernameInputView = view;
    // Only onTextChanged is forwarded; beforeTextChanged and afterTextChanged are left empty.
    usernameInputWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Username and password share this handler, which receives only the changed text and its
        // start, before and count values, not which field changed.
        target.usernameAndPasswordChangedHandler(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence str, int index, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable str) {
      }
    };
    ((TextView) view).addTextChangedListener(usernameInputWatcher);
    view = Utils.findRequiredView(source, R.id.input_58password, "field 'passwordInput' and method 'usernameAndPasswordChangedHandler'");
    target.passwordInput = Utils.castView(view, R.id.input_58password, "field 'passwordInput'", EditText.class);
    passwordInputView = view;
    passwordInputWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.usernameAndPasswordChangedHandler(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence str, int index, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable str) {
      }
    };
    ((TextView) view).addTextChangedListener(passwordInputWatcher);
    view = Utils.findRequiredView(source, R.id.button_login_by_wuba, "field 'loginBy58Button' and method 'loginBy58ClickHandler'");
    target.loginBy58Button = Utils.castView(view, R.id.button_login_by_wuba, "field 'loginBy58Button'", LoadingButton.class);
    loginBy58View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginBy58ClickHandler(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.input_phone_number, "field 'phoneNumberInput' and method 'phoneAndSMSCodeChangedHandler'");
    target.phoneNumberInput = Utils.castView(view, R.id.input_phone_number, "field 'phoneNumberInput'", EditText.class);
    phoneNumberInputView = view;
    phoneNumberInputWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Phone number and SMS code share this handler, so it too gets the changed text without
        // knowing which field it came from.
        target.phoneAndSMSCodeChangedHandler(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence str, int index, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable str) {
      }
    };
    ((TextView) view).addTextChangedListener(phoneNumberInputWatcher);
    view = Utils.findRequiredView(source, R.id.button_reqeust_sms_code, "field 'requestSMSCodeButton' and method 'requestSMSCodeClickHandler'");
    // A layout that puts any view other than CountDownButton at this id fails here at binding
    // time.
    target.requestSMSCodeButton = Utils.castView(view, R.id.button_reqeust_sms_code, "field 'requestSMSCodeButton'", CountDownButton.class);
    requestSMSCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.requestSMSCodeClickHandler(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.input_login_sms_code, "field 'smsCodeInput' and method 'phoneAndSMSCodeChangedHandler'");
    target.smsCodeInput = Utils.castView(view, R.id.input_login_sms_code, "field 'smsCodeInput'", EditText.class);
    smsCodeInputView = view;
    smsCodeInputWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.phoneAndSMSCodeChangedHandler(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence str, int index, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable str) {
      }
    };
    ((TextView) view).addTextChangedListener(smsCodeInputWatcher);
    view = Utils.findRequiredView(source, R.id.button_login_by_phone, "field 'loginByPhoneButton' and method 'loginByPhoneClickHandler'");
    // Bound as a LoadingButton, the same type as the username and password login button.
    target.loginByPhoneButton = Utils.castView(view, R.id.button_login_by_phone, "field 'loginByPhoneButton'", LoadingButton.class);
    loginByPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginByPhoneClickHandler(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_join_town, "field 'joinTownText' and method 'joinTownClickHandler'");
    target.joinTownText = Utils.castView(view, R.id.text_join_town, "field 'joinTownText'", TextView.class);
    joinTownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.joinTownClickHandler(p0);
      }
    });
    // The agreement checkbox and its text are bound without listeners; unbind nulls them with the
    // other fields.
    target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so the guard above fires even if a later step throws.
    this.target = null;

    // After this point, any activity code that reads these fields sees null.
    target.chooseLoginBy58Button = null;
    target.chooseLoginByPhoneButton = null;
    target.wubaLoginContainer = null;
    target.phoneLoginContainer = null;
    target.usernameInput = null;
    target.passwordInput = null;
    target.loginBy58Button = null;
    target.phoneNumberInput = null;
    target.requestSMSCodeButton = null;
    target.smsCodeInput = null;
    target.loginByPhoneButton = null;
    target.joinTownText = null;
    target.cbAgreement = null;
    target.tvAgreement = null;

    // Listeners are removed through the views retained in this class, because the activity's
    // fields were nulled above.
    chooseLoginBy58View.setOnClickListener(null);
    chooseLoginBy58View = null;
    chooseLoginByPhoneView.setOnClickListener(null);
    chooseLoginByPhoneView = null;
    ((TextView) usernameInputView).removeTextChangedListener(usernameInputWatcher);
    usernameInputWatcher = null;
    usernameInputView = null;
    ((TextView) passwordInputView).removeTextChangedListener(passwordInputWatcher);
    passwordInputWatcher = null;
    passwordInputView = null;
    loginBy58View.setOnClickListener(null);
    loginBy58View = null;
    ((TextView) phoneNumberInputView).removeTextChangedListener(phoneNumberInputWatcher);
    phoneNumberInputWatcher = null;
    phoneNumberInputView = null;
    requestSMSCodeView.setOnClickListener(null);
    requestSMSCodeView = null;
    ((TextView) smsCodeInputView).removeTextChangedListener(smsCodeInputWatcher);
    smsCodeInputWatcher = null;
    smsCodeInputView = null;
    loginByPhoneView.setOnClickListener(null);
    loginByPhoneView = null;
    joinTownView.setOnClickListener(null);
    joinTownView = null;

    // Base unbind runs last, after all of this class's own state is cleared.
    super.unbind();
  }
}

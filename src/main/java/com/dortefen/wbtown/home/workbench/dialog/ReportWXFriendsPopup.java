/*
 * The caller sets the title and report id, then shows the dialog. createContentView inflates and
 * binds the layout and attaches the keyboard helper; onViewCreated then fills the title and
 * focuses the input. Text changes enable the keyboard's confirm button only while the input is
 * non-empty. Enter and the close icon each send a tracking event under reportId, with
 * update_friend set to "2" or "3". onClose dismisses without sending an event.
 */
package com.dortefen.wbtown.home.workbench.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dortefen.commons.log.Logger2;
import com.dortefen.commons.utils.StringUtils;
import com.dortefen.commons.views.BaseDialog;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.analytics.WmdaTracker;
import com.dortefen.wbtown.components.views.keyboard.CustomNumKeyboardView;
import com.dortefen.wbtown.components.views.keyboard.EditTextKeyboardHelper;
import com.dortefen.wbtown.home.workbench.WorkBenchFragment;
import com.dortefen.wbtown.home.workbench.viewmodels.WorkBenchNewViewModel;
import com.dortefen.wbtown.home.workbench.viewmodels.WorkBenchViewModel;
import com.dortefen.wmda.autobury.WmdaAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Bottom dialog where a friend count is typed on a custom numeric keyboard. Enter passes the
 * number to toggleItem of the host's view model: WorkBenchViewModel for WorkBenchFragment, else
 * WorkBenchNewViewModel.
 */
public class ReportWXFriendsPopup extends BaseDialog<View> implements TextWatcher,EditTextKeyboardHelper.KeyboardActionCallback {


  /**
   * Leaves mFragment and newViewModel null. Neither constructor inflates the view; that waits for
   * createContentView.
   */
  @Deprecated
  public ReportWXFriendsPopup(final Activity context, WorkBenchFragment f) {
    super(context);
    this.context = context.getApplicationContext();
    this.workBenchFragment = f;
    this.viewModel = ViewModelProviders.of(this.workBenchFragment).get(WorkBenchViewModel.class);
    setGravity(Gravity.BOTTOM);
  }

  /**
   * Leaves workBenchFragment and viewModel null, so onEnterPressed falls through to newViewModel.
   */
  public ReportWXFriendsPopup(final Activity context, Fragment f) {
    super(context);
    this.context = context.getApplicationContext();
    this.mFragment = f;
    this.newViewModel = ViewModelProviders.of(this.mFragment).get(WorkBenchNewViewModel.class);
    setGravity(Gravity.BOTTOM);
  }

  @Deprecated
  private WorkBenchFragment workBenchFragment;

  private Fragment mFragment;

  @Deprecated
  private WorkBenchViewModel viewModel;

  private WorkBenchNewViewModel newViewModel;

  @BindView(R.id.input_friends_text)
  EditText inputTextView;

  @BindView(R.id.keyboard)
  CustomNumKeyboardView keyboardView;

  @BindView(R.id.close_icon_image_view)
  ImageView closeIcon;


  @BindView(R.id.report_wx_friends_title)
  TextView titleTextView;

  private Context context;


  private String title;

  /**
   * Event id for both tracking calls; it stays 0 unless setReportId is called before the user
   * acts.
   */
  private int reportId;

  /**
   * The view is built here, not in the constructor. The title is read later, in
   * onViewCreated.
   */
  @Override
  protected View createContentView() {
    View rootView = LayoutInflater.from(context).inflate(R.layout.view_report_wx_friends_popup, null);
    ButterKnife.bind(this, rootView);
    inputTextView.addTextChangedListener(this);
    // Confirm starts disabled because the input starts empty; onTextChanged sets it from then on.
    keyboardView.setConfirmBtnEnabled(false);
    // The helper links the keyboard to the EditText and reports keyboard actions back to this
    // popup as its callback.
    EditTextKeyboardHelper helper = new EditTextKeyboardHelper(context,keyboardView);
    helper.bindEditText(inputTextView);
    helper.setListener(this);
    return rootView;
  }

  @Override
  protected void onViewCreated(View rootView) {
    super.onViewCreated(rootView);
    titleTextView.setText(StringUtils.safeString(title));
    inputTextView.requestFocus();
  }

  @Override
  public void onClose() {
    dismiss();
  }

  @Override
  public void onEnterPressed() {
    // The event is sent before parsing, so it is recorded even when parsing fails. Integer.valueOf
    // throws on empty text or on values past the int range, such as 3000000000. In that case the
    // catch logs it and the dialog stays open. For "120", toggleItem gets 120 and the dialog
    // closes.
    try {
      Map<String, String> params = new HashMap<>();
      params.put("update_friend", "2");
      WmdaTracker.trackEvent(reportId, params);
      int friends = Integer.valueOf(this.inputTextView.getText().toString());
      if (viewModel != null) {
        viewModel.toggleItem(friends);
      } else {
        newViewModel.toggleItem(friends);
      }
      dismiss();
    } catch (Exception e) {
      Logger2.error("reportWXFriends", "input error", e);
    }
  }

  @Override
  public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

  }

  @Override
  public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    // Checks the EditText's current text rather than the callback arguments. Deleting the last
    // digit, for example, disables confirm again.
    if(TextUtils.isEmpty(inputTextView.getText().toString())){
      keyboardView.setConfirmBtnEnabled(false);
    }else{
      keyboardView.setConfirmBtnEnabled(true);
    }
  }

  @Override
  public void afterTextChanged(Editable editable) {

  }

  @Override
  public void onTextChanged2(String text) {

  }

  /**
   * Reached through the debounced listener set up in the binding class.
   */
  @OnClick(R.id.close_icon_image_view)
  public void onClick(View v) {
    WmdaAgent.onViewClick(v);
    int vId = v.getId();
    if (vId == R.id.close_icon_image_view) {
      Map<String, String> params = new HashMap<>();
      params.put("update_friend", "3");
      WmdaTracker.trackEvent(reportId, params);
      dismiss();
    }
  }

  /**
   * Takes effect only if called before onViewCreated runs; later calls do not change the shown
   * title.
   */
  public void setTitle(String title){
    this.title = title;
  }


  public void setReportId(int reportId) {
    this.reportId = reportId;
  }
}

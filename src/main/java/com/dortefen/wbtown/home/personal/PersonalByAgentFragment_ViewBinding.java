/*
 * Connects PersonalByAgentFragment to its inflated view. The constructor looks up each required
 * view by id, casts it into the matching fragment field, and attaches debounced click listeners
 * that forward to the fragment's click handlers. Views that serve as click sources are also kept
 * in this object's own fields, so unbind can detach their listeners. unbind clears the fragment's
 * view fields and all eight listeners, and works only once; a second call throws.
 */
package com.dortefen.wbtown.home.personal;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortefen.commons.picture.fresco.widget.WubaDraweeView;
import com.dortefen.wbtown.R;

public class PersonalByAgentFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null to detect a repeated call.
   */
  private PersonalByAgentFragment target;

  /**
   * Click-source views held only so unbind can remove their listeners. The QR and feedback views
   * have no matching fragment field.
   */
  private View setUserInfoView;
  private View aboutViewHolder;
  private View loginoutView;
  private View devOptionView;
  private View contractView;
  private View goldView;
  private View qrcodeView;
  private View feedbackView;

  @UiThread
  public PersonalByAgentFragment_ViewBinding(final PersonalByAgentFragment fragment, View source) {
    target = fragment;

    fragment.userLogoImageView = Utils.findRequiredViewAsType(source, R.id.user_logo_imageview, "field 'userLogoImageView'", WubaDraweeView.class);
    fragment.stationTextView = Utils.findRequiredViewAsType(source, R.id.station_text, "field 'stationTextView'", TextView.class);
    fragment.usernameTextView = Utils.findRequiredViewAsType(source, R.id.username_text, "field 'usernameTextView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.setting_item_userinfo, "field 'setUserInfo' and method 'setingItemClickHandler'");
    fragment.setUserInfo = Utils.castView(view, R.id.setting_item_userinfo, "field 'setUserInfo'", RelativeLayout.class);
    setUserInfoView = view;
    // The debouncing listener drops taps that come too soon after a previous one, so rapid
    // repeated taps reach the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.setingItemClickHandler(v);
      }
    });
    // The about, contract, coin and QR rows all route to setingItemClickHandler, which tells them
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.setting_item_about, "field 'aboutView' and method 'setingItemClickHandler'");
    fragment.aboutView = Utils.castView(view, R.id.setting_item_about, "field 'aboutView'", RelativeLayout.class);
    aboutViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.setingItemClickHandler(v);
      }
    });
    // The update dot only has a field and no click handler, so it needs no holder.
    fragment.updateInfoRedPointView = Utils.findRequiredView(source, R.id.update_red_point_view, "field 'updateInfoRedPointView'");
    view = Utils.findRequiredView(source, R.id.logout_button, "field 'loginoutButton' and method 'onLoginoutClick'");
    fragment.loginoutButton = Utils.castView(view, R.id.logout_button, "field 'loginoutButton'", TextView.class);
    loginoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onLoginoutClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_item_dev, "field 'devOptionContainer' and method 'onDevButtonClick'");
    fragment.devOptionContainer = Utils.castView(view, R.id.setting_item_dev, "field 'devOptionContainer'", RelativeLayout.class);
    devOptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onDevButtonClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_agents_item_contract, "field 'itemAngentsContractContainer' and method 'setingItemClickHandler'");
    fragment.itemAngentsContractContainer = Utils.castView(view, R.id.setting_agents_item_contract, "field 'itemAngentsContractContainer'", RelativeLayout.class);
    contractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.setingItemClickHandler(v);
      }
    });
    // The contract red dot is only a field, like the update dot.
    fragment.redPointViewForAngentsContract = Utils.findRequiredView(source, R.id.setting_agents_item_contract_red_point_view, "field 'redPointViewForAngentsContract'");
    view = Utils.findRequiredView(source, R.id.setting_item_coin, "field 'itemAngentsGoldContainer' and method 'setingItemClickHandler'");
    fragment.itemAngentsGoldContainer = Utils.castView(view, R.id.setting_item_coin, "field 'itemAngentsGoldContainer'", RelativeLayout.class);
    goldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.setingItemClickHandler(v);
      }
    });
    // The QR row is only a click source, so no fragment field is assigned.
    view = Utils.findRequiredView(source, R.id.setting_item_update_qrcode, "method 'setingItemClickHandler'");
    qrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.setingItemClickHandler(v);
      }
    });
    // The feedback row is also click-only and calls onFeedBackClick instead of the shared handler.
    view = Utils.findRequiredView(source, R.id.setting_item_go_to_feedback, "method 'onFeedBackClick'");
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onFeedBackClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalByAgentFragment target = this.target;
    // Reading target into a local and then clearing the field means a second unbind throws instead
    // of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These fields are set to null so the fragment no longer refers to a view hierarchy that has
    // been torn down.
    target.userLogoImageView = null;
    target.stationTextView = null;
    target.usernameTextView = null;
    target.setUserInfo = null;
    target.aboutView = null;
    target.updateInfoRedPointView = null;
    target.loginoutButton = null;
    target.devOptionContainer = null;
    target.itemAngentsContractContainer = null;
    target.redPointViewForAngentsContract = null;
    target.itemAngentsGoldContainer = null;

    // Each anonymous listener captures the fragment, so it is removed before the holder reference
    // is dropped.
    setUserInfoView.setOnClickListener(null);
    setUserInfoView = null;
    aboutViewHolder.setOnClickListener(null);
    aboutViewHolder = null;
    loginoutView.setOnClickListener(null);
    loginoutView = null;
    devOptionView.setOnClickListener(null);
    devOptionView = null;
    contractView.setOnClickListener(null);
    contractView = null;
    goldView.setOnClickListener(null);
    goldView = null;
    qrcodeView.setOnClickListener(null);
    qrcodeView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
  }
}

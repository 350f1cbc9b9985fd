/*
 * Connects PersonalInfoFragment's @BindView fields and @OnClick methods to the inflated layout.
 * The constructor finds each view under the root, casts it and assigns it to the fragment. It
 * wraps the three buttons' clicks in debounced listeners that call changehone, bindWx and bindGzh.
 * The loading, no-data and retry containers are bound as plain Views without a cast, and the
 * fragment sets their click handling itself. unbind clears every field and button listener and
 * nulls the target, so it succeeds only once per instance.
 */
package com.dortefen.wbtown.home.personal.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortefen.commons.picture.fresco.widget.WubaDraweeView;
import com.dortefen.wbtown.R;

public class PersonalInfoFragment_ViewBinding implements Unbinder {
  private PersonalInfoFragment target;

  /**
   * Button views kept here so that unbind can detach their listeners after the fragment's fields
   * are cleared.
   */
  private View viewChangePhoneBtn;

  private View viewBindWxBtn;

  private View viewBindGzhBtn;

  @UiThread
  public PersonalInfoFragment_ViewBinding(final PersonalInfoFragment target, View source) {
    this.target = target;

    View view;
    target.mAvatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'mAvatarIv'", WubaDraweeView.class);
    target.mmAvatarDefaultIv = Utils.findRequiredViewAsType(source, R.id.avatar_default_iv, "field 'mmAvatarDefaultIv'", ImageView.class);
    target.mWxNikeNameTv = Utils.findRequiredViewAsType(source, R.id.wx_nike_name_tv, "field 'mWxNikeNameTv'", TextView.class);
    target.mWubaNikeNameTv = Utils.findRequiredViewAsType(source, R.id.wuba_nike_name_tv, "field 'mWubaNikeNameTv'", TextView.class);
    target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.personal_phone_tv, "field 'mPhoneTv'", TextView.class);
    // One lookup serves both the field and the click listener. A missing id or a view that is not
    // a Button throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.change_phone_btn, "field 'mChangePhoneBtn' and method 'changehone'");
    target.mChangePhoneBtn = Utils.castView(view, R.id.change_phone_btn, "field 'mChangePhoneBtn'", Button.class);
    viewChangePhoneBtn = view;
    // Debouncing drops taps that follow the first in quick succession, so one burst does not
    // launch changehone twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changehone(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bind_wx_btn, "field 'mBindWxBtn' and method 'bindWx'");
    target.mBindWxBtn = Utils.castView(view, R.id.bind_wx_btn, "field 'mBindWxBtn'", Button.class);
    viewBindWxBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bindWx(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bind_gzh_btn, "field 'mBindGzhBtn' and method 'bindGzh'");
    target.mBindGzhBtn = Utils.castView(view, R.id.bind_gzh_btn, "field 'mBindGzhBtn'", Button.class);
    viewBindGzhBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bindGzh(v);
      }
    });
    // No type check is needed here because these fields are declared as View.
    target.mLoadingView = Utils.findRequiredView(source, R.id.loading_layout, "field 'mLoadingView'");
    target.mNoDataView = Utils.findRequiredView(source, R.id.loading_no_data, "field 'mNoDataView'");
    target.mRetryView = Utils.findRequiredView(source, R.id.loading_retry, "field 'mRetryView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalInfoFragment target = this.target;
    // Fails on a second unbind instead of nulling fields that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatarIv = null;
    target.mmAvatarDefaultIv = null;
    target.mWxNikeNameTv = null;
    target.mWubaNikeNameTv = null;
    target.mPhoneTv = null;
    target.mChangePhoneBtn = null;
    target.mBindWxBtn = null;
    target.mBindGzhBtn = null;
    target.mLoadingView = null;
    target.mNoDataView = null;
    target.mRetryView = null;

    // Removing each listener drops the reference to the fragment that the button held through its
    // anonymous class.
    viewChangePhoneBtn.setOnClickListener(null);
    viewChangePhoneBtn = null;
    viewBindWxBtn.setOnClickListener(null);
    viewBindWxBtn = null;
    viewBindGzhBtn.setOnClickListener(null);
    viewBindGzhBtn = null;
  }
}

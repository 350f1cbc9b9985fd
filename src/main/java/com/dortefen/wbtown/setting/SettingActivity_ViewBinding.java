/*
 * Connects SettingActivity to its layout: it looks up three fields and four clickable rows by id,
 * assigns the fields, and wires each row to its matching handler through a debouncing listener.
 * The row views are kept so that unbind can detach their listeners. unbind then nulls every
 * reference and defers to the base binding. A second unbind throws, because target is already
 * null.
 */
package com.dortefen.wbtown.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.base.BaseActivity_ViewBinding;

public class SettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SettingActivity target;

  private View aboutView;

  private View cleanCacheView;

  private View feedBackView;

  private View privacyView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // With no explicit source, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    super(target, source);

    this.target = target;

    // The findRequired calls throw if the id is absent from the layout, so a renamed or removed
    // view fails at bind time rather than later.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.setting_root_view, "field 'rootView'", LinearLayout.class);
    target.cacheSizeText = Utils.findRequiredViewAsType(source, R.id.cache_size_text, "field 'cacheSizeText'", TextView.class);
    target.updateInfoRedPointView = Utils.findRequiredView(source, R.id.update_red_point_view, "field 'updateInfoRedPointView'");
    
    View view;
    view = Utils.findRequiredView(source, R.id.setting_item_about, "method 'onClick'");
    this.aboutView = view;
    // DebouncingOnClickListener drops clicks that come before the main thread re-enables it, so a
    // rapid double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    
    view = Utils.findRequiredView(source, R.id.setting_item_clean_cache, "method 'onCleanCacheClick'");
    this.cleanCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCleanCacheClick(p0);
      }
    });
    
    view = Utils.findRequiredView(source, R.id.setting_item_go_to_feedback, "method 'onFeedBackClick'");
    this.feedBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFeedBackClick(p0);
      }
    });
    
    view = Utils.findRequiredView(source, R.id.setting_item_privacy, "method 'onPrivacyClick'");
    this.privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrivacyClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.cacheSizeText = null;
    target.updateInfoRedPointView = null;

    aboutView.setOnClickListener(null);
    aboutView = null;
    cleanCacheView.setOnClickListener(null);
    cleanCacheView = null;
    feedBackView.setOnClickListener(null);
    feedBackView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;

    super.unbind();
  }
}

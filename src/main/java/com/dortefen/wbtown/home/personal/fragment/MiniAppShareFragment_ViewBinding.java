/*
 * Wires a MiniAppShareFragment to its inflated layout. The constructor looks up each required view
 * under the given root, casts it and stores it in the fragment's package-visible fields. It also
 * attaches debounced click listeners that forward to the fragment's reload handler and its two
 * share handlers. The three clickable views are kept here as well, because unbind nulls the
 * fragment's fields and still needs to detach those listeners. Construction and unbind are marked
 * for the UI thread, and unbind may run only once per instance, since a second call throws.
 */
package com.dortefen.wbtown.home.personal.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortefen.commons.picture.fresco.widget.WubaDraweeView;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.views.DrawableTextView;

public class MiniAppShareFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null so that a repeated unbind can be detected.
   */
  private MiniAppShareFragment target;

  /**
   * Kept apart from the fragment field so unbind can still remove this view's click listener after
   * the field is cleared.
   */
  private View viewLoadErrorText;

  private View viewShareToWxGroupLayout;

  private View viewShareToWxTimelineLayout;

  @UiThread
  public MiniAppShareFragment_ViewBinding(final MiniAppShareFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, and the quoted text
    // names the field in that error.
    target.wxMiniappIdImageview = Utils.findRequiredViewAsType(source, R.id.mini_app_id_imageview, "field 'wxMiniappIdImageview'", WubaDraweeView.class);
    target.loadProgressBar = Utils.findRequiredViewAsType(source, R.id.load_progressbar, "field 'loadProgressBar'", ProgressBar.class);
    // A clickable view is looked up once as a plain View, then cast for the field and reused for
    // the listener, so both refer to the same instance.
    view = Utils.findRequiredView(source, R.id.load_error_text, "field 'imageLoadErrorTextView' and method 'reloadImageClickHandler'");
    target.imageLoadErrorTextView = Utils.castView(view, R.id.load_error_text, "field 'imageLoadErrorTextView'", DrawableTextView.class);
    viewLoadErrorText = view;
    // The debouncing listener drops taps that follow the first in quick succession, so the handler
    // is not run twice for one burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reloadImageClickHandler(v);
      }
    });
    target.miniAppNameText = Utils.findRequiredViewAsType(source, R.id.mini_app_name, "field 'miniAppNameText'", TextView.class);
    target.miniAppDescText = Utils.findRequiredViewAsType(source, R.id.mini_app_desc, "field 'miniAppDescText'", TextView.class);
    target.noMiniAppdescText = Utils.findRequiredViewAsType(source, R.id.no_mini_app_desc, "field 'noMiniAppdescText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share_to_wx_group_layout, "field 'shareToWxGroupLayout' and method 'shareToWxGroup'");
    target.shareToWxGroupLayout = Utils.castView(view, R.id.share_to_wx_group_layout, "field 'shareToWxGroupLayout'", LinearLayout.class);
    viewShareToWxGroupLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareToWxGroup(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_to_wx_timeline_layout, "field 'shareToWxTimelineLayout' and method 'shareToWxTimeline'");
    target.shareToWxTimelineLayout = Utils.castView(view, R.id.share_to_wx_timeline_layout, "field 'shareToWxTimelineLayout'", LinearLayout.class);
    viewShareToWxTimelineLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareToWxTimeline(v);
      }
    });
    target.shareTitleLayout = Utils.findRequiredViewAsType(source, R.id.share_title_layout, "field 'shareTitleLayout'", LinearLayout.class);
    target.shareContentLayout = Utils.findRequiredViewAsType(source, R.id.share_content_layout, "field 'shareContentLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MiniAppShareFragment target = this.target;
    // A second unbind on the same instance fails here instead of touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wxMiniappIdImageview = null;
    target.loadProgressBar = null;
    target.imageLoadErrorTextView = null;
    target.miniAppNameText = null;
    target.miniAppDescText = null;
    target.noMiniAppdescText = null;
    target.shareToWxGroupLayout = null;
    target.shareToWxTimelineLayout = null;
    target.shareTitleLayout = null;
    target.shareContentLayout = null;

    // Removing the listeners stops each view from holding the fragment through its anonymous
    // listener.
    viewLoadErrorText.setOnClickListener(null);
    viewLoadErrorText = null;
    viewShareToWxGroupLayout.setOnClickListener(null);
    viewShareToWxGroupLayout = null;
    viewShareToWxTimelineLayout.setOnClickListener(null);
    viewShareToWxTimelineLayout = null;
  }
}

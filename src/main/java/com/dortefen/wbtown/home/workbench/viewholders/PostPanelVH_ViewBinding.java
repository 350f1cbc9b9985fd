/*
 * Binds the five view fields of PostPanelVH by resource id and routes clicks on the post button to
 * its onClick method. The click goes through ButterKnife's DebouncingOnClickListener, which
 * ignores rapid repeat clicks. unbind nulls the fields and removes that listener, and it may run
 * only once.
 */
package com.dortefen.wbtown.home.workbench.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortefen.wbtown.R;

public class PostPanelVH_ViewBinding implements Unbinder {
  private PostPanelVH holder;

  /**
   * Kept apart from target.postButton so unbind can still remove the listener after the target's
   * fields are nulled.
   */
  private View postButtonView;

  @UiThread
  public PostPanelVH_ViewBinding(final PostPanelVH target, View source) {
    this.holder = target;

    target.subTitleTextView = Utils.findRequiredViewAsType(source, R.id.post_panel_subtitle_text, "field 'subTitleTextView'", TextView.class);
    target.totalTextView = Utils.findRequiredViewAsType(source, R.id.post_panel_total_text, "field 'totalTextView'", TextView.class);
    target.currentTextView = Utils.findRequiredViewAsType(source, R.id.post_panel_current_text, "field 'currentTextView'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.post_panel_progress_bar, "field 'progressBar'", ProgressBar.class);
    // The button is looked up once as a plain View and then cast. The field and the listener
    // therefore share that one view, and the error text names both the field and the method that
    // need it.
    View view = Utils.findRequiredView(source, R.id.post_panel_post_button, "field 'postButton' and method 'onClick'");
    target.postButton = Utils.castView(view, R.id.post_panel_post_button, "field 'postButton'", Button.class);
    postButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PostPanelVH target = holder;
    // A second unbind throws, because the first one nulled holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    holder = null;

    target.subTitleTextView = null;
    target.totalTextView = null;
    target.currentTextView = null;
    target.progressBar = null;
    target.postButton = null;

    // Removing the listener drops the button's reference to the anonymous listener, which itself
    // holds the target.
    postButtonView.setOnClickListener(null);
    postButtonView = null;
  }
}

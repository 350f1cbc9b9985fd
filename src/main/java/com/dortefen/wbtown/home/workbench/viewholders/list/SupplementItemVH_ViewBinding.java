/*
 * Binds SupplementItemVH's title and button fields from source and routes button clicks to its
 * onClick through a debouncing listener. unbind clears both fields and the listener, and throws if
 * called twice.
 */
package com.dortefen.wbtown.home.workbench.viewholders.list;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortefen.wbtown.R;

public class SupplementItemVH_ViewBinding implements Unbinder {
  private SupplementItemVH target;

  private View fastPostButtonView;

  @UiThread
  public SupplementItemVH_ViewBinding(final SupplementItemVH target, View source) {
    this.target = target;

    View view;
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.workbench_supplement_title_text, "field 'titleTextView'", TextView.class);
    // The button is fetched once as a plain View, so the same reference serves the field cast, the
    // listener and the later unbind.
    view = Utils.findRequiredView(source, R.id.workbench_supplement_fast_post_button, "field 'fastPostButton' and method 'onClick'");
    target.fastPostButton = Utils.castView(view, R.id.workbench_supplement_fast_post_button, "field 'fastPostButton'", Button.class);
    fastPostButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplementItemVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.fastPostButton = null;

    // Removing the listener drops the anonymous listener's reference to the holder.
    fastPostButtonView.setOnClickListener(null);
    fastPostButtonView = null;
  }
}

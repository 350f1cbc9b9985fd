/*
 * Looks up the four views of the load-failed footer in source and stores them in the holder's
 * fields; unbind clears them again and may run only once. No click listener is attached here,
 * because ListLoadFailedVH sets its own listener on the container.
 */
package com.dortefen.wbtown.home.workbench.viewholders.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortefen.wbtown.R;

public class ListLoadFailedVH_ViewBinding implements Unbinder {
  private ListLoadFailedVH target;

  @UiThread
  public ListLoadFailedVH_ViewBinding(ListLoadFailedVH target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, which fails the whole
    // binding.
    target.loadFailedContainer = Utils.findRequiredViewAsType(source, R.id.list_load_failed_container, "field 'loadFailedContainer'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.list_load_failed_progressbar, "field 'progressBar'", ProgressBar.class);
    target.loadTextView = Utils.findRequiredViewAsType(source, R.id.list_load_failed_load_text, "field 'loadTextView'", TextView.class);
    target.staticImageView = Utils.findRequiredViewAsType(source, R.id.list_load_failed_static_image, "field 'staticImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListLoadFailedVH target = this.target;
    // Rejects a second unbind, when target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadFailedContainer = null;
    target.progressBar = null;
    target.loadTextView = null;
    target.staticImageView = null;
  }
}

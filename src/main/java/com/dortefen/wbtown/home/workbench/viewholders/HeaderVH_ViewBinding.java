/*
 * Attaches the single subtitle TextView of a HeaderVH by id on construction and clears it on
 * unbind. A missing or wrongly typed view makes construction throw IllegalStateException, and
 * unbinding twice throws because target is cleared first.
 */
package com.dortefen.wbtown.home.workbench.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortefen.wbtown.R;

public class HeaderVH_ViewBinding implements Unbinder {
  private HeaderVH target;

  @UiThread
  public HeaderVH_ViewBinding(HeaderVH target, View source) {
    this.target = target;

    target.headerSubTitleTextView = Utils.findRequiredViewAsType(source, R.id.subtitle_station_name_text, "field 'headerSubTitleTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeaderVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerSubTitleTextView = null;
  }
}

/*
 * Connects CoinItemNoDataVH to its layout. The constructor assigns the views with ids
 * home_no_coin_text and home_no_coin_content_text to the holder's tvTaskName and tvTaskContent,
 * and unbind nulls both.
 */
package com.dortefen.wbtown.home.workbench.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortefen.wbtown.R;

public class CoinItemNoDataVH_ViewBinding implements Unbinder {
  private CoinItemNoDataVH target;

  @UiThread
  public CoinItemNoDataVH_ViewBinding(CoinItemNoDataVH target, View source) {
    this.target = target;

    // The field names differ from the layout ids. Each lookup throws if its id is missing from
    // source or the view has another type.
    target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.home_no_coin_text, "field 'tvTaskName'", TextView.class);
    target.tvTaskContent = Utils.findRequiredViewAsType(source, R.id.home_no_coin_content_text, "field 'tvTaskContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoinItemNoDataVH target = this.target;
    // Throws on a second call because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTaskName = null;
    target.tvTaskContent = null;
  }
}

/*
 * Wires a CoinPromotionItemVH to its row layout and later releases it. The constructor looks up
 * eleven views by resource id in the given source view and stores each one in the matching field
 * of the target, so the holder's fields are usable once construction returns. unbind reverses this
 * by nulling the same fields. An instance keeps only the target reference and may be unbound just
 * once.
 */
package com.dortefen.wbtown.home.workbench.viewholders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.views.WubaTriangleView;

public class CoinPromotionItemVH_ViewBinding implements Unbinder {
  private CoinPromotionItemVH target;

  @UiThread
  public CoinPromotionItemVH_ViewBinding(CoinPromotionItemVH target, View source) {
    this.target = target;

    // Every lookup is required. ButterKnife's Utils throws IllegalStateException naming the quoted
    // field when the id is absent from source, and the typed variant also fails when the view is
    // not of the given class. A layout change must therefore keep every id and type listed here.
    target.panelContainer = Utils.findRequiredView(source, R.id.panel_container, "field 'panelContainer'");
    target.redPoint = Utils.findRequiredView(source, R.id.workbench_promotion_red_point, "field 'redPoint'");
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.workbench_promotion_title, "field 'titleTextView'", TextView.class);
    target.lableContainer = Utils.findRequiredViewAsType(source, R.id.workbench_coin_lable_container, "field 'lableContainer'", LinearLayout.class);
    target.lable1Text = Utils.findRequiredViewAsType(source, R.id.workbench_coin_lable1, "field 'lable1Text'", TextView.class);
    target.descText = Utils.findRequiredViewAsType(source, R.id.workbench_coin_desc, "field 'descText'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.workbench_promotion_progressbar, "field 'mProgressBar'", ProgressBar.class);
    target.progressDescText = Utils.findRequiredViewAsType(source, R.id.workbench_promotion_desc, "field 'progressDescText'", TextView.class);
    target.tipsContainer = Utils.findRequiredView(source, R.id.workbench_promotion_tips_container, "field 'tipsContainer'");
    target.mWubaTriangleView = Utils.findRequiredViewAsType(source, R.id.workbench_promotion_triangleView, "field 'mWubaTriangleView'", WubaTriangleView.class);
    target.tipsText = Utils.findRequiredViewAsType(source, R.id.workbench_promotion_tips_text, "field 'tipsText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoinPromotionItemVH target = this.target;
    // target is cleared before the fields are nulled, so a second unbind call fails this check and
    // throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these references means the holder no longer keeps the layout's views reachable.
    target.panelContainer = null;
    target.redPoint = null;
    target.titleTextView = null;
    target.lableContainer = null;
    target.lable1Text = null;
    target.descText = null;
    target.mProgressBar = null;
    target.progressDescText = null;
    target.tipsContainer = null;
    target.mWubaTriangleView = null;
    target.tipsText = null;
  }
}

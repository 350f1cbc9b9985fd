/*
 * Connects the twenty views of an ItemDoubleVH to its fields: nine for each half plus the two half
 * containers. Each view is looked up by id in the source view at construction, and unbind nulls
 * them all. ItemDoubleVH's bind and click code uses these fields directly and compares v.getId()
 * against the same ids, so the ids here and the ones in its click switch must stay in step.
 */
package com.dortefen.wbtown.home.workbench.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortefen.wbtown.R;

public class ItemDoubleVH_ViewBinding implements Unbinder {
  private ItemDoubleVH target;

  @UiThread
  public ItemDoubleVH_ViewBinding(ItemDoubleVH target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is missing from
    // source, or, for typed lookups, if the view is not a TextView. A layout that omits either
    // half therefore fails here rather than at bind time.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.item_double_title, "field 'mTitle'", TextView.class);
    target.mTip = Utils.findRequiredViewAsType(source, R.id.item_double_tip, "field 'mTip'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.item_double_content, "field 'mContent'", TextView.class);
    target.mBtnText = Utils.findRequiredViewAsType(source, R.id.item_double_btn, "field 'mBtnText'", TextView.class);
    target.mFinishText = Utils.findRequiredViewAsType(source, R.id.item_double_finish, "field 'mFinishText'", TextView.class);
    // Containers are looked up untyped because the holder only toggles their visibility and click
    // listeners.
    target.mShareContainer = Utils.findRequiredView(source, R.id.item_double_share_container, "field 'mShareContainer'");
    target.mNumContainer = Utils.findRequiredView(source, R.id.item_double_num_container, "field 'mNumContainer'");
    target.mNum = Utils.findRequiredViewAsType(source, R.id.item_double_num, "field 'mNum'", TextView.class);
    target.mNumTotal = Utils.findRequiredViewAsType(source, R.id.item_double_num_total, "field 'mNumTotal'", TextView.class);
    target.mTitleRight = Utils.findRequiredViewAsType(source, R.id.item_double_title_right, "field 'mTitleRight'", TextView.class);
    target.mTipRight = Utils.findRequiredViewAsType(source, R.id.item_double_tip_right, "field 'mTipRight'", TextView.class);
    target.mContentRight = Utils.findRequiredViewAsType(source, R.id.item_double_content_right, "field 'mContentRight'", TextView.class);
    target.mBtnTextRight = Utils.findRequiredViewAsType(source, R.id.item_double_btn_right, "field 'mBtnTextRight'", TextView.class);
    target.mFinishTextRight = Utils.findRequiredViewAsType(source, R.id.item_double_finish_right, "field 'mFinishTextRight'", TextView.class);
    target.mShareContainerRight = Utils.findRequiredView(source, R.id.item_double_share_container_right, "field 'mShareContainerRight'");
    target.mNumContainerRight = Utils.findRequiredView(source, R.id.item_double_num_container_right, "field 'mNumContainerRight'");
    target.mNumRight = Utils.findRequiredViewAsType(source, R.id.item_double_num_right, "field 'mNumRight'", TextView.class);
    target.mNumTotalRight = Utils.findRequiredViewAsType(source, R.id.item_double_num_total_right, "field 'mNumTotalRight'", TextView.class);
    // The two half containers are the tap targets that lead to jump-event reporting in onClick.
    target.mItemLeft = Utils.findRequiredView(source, R.id.item_double_left, "field 'mItemLeft'");
    target.mItemRight = Utils.findRequiredView(source, R.id.item_double_right, "field 'mItemRight'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local and cleared first, so a second unbind throws at the null check.
    ItemDoubleVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty fields are nulled so the holder keeps no reference to the views afterwards; a
    // bindData call after this would throw NullPointerException in resetViews.
    target.mTitle = null;
    target.mTip = null;
    target.mContent = null;
    target.mBtnText = null;
    target.mFinishText = null;
    target.mShareContainer = null;
    target.mNumContainer = null;
    target.mNum = null;
    target.mNumTotal = null;
    target.mTitleRight = null;
    target.mTipRight = null;
    target.mContentRight = null;
    target.mBtnTextRight = null;
    target.mFinishTextRight = null;
    target.mShareContainerRight = null;
    target.mNumContainerRight = null;
    target.mNumRight = null;
    target.mNumTotalRight = null;
    target.mItemLeft = null;
    target.mItemRight = null;
  }
}

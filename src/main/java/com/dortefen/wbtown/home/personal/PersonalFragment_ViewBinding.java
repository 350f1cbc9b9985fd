/*
 * Looks up the RecyclerView with id personal_list in the given view and stores it in the
 * fragment's personalRecyclerView field. unbind clears that field once and throws if it is called
 * again.
 */
package com.dortefen.wbtown.home.personal;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortefen.wbtown.R;

public class PersonalFragment_ViewBinding implements Unbinder {
  private PersonalFragment target;

  @UiThread
  public PersonalFragment_ViewBinding(PersonalFragment target, View source) {
    this.target = target;

    target.personalRecyclerView = Utils.findRequiredViewAsType(source, R.id.personal_list, "field 'personalRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.personalRecyclerView = null;
  }
}

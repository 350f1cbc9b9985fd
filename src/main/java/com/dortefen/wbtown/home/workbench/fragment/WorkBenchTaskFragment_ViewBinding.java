/*
 * Binds the task fragment's RecyclerView field from R.id.workbench_task_recyclerview, throwing if
 * that id is missing, and sets the field back to null on unbind.
 */
package com.dortefen.wbtown.home.workbench.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortefen.wbtown.R;

public class WorkBenchTaskFragment_ViewBinding implements Unbinder {
  private WorkBenchTaskFragment target;

  @UiThread
  public WorkBenchTaskFragment_ViewBinding(WorkBenchTaskFragment target,
      View source) {
    this.target = target;

    target.mTaskRecyclerView = Utils.findRequiredViewAsType(source, R.id.workbench_task_recyclerview, "field 'mTaskRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkBenchTaskFragment target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTaskRecyclerView = null;
  }
}

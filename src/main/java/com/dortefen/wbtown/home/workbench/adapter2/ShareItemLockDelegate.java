/*
 * Handles locked share rows: a Floor of class ShareItemLockFloor is matched and shown in a
 * ShareItemLockVH inflated from the share lock layout. Both create methods end in the same
 * factory. Binding is inherited from FloorDelegate, which forwards the floor and position to the
 * holder's bindData.
 */
package com.dortefen.wbtown.home.workbench.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.home.workbench.viewholders.BaseFloorViewHolder;
import com.dortefen.wbtown.home.workbench.viewholders.ShareItemLockVH;
import com.dortefen.wbtown.repo.bean.workbench.floor.Floor;
import com.dortefen.wbtown.repo.bean.workbench.floor.panel.ShareItemLockFloor;

/**
 * 文件描述:分享解锁任务item delegate
 *
 */
public class ShareItemLockDelegate extends FloorDelegate {
  /**
   * Instantiates a new Floor delegate.
   *
   * @param context 显示页面上下文
   */
  public ShareItemLockDelegate(Context context) {
    super(context);
  }

  @Override
  @NonNull
  protected RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
    // Overrides the base route, which would call createViewHolder2, but lands in the same factory.
    return createShareItemLockViewHolder(parent);
  }

  @Override
  @NonNull
  protected BaseFloorViewHolder createViewHolder2(ViewGroup parent) {
    return createShareItemLockViewHolder(parent);
  }

  @Override
  protected boolean isForViewType(Object item, int position) {
    // Non-Floor items throw ClassCastException at the cast, while a null item passes the cast and
    // is rejected by instanceof.
    return isForFloor((Floor) item, position);
  }

  protected boolean isForFloor(Floor floor, int position) {
    // Only the runtime class is tested, so any subclass of ShareItemLockFloor is matched too.
    return floor instanceof ShareItemLockFloor;
  }

  @NonNull protected ShareItemLockVH createShareItemLockViewHolder(ViewGroup parent) {
    // The parent supplies layout params without the view being attached, leaving that to the
    // RecyclerView.
    return new ShareItemLockVH(
        LayoutInflater.from(mContext).inflate(R.layout.view_workbench_share_lock_item, parent, false));
  }
}

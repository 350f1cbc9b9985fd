/*
 * Connects DevOptionsActivity to its layout for ButterKnife. The constructor casts five views into
 * the activity's fields and gives each of seventeen clickable rows and buttons a debouncing
 * listener that forwards to target.onClick. Each clickable view is also kept in a field so that
 * unbind can remove its listener. Lookups throw if an id is missing, so the layout must already be
 * set when the constructor runs, and unbind works only once.
 */
package com.dortefen.wbtown.setting.devoptions;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.base.BaseActivity_ViewBinding;
import com.dortefen.wbtown.components.views.SlipSwitchButton;

public class DevOptionsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null while bound; unbind clears it first and uses null to mark that bindings are already
   * cleared.
   */
  private DevOptionsActivity target;

  private View jumpCenterView;

  private View qrScanView;

  private View databaseTestView;

  private View networkTestView;

  private View openFpsView;

  private View closeFpsView;

  private View webviewLoadPageView;

  private View rnTestView;

  private View publishCategoryView;

  private View navigationListView;

  private View goToSetValuesView;

  private View h5ImgDownloadView;

  private View sharePlatformView;

  private View jumpToInformationView;

  private View jumpToRnView;

  private View jumpCameraIdView;

  private View jumpShareView;

  /**
   * Uses the window's decor view as the search root, so ids are found anywhere in the activity's
   * view tree.
   */
  @UiThread
  public DevOptionsActivity_ViewBinding(DevOptionsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevOptionsActivity_ViewBinding(final DevOptionsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws with a message naming the field if the id is absent or the
    // view has another type, so each id must exist in the layout with a matching class.
    target.mGlobalLogSB = Utils.findRequiredViewAsType(source, R.id.sb_global_log, "field 'mGlobalLogSB'", SlipSwitchButton.class);
    target.mCacheIoSB = Utils.findRequiredViewAsType(source, R.id.sb_cache_io, "field 'mCacheIoSB'", SlipSwitchButton.class);
    target.mRNDebugSB = Utils.findRequiredViewAsType(source, R.id.sb_rn_test_switch, "field 'mRNDebugSB'", SlipSwitchButton.class);
    target.mActionLogSB = Utils.findRequiredViewAsType(source, R.id.sb_action_log, "field 'mActionLogSB'", SlipSwitchButton.class);
    target.h5TestText = Utils.findRequiredViewAsType(source, R.id.h5_img_download_text, "field 'h5TestText'", TextView.class);
    // The single local view is reused for every clickable id; each one is stored in its own field
    // before its listener is attached.
    view = Utils.findRequiredView(source, R.id.rl_jump_center, "method 'onClick'");
    jumpCenterView = view;
    // DebouncingOnClickListener drops a click that arrives right after another bound click, so a
    // quick double tap cannot run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_qr_scan, "method 'onClick'");
    qrScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_database_test, "method 'onClick'");
    databaseTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_network_test, "method 'onClick'");
    networkTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_open_fps, "method 'onClick'");
    openFpsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close_fps, "method 'onClick'");
    closeFpsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_webview_loadpage, "method 'onClick'");
    webviewLoadPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_rn_test, "method 'onClick'");
    rnTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_publish_category, "method 'onClick'");
    publishCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_navigation_list, "method 'onClick'");
    navigationListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_go_to_set_values, "method 'onClick'");
    goToSetValuesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_h5_img_download, "method 'onClick'");
    h5ImgDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share_platform, "method 'onClick'");
    sharePlatformView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_jump_to_information, "method 'onClick'");
    jumpToInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_jump_to_rn, "method 'onClick'");
    jumpToRnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_jump_camera_id, "method 'onClick'");
    jumpCameraIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // This field's name does not follow its id as the others do; match by id when editing this
    // block or unbind.
    view = Utils.findRequiredView(source, R.id.rl_jump_ganji_share_id, "method 'onClick'");
    jumpShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and then nulling the field means a second unbind throws
    // IllegalStateException instead of touching the views again.
    DevOptionsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, so any later use of them in
    // DevOptionsActivity would throw NullPointerException.
    target.mGlobalLogSB = null;
    target.mCacheIoSB = null;
    target.mRNDebugSB = null;
    target.mActionLogSB = null;
    target.h5TestText = null;

    // Removing each listener drops the reference from the view back to this binding and its
    // activity.
    jumpCenterView.setOnClickListener(null);
    jumpCenterView = null;
    qrScanView.setOnClickListener(null);
    qrScanView = null;
    databaseTestView.setOnClickListener(null);
    databaseTestView = null;
    networkTestView.setOnClickListener(null);
    networkTestView = null;
    openFpsView.setOnClickListener(null);
    openFpsView = null;
    closeFpsView.setOnClickListener(null);
    closeFpsView = null;
    webviewLoadPageView.setOnClickListener(null);
    webviewLoadPageView = null;
    rnTestView.setOnClickListener(null);
    rnTestView = null;
    publishCategoryView.setOnClickListener(null);
    publishCategoryView = null;
    navigationListView.setOnClickListener(null);
    navigationListView = null;
    goToSetValuesView.setOnClickListener(null);
    goToSetValuesView = null;
    h5ImgDownloadView.setOnClickListener(null);
    h5ImgDownloadView = null;
    sharePlatformView.setOnClickListener(null);
    sharePlatformView = null;
    jumpToInformationView.setOnClickListener(null);
    jumpToInformationView = null;
    jumpToRnView.setOnClickListener(null);
    jumpToRnView = null;
    jumpCameraIdView.setOnClickListener(null);
    jumpCameraIdView = null;
    jumpShareView.setOnClickListener(null);
    jumpShareView = null;

    // The base binding is released last, after this class has cleared its own references.
    super.unbind();
  }
}

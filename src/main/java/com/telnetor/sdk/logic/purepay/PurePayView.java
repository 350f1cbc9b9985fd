/*
 * Adapts PurePayActivity for the presenter: it shows loading messages and toasts, resolves
 * strings, builds the WeChat and Alipay payers and finishes the activity. It also forwards user
 * and lifecycle events to the listener that the presenter's constructor registers.
 * showConfirmDialog keeps at most one confirm dialog alive. Its button marks the payment failed
 * and ends the flow, so a dismissed prompt always produces a failure result.
 */
package com.telnetor.sdk.logic.purepay;

import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.telnetor.sdk.logic.base.BaseDialogHelper;
import com.telnetor.sdk.d.alipay.AlipayPayer;
import com.telnetor.sdk.d.wechat.WeChatOrder;
import com.telnetor.sdk.d.wechat.WeChatPayer;
import com.telnetor.sdk.utils.ScreenUtils;
import com.telnetor.sdk.widget.dialogs.CommonDialog;
import com.dortefen.wmda.autobury.WmdaAgent;

public class PurePayView extends BaseDialogHelper {

  private PurePayActivity activity;
  private CommonDialog dialog;
  /**
   * Must be set before showConfirmDialog's button is pressed; notifyCancel tolerates it being
   * null.
   */
  private PurePayContract.PurePayListener listener;

  public PurePayView(PurePayActivity activity) {
    this.activity = activity;
  }

  public void setListener(PurePayContract.PurePayListener listener) {
    this.listener = listener;
  }

  public void showMessage(String message) {
    if (activity != null) {
      showMessageDialog(activity, message);
    }
  }

  public AlipayPayer createAlipayView() {
    return new AlipayPayer(activity, 0);
  }

  public String getString(int resId) {
    return activity.getString(resId);
  }

  public WeChatPayer createWechatView(WeChatOrder orderInfo) {
    return new WeChatPayer(activity, orderInfo);
  }

  public void showToast(String message) {
    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
  }

  public void finish() {
    activity.finish();
  }

  public void showConfirmDialog(final String text, String enterText) {

    // A dialog already on screen makes the new request a no-op; a hidden one is dismissed and
    // replaced.
    if (dialog != null) {
      if (dialog.isShowing()) {
        return;
      } else {
        dialog.dismiss();
        dialog = null;
      }
    }
    dialog = new CommonDialog.CommonDialogBuilder(activity)
        .setMessage(text)
        .setEnterText(enterText)
        .setButtonListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            WmdaAgent.onViewClick(v);
            // The null check, plus clearing the field, stops a second click from reporting the
            // result twice.
            if (dialog != null) {
              dialog.dismiss();
              dialog = null;
              listener.markPayFailed();
              listener.finishWithResult();
            }
          }
        })
        .build();
    dialog.show();
    // Width is set after show, to 70% of the screen: 1080 px gives 756 px.
    WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
    lp.width = (int) (0.7 * ScreenUtils.getScreenWidth(activity));
    dialog.getWindow().setAttributes(lp);
  }

  /**
   * Called from the activity's onDestroy, so later network callbacks in the presenter are ignored.
   */
  public void notifyCancel() {
    if (listener != null) {
      listener.onCancel();
    }
  }
}

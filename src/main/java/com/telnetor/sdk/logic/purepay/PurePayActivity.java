/*
 * Hosts the pure-pay flow. onCreate wraps the activity in a PurePayView and builds a
 * PurePayPresenter, which starts the order request from the launching intent. The back key is
 * swallowed, so the page only closes when the presenter finishes it. On resume, the pause, stop
 * and restart timestamps decide whether resumePayCheck runs right away or after a one-second
 * delayed message. onDestroy tells the presenter, through the view, that the flow was cancelled.
 */
package com.telnetor.sdk.logic.purepay;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.telnetor.sdk.R;
import com.telnetor.sdk.logic.base.BaseActivity;

public class PurePayActivity extends BaseActivity {

  private PurePayPresenter presenter;
  private PurePayView view;

  private PayCheckHandler payCheckHandler;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    LayoutInflater inflater = LayoutInflater.from(this);
    View layout = inflater.inflate(R.layout.pay58sdk_contract_layout, null);
    view = new PurePayView(this);
    presenter = new PurePayPresenter(view);
    presenter.init(getIntent());
    setContentView(layout);
    payCheckHandler = new PayCheckHandler();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (view != null) {
      view.notifyCancel();
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  protected void onPause() {
    super.onPause();
    // A pause later than the last resume drops any delayed check still queued, so it cannot fire
    // while the page is hidden.
    if (pauseTime > resumeTime) {
      payCheckHandler.removeMessages(1);
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    if (presenter != null) {
      // Example: stopped 300 ms after pausing and restarted 5000 ms later posts the check with a
      // 1000 ms delay; otherwise the check runs at once if more than 1000 ms passed since the
      // pause.
      if (stopTime - pauseTime < 1000) {
        if (restartTime - stopTime > 1000) {
          payCheckHandler.sendEmptyMessageDelayed(1, 1000);
        }
      } else {
        if (System.currentTimeMillis() - pauseTime > 1000) {
          presenter.resumePayCheck();
        }
      }
    }

  }

  /**
   * Handler() binds to the looper of the thread that built it, which is onCreate's, so
   * resumePayCheck runs there; the message contents are ignored.
   */
  private class PayCheckHandler extends Handler {

    @Override
    public void handleMessage(Message msg) {
      presenter.resumePayCheck();
    }
  }

}

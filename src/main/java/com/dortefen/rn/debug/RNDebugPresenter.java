package com.dortefen.rn.debug;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.dortefen.wbtown.R;

/**
 * Shows a React Native error on screen for developers: a dialog with the stack trace over the
 * page, or a toast when the error has no live page to show on.
 */
public final class RNDebugPresenter {

    private static final RNDebugPresenter INSTANCE = new RNDebugPresenter();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AlertDialog dialog;

    private RNDebugPresenter() {
    }

    public static RNDebugPresenter getInstance() {
        return INSTANCE;
    }

    /**
     * May be called from any thread; the view work is posted to the main thread. A newer error
     * replaces the dialog of an older one.
     */
    public void show(final Context context, final Throwable throwable) {
        if (context == null || throwable == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                present(context, throwable);
            }
        });
    }

    private void present(Context context, Throwable throwable) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            dialog = new AlertDialog.Builder(context)
                    .setTitle(R.string.rn_debug_error_title)
                    .setMessage(Log.getStackTraceString(throwable))
                    .setPositiveButton(R.string.rn_debug_error_close, null)
                    .create();
            dialog.show();
        } else {
            Toast.makeText(context.getApplicationContext(),
                    context.getString(R.string.rn_debug_error_title) + ": " + throwable,
                    Toast.LENGTH_LONG).show();
        }
    }
}

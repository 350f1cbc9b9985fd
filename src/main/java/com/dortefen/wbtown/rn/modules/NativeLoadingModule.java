/*
 * Shows and hides a native LoadingDialog for JavaScript and keeps at most one in mLoadingDialog.
 * Both show and hide first require an RNCommonFragment that RNFragmentLocator finds in the current
 * activity. They then post the dialog work to the UI thread through UiThreadUtil, so
 * mLoadingDialog is read and written only inside those posted runnables. onHostDestroy releases
 * whatever dialog remains.
 */
package com.dortefen.wbtown.rn.modules;

import android.app.Activity;

import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.module.annotations.ReactModule;
import com.dortefen.commons.log.Logger2;
import com.dortefen.rn.base.ReactAppContext;
import com.dortefen.rn.base.WubaReactContextBaseJavaModule;
import com.dortefen.rn.common.RNCommonFragment;
import com.dortefen.wbtown.components.views.LoadingDialog;
import com.dortefen.wbtown.rn.json.RNFragmentLocator;

/**
 * <p>Description: 加载过程框控制</p>
 */
@ReactModule(name = NativeLoadingModule.NAME)
public class NativeLoadingModule extends WubaReactContextBaseJavaModule {

    static final String NAME = "NativeLoadingModule";

    /**
     * The current dialog, or null; it is touched only inside runnables posted to the UI thread.
     */
    private LoadingDialog mLoadingDialog;

    public NativeLoadingModule(ReactAppContext reactContext) {
        super(reactContext);
    }

    /**
     * Returns without showing anything when no RN fragment is mounted in the current activity.
     */
    @ReactMethod
    public void show(String message) {

        try {

            RNCommonFragment currentMountFragment = RNFragmentLocator.findFragment(getActivity());
            if (currentMountFragment == null) {
                return;
            }

            UiThreadUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Activity activity = getActivity();
                        // Checked again on the UI thread, because the activity can finish between
                        // the bridge call and the posted run.
                        if (activity == null || activity.isFinishing()) {
                            return;
                        }
                        // Dismisses any earlier dialog first, so repeated show calls do not stack
                        // dialogs.
                        if (mLoadingDialog != null) {
                            mLoadingDialog.dismiss();
                        }
                        mLoadingDialog = new LoadingDialog(getActivity());
                        mLoadingDialog.show();
                    } catch (Exception e) {
                        Logger2.error(NAME, "show error", e);
                    }
                }
            });

        } catch (Exception e) {
            Logger2.error(NAME, "show error", e);
        }

    }

    @ReactMethod
    public void hide() {


        // Captured as final for the posted runnable, which checks it again on the UI thread.
        final Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }

        RNCommonFragment currentMountFragment = RNFragmentLocator.findFragment(getActivity());
        if (currentMountFragment == null) {
            return;
        }

        UiThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (activity == null || activity.isFinishing()) {
                        return;
                    }
                    // Clearing the field turns a later hide or onHostDestroy into a no-op.
                    if (mLoadingDialog != null) {
                        mLoadingDialog.dismiss();
                        mLoadingDialog = null;
                    }
                } catch (Exception e) {
                    Logger2.error(NAME, "show error", e);
                }
            }
        });

    }

    /**
     * Dismissal is posted to the UI thread, so it can run after super.onHostDestroy. It runs even
     * when the activity is already finishing.
     */
    @Override
    public void onHostDestroy() {
        UiThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (mLoadingDialog != null) {
                        mLoadingDialog.dismiss();
                        mLoadingDialog = null;
                    }
                } catch (Exception e) {
                    Logger2.error(NAME, "show error", e);
                }
            }
        });

        super.onHostDestroy();
    }

    @Override
    public String getName() {
        return NAME;
    }
}

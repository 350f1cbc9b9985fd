/*
 * Bridges JavaScript to a native camera page and uploads the photos it returns. pickImage stores
 * the JavaScript callback in rnCallback, asks PermissionManager for the CAMERA permission and,
 * once it is granted, starts the page built from a JumpEntity with request code 4096.
 * onActivityResult picks up the returned PicItem list and passes it to mPicUploader, which reports
 * back through the UploadCallback methods. showLoading and hideLoading toggle the mounted
 * RNCommonFragment's loading view, and result forwards the upload results to the stored callback,
 * so pickImage must run before result and a second pickImage replaces the first one's callback.
 */
package com.dortefen.wbtown.rn.modules;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.module.annotations.ReactModule;
import com.dortefen.commons.components.album.PicItem;
import com.dortefen.commons.components.album.PicUploader;
import com.dortefen.commons.components.album.UploadCallback;
import com.dortefen.commons.grant.PermissionHandler;
import com.dortefen.commons.grant.PermissionManager;
import com.dortefen.commons.grant.PermissionsDialog;
import com.dortefen.commons.log.Logger2;
import com.dortefen.lib.transfer.JumpEntity;
import com.dortefen.lib.transfer.PageTransferManager;
import com.dortefen.rn.base.ReactAppContext;
import com.dortefen.rn.base.WubaReactContextBaseJavaModule;
import com.dortefen.rn.common.RNCommonFragment;
import com.dortefen.wbtown.rn.json.RNFragmentLocator;

import java.util.ArrayList;

/**
 * <p>
 * Description: 拍照模块
 * </p>
 *
 */
@ReactModule(name = NativeCameraModule.NAME)
public class NativeCameraModule extends WubaReactContextBaseJavaModule implements UploadCallback {

    public static final String IS_ID_FRONT_KEY = "IS_ID_FRONT_KEY";
    static final String NAME = "NativeCameraModule";
    public static final int RESULT_CODE = 2456;
    public static final String RESULT_KEY = "extra_camera_path";
    private static final String JUMP_ALBUM_TRADE_LINE = "core";
    private static final String JUMP_ALBUM_PAGE_TYPE = "cameraid";
    /**
     * Callback of the most recent pickImage, read by result; it stays null until a pickImage call
     * has passed the activity check.
     */
    private Callback rnCallback;

    /**
     * The constructor registers this module as the uploader's callback, so upload progress and
     * results come back here.
     */
    private PicUploader mPicUploader = new PicUploader();

    public NativeCameraModule(ReactAppContext reactContext) {
        super(reactContext);

        //注册监听器
        mPicUploader.setCallback(this);
    }

    /**
     * isIdFront is forwarded to the camera page as the IS_ID_FRONT_KEY extra. When there is no
     * current activity the method returns without invoking rnCallback.
     */
    @ReactMethod
    public void pickImage(final boolean isIdFront, final Callback rnCallback) {

        try {

            Activity activity = getActivity();
            if (activity == null) {
                return;
            }

            this.rnCallback = rnCallback;

            // The camera page opens only from onAllGranted; a denial shows PermissionsDialog
            // instead and leaves rnCallback unanswered.
            PermissionManager.getInstance().requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, new PermissionHandler() {
                @Override
                public void onAllGranted() {
                    final JumpEntity jumpEntity = new JumpEntity();
                    jumpEntity.setTradeline(JUMP_ALBUM_TRADE_LINE);
                    jumpEntity.setPagetype(JUMP_ALBUM_PAGE_TYPE);
                    jumpEntity.setLogin(false);

                    Intent intent = PageTransferManager.getJumpIntentByProtocol(getReactApplicationContext(), jumpEntity.toJumpUri());
                    // A null intent means the jump URI resolved to no page, so nothing is started.
                    if (intent == null) {
                        return;
                    }

                    intent.putExtra(IS_ID_FRONT_KEY, isIdFront);
                    // 4096 equals 0x1000, the bit that onActivityResult tests for.
                    getActivity().startActivityForResult(intent, 4096);
                }

                @Override
                public void onPermissionDenied(String permissin) {
                    Logger2.debug("PermissionsManager", "Permissin Denid:" + permissin);
                    new PermissionsDialog(getActivity(), PermissionsDialog.PermissionsStyle.CAMERA).show();
                }
            });

        } catch (Exception e) {

            Logger2.error("NativeImagePickerModule.pickImage", "pick image error", e);

        }

    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        super.onActivityResult(activity, requestCode, resultCode, data);

        // Example: request code 4096 gives 4096 & 0x1000 = 0x1000, so the test passes, while any
        // result code other than 2456 is ignored. The image picker module starts its page with the
        // same request code but matches 2457, so the result code keeps the two modules from
        // handling each other's results.
        if ((requestCode & 0x1000) == 0x1000 && resultCode == RESULT_CODE) {

            if (!data.hasExtra(RESULT_KEY)) {

                Logger2.error("startImageUpload", "pic list is not in intent");
                return;
            }

            // The extra is cast without a type check to an ArrayList of PicItem.
            ArrayList<PicItem> picPaths = (ArrayList<PicItem>) data.getSerializableExtra(RESULT_KEY);

            mPicUploader.uploadPics(picPaths);
        }
    }

    @Override
    public void showLoading() {

        RNCommonFragment currentMountFragment = RNFragmentLocator.findFragment(getActivity());
        if (currentMountFragment == null) {
            return;
        }
        currentMountFragment.showLoading();
    }

    @Override
    public void hideLoading() {

        RNCommonFragment currentMountFragment = RNFragmentLocator.findFragment(getActivity());
        if (currentMountFragment == null) {
            return;
        }
        currentMountFragment.dismissLoading();
    }

    @Override
    public void result(String... results) {
        try {

            // Arguments.fromArray turns the result strings into one array argument for JavaScript;
            // any failure, including a null rnCallback, is only logged.
            rnCallback.invoke(Arguments.fromArray(results));

        } catch (Exception e) {

            Logger2.error("NativeImagePickerModule.invokeCallbck", "invoke error", e);

        }
    }

    @Override
    public String getName() {
        return NAME;
    }


}

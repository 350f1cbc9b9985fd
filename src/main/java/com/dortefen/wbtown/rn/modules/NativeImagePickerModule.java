/*
 * Lets JavaScript pick up to a given number of images from a native album page and upload them.
 * pickImage stores the callback, encodes pickCount as the max_can_select_count parameter of a
 * JumpEntity and starts the resolved page with request code 4096. onActivityResult reads the
 * chosen PicItem list and hands it to mPicUploader, whose UploadCallback calls come back to this
 * module. showLoading and hideLoading drive the mounted RNCommonFragment's loading view, and
 * result sends the upload results to the stored callback.
 */
package com.dortefen.wbtown.rn.modules;

import android.app.Activity;
import android.content.Intent;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.module.annotations.ReactModule;
import com.dortefen.commons.components.album.PicItem;
import com.dortefen.commons.components.album.PicUploader;
import com.dortefen.commons.components.album.UploadCallback;
import com.dortefen.commons.log.Logger2;
import com.dortefen.lib.transfer.JumpEntity;
import com.dortefen.lib.transfer.PageTransferManager;
import com.dortefen.rn.base.ReactAppContext;
import com.dortefen.rn.base.WubaReactContextBaseJavaModule;
import com.dortefen.rn.common.RNCommonFragment;
import com.dortefen.wbtown.rn.json.RNFragmentLocator;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * <p>Description: 图片选择相关接口</p>
 */
@ReactModule(name = NativeImagePickerModule.NAME)
public class NativeImagePickerModule extends WubaReactContextBaseJavaModule implements UploadCallback {

    static final String NAME = "NativeImagePickerModule";
    private static final String JUMP_ALBUM_TRADE_LINE = "core";
    private static final String JUMP_ALBUM_PAGE_TYPE = "album";
    private static final int MAX_CONCURRENT_UPLOAD_COUNT = 8;
    private static final String PARAM_KEY_MAX_COUNT = "max_can_select_count";
    private static final int RESULT_CODE = 2457;
    private static final String RESULT_KEY = "extra_camera_album_path";

    private PicUploader mPicUploader = new PicUploader();

    /**
     * Callback of the latest pickImage, read later by result; each new pickImage overwrites it.
     */
    private Callback rnCallback;

    public NativeImagePickerModule(ReactAppContext reactContext) {

        super(reactContext);

        mPicUploader.setCallback(this);
    }

    /**
     * Returns silently, leaving rnCallback unanswered, when there is no current activity or when
     * the jump URI resolves to no intent.
     */
    @ReactMethod
    public void pickImage(int pickCount, Callback rnCallback) {

        try {
            Activity activity = getActivity();
            if (activity == null) {
                return;
            }

            this.rnCallback = rnCallback;

            final JumpEntity jumpEntity = new JumpEntity();
            jumpEntity.setTradeline(JUMP_ALBUM_TRADE_LINE);
            jumpEntity.setPagetype(JUMP_ALBUM_PAGE_TYPE);
            jumpEntity.setLogin(false);

            // Example: pickCount 3 gives the params string {"max_can_select_count":3}.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(PARAM_KEY_MAX_COUNT, pickCount);
            jumpEntity.setParams(jsonObject.toString());

            Intent intent = PageTransferManager.getJumpIntentByProtocol(getReactApplicationContext(), jumpEntity.toJumpUri());
            if (intent == null) {
                return;
            }

            // 4096 equals 0x1000, the bit that onActivityResult checks.
            activity.startActivityForResult(intent, 4096);

        } catch (Exception e) {

            Logger2.error("NativeImagePickerModule.pickImage", "pick image error", e);

        }


    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        super.onActivityResult(activity, requestCode, resultCode, data);

        // The camera module also starts its page with request code 4096; matching result code 2457
        // is what makes this module handle only album results.
        if ((requestCode & 0x1000) == 0x1000 && resultCode == RESULT_CODE) {

            if (!data.hasExtra(RESULT_KEY)) {

                Logger2.error("startImageUpload", "pic list is not in intent");
                return;
            }

            // The extra is cast without a type check to a PicItem list.
            ArrayList<PicItem> picPaths = (ArrayList<PicItem>) data.getSerializableExtra(RESULT_KEY);
            mPicUploader.uploadPics(picPaths);
        }
    }

    @Override
    public void showLoading() {

        // Looks up the RN fragment hosted by the current activity; when none is mounted, the
        // loading view is simply not shown.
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

            // Each result string becomes one element of a single array argument; a null callback
            // or any other failure is only logged.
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

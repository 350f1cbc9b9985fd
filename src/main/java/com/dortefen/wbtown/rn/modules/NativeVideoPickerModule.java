/*
 * Lets a JS page pick a video and get its details back through a callback. pickVideo stores the
 * callback in a field, builds a jump to the picker page with the size limit in bytes, and starts
 * it for result with request code 0x1000. The onActivityResult override later matches that request
 * code, checks the picker's result code, packs duration, video URL and preview image URL into a
 * map, invokes the stored callback once and clears it. Only one request can be pending; a second
 * pickVideo replaces the stored callback.
 */
package com.dortefen.wbtown.rn.modules;

import android.app.Activity;
import android.content.Intent;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.dortefen.commons.log.Logger2;
import com.dortefen.lib.transfer.JumpEntity;
import com.dortefen.lib.transfer.PageTransferManager;
import com.dortefen.rn.base.WubaReactApplicationContext;
import com.dortefen.rn.base.WubaReactContextBaseJavaModule;

import org.json.JSONObject;

public class NativeVideoPickerModule extends WubaReactContextBaseJavaModule {

    static final String NAME = "NativeVideoPickerModule";
    private static final String JUMP_ALBUM_TRADE_LINE = "core";
    private static final String JUMP_ALBUM_PAGE_TYPE = "video-picker";
    // 视频大小上限，单位字节
    private static final String KEY_MAX_VIDEO_SIZE_LIMIT = "max_video_size_limit";
    /**
     * Keys of the map returned to JS; the values are read from picker extras with different names.
     */
    private static final String KEY_VIDEO_DURATION = "videoduration";
    private static final String KEY_VIDEO_URL = "videourl";
    private static final String KEY_VIDEO_IMAGE_URL = "videoimageurl";

    /**
     * Pending JS callback, set by pickVideo and cleared after delivery; it stays set if the picker
     * never returns a matching result.
     */
    private Callback rnCallback;

    public NativeVideoPickerModule(WubaReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return NAME;
    }

    @ReactMethod
    public void pickVideo(int maxVideoSizeLimit, Callback rnCallback) {
        try {
            Activity activity = getActivity();
            if (activity == null) {
                return;
            }
            this.rnCallback = rnCallback;
            JumpEntity jumpEntity = new JumpEntity();
            jumpEntity.setTradeline(JUMP_ALBUM_TRADE_LINE);
            jumpEntity.setPagetype(JUMP_ALBUM_PAGE_TYPE);
            // Login is disabled for this jump, so the picker opens without requiring a signed-in
            // user.
            jumpEntity.setLogin(false);

            JSONObject param = new JSONObject();
            // JS passes megabytes and the picker expects bytes, for example 20 becomes 20 * 1024 *
            // 1024 = 20971520.
            param.put(KEY_MAX_VIDEO_SIZE_LIMIT, (long) (maxVideoSizeLimit * 1024 * 1024));
            jumpEntity.setParams(param.toString());
            // If the protocol resolves to no Intent the method returns without starting anything,
            // leaving the callback stored but never invoked.
            Intent i = PageTransferManager.getJumpIntentByProtocol(getReactApplicationContext(), jumpEntity.toJumpUri());
            if (i == null) {
                return;
            }
            activity.startActivityForResult(i, 0x1000);
        } catch (Exception exp) {
            Logger2.error("NativeVideoPickerModule.pickVideo", "pick video error", exp);
        }
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        super.onActivityResult(activity, requestCode, resultCode, data);
        // The test is a bit mask, so any request code containing all the bits of 0x1000 passes,
        // for example both 0x1000 and 0x1001.
        if ((requestCode & 0x1000) != 0x1000) {
            return;
        }
        // Only result code 392 is treated as a picked video; any other code keeps the callback
        // pending.
        if (resultCode != 392 || rnCallback == null || data == null) {
            return;
        }
        WritableMap rnData = Arguments.createMap();
        // Duration is read as a long and sent as a string, so a missing extra becomes "0".
        rnData.putString(KEY_VIDEO_DURATION, data.getLongExtra("video_duration", 0) + "");
        rnData.putString(KEY_VIDEO_URL, data.getStringExtra("video_url"));
        rnData.putString(KEY_VIDEO_IMAGE_URL, data.getStringExtra("video_image_url"));
        rnCallback.invoke(rnData);
        // Clearing the field stops a later matching result from invoking a Callback that may be
        // invoked only once.
        rnCallback = null;
    }
}

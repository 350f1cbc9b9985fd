/*
 * Starts the camera/album screen for a result, naming it by a class-name string instead of a class
 * reference. Both launchCameraAlbum overloads build one Intent whose single extra is the JSON text
 * from CameraAlbumConfig: the image limit and, when non-empty, the paths already picked.
 */
package com.dortefen.wbtown.components.gallery;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.dortefen.commons.log.Logger2;

public class AddImageUtil {
    public static final String TAG = "AddImageUtil";
    public static final String CAMERA_ALBUM_CLASS_NAME = "com.dortefen.wbtown.components.gallery.CameraAlbum";
    public static final String CAMERA_ALBUM_CONFIG_KEY = "camera_album_config";
    public static final String IS_PUBLISH_KEY = "is_pubish";
    public static final String EXTRA_CAMERA_ALBUM_PATH = "extra_camera_album_path";

    public static void launchCameraAlbum(Activity activity, int requestCode, int maxCount, ArrayList<String> originList) {
        Intent intent = new Intent();
        // Because the target is named only as a string, a wrong CAMERA_ALBUM_CLASS_NAME fails only
        // at run time, when the start is attempted.
        intent.setClassName(activity, CAMERA_ALBUM_CLASS_NAME);
        intent.putExtra(CAMERA_ALBUM_CONFIG_KEY, new CameraAlbumConfig()
                .setMaxImageCount(maxCount)
                .setOriginList(originList)
                .toJson());
        activity.startActivityForResult(intent, requestCode);
    }

    public static void launchCameraAlbum(Fragment fragment, int requestCode, int maxCount, ArrayList<String> originList) {
        // The fragment must be attached, since getActivity() supplies the context, and the result
        // goes to that host activity rather than to this fragment.
        launchCameraAlbum(fragment.getActivity(), requestCode, maxCount, originList);
    }

    public static final class CameraAlbumConfig {
        public static final String KEY_MAX_IMAGE_COUNT = "max_image_count";
        public static final String KEY_ORIGIN_LIST = "origin_list";

        private int maxImageCount;
        private ArrayList<String> originList;

        public CameraAlbumConfig setMaxImageCount(int maxImageCount) {
            this.maxImageCount = maxImageCount;
            return this;
        }

        public CameraAlbumConfig setOriginList(ArrayList<String> originList) {
            this.originList = originList;
            return this;
        }

        public String toJson() {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(KEY_MAX_IMAGE_COUNT, maxImageCount);

                // A null or empty list leaves out origin_list: 9 with ["/a.jpg"] gives
                // {"max_image_count":9,"origin_list":["/a.jpg"]}, while 9 with an empty list gives
                // {"max_image_count":9}.
                if (originList != null && originList.size() != 0) {
                    jsonObject.put(KEY_ORIGIN_LIST, new JSONArray(originList));
                }
            } catch (JSONException e) {
                // On a JSON error the failure is logged and whatever was already put is still
                // returned, so the result is never null.
                Logger2.e(TAG, "createprotocol err", e);
            }
            return jsonObject.toString();
        }
    }
}

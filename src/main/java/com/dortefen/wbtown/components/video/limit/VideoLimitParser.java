/*
 * Builds a VideoLimit from the max_video_size_limit field of a JSON string.
 */
package com.dortefen.wbtown.components.video.limit;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoLimitParser {

    private static final String KEY_MAX_VIDEO_SIZE_LIMIT = "max_video_size_limit";

    public static VideoLimit parse(String data) throws JSONException {
        // Null or empty input returns null, while malformed JSON throws JSONException.
        if (TextUtils.isEmpty(data)) return null;

        JSONObject object = new JSONObject(data);
        VideoLimit limit = new VideoLimit();
        // A missing key gives a maxSize of 0 through optLong.
        limit.setMaxSize(object.optLong(KEY_MAX_VIDEO_SIZE_LIMIT));
        return limit;
    }

}

/*
 * Request code plus keys for passing a video's URL, duration and image URL.
 */
package com.dortefen.wbtown.components.video.keys;

public interface VideoConstants {
    int VIDEO_REQUEST_CODE = 392;

    String KEY_VIDEO_URL = "video_url";
    String KEY_VIDEO_DURATION = "video_duration";
    String KEY_VIDEO_IMAGE_URL = "video_image_url";
}

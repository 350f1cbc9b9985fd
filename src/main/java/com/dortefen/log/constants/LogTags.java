package com.dortefen.log.constants;

/**
 * <p/>
 * Description: 日志Tag集合
 */
public interface LogTags {
    /**
     * Tags are single letters, so each category needs its own letter to stay distinguishable.
     */
    String TAG_LIFECYCLE = "L"; // lifecycle logs
    String TAG_VIEW = "I";      // click logs
    String TAG_NETWORK = "N";
    String TAG_ERROR = "E";     // exception logs
    String TAG_WEB = "H";       // web-related logs
    String TAG_TRACKER = "T";   // tracker-related logs
    String TAG_BUSINESS = "B";
}

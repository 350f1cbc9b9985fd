/*
 * Holds the largest allowed video size in bytes, as filled in by VideoLimitParser.
 */
package com.dortefen.wbtown.components.video.limit;

public class VideoLimit {

    private long maxSize; //单位为byte

    public long getMaxSize() {
        return maxSize;
    }

    public void setMaxSize(long maxSize) {
        this.maxSize = maxSize;
    }
}

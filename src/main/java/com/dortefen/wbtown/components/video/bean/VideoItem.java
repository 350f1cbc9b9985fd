/*
 * Serializable record of one video's path, byte size, duration and server image URL.
 */
package com.dortefen.wbtown.components.video.bean;

import java.io.Serializable;

public class VideoItem implements Serializable {
    public long size;
    public long duration;
    public String path = "";
    public String serverVideoImageUrl = "";

}

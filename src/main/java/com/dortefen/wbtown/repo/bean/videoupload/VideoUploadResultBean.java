/*
 * Public holder for a video URL and a picture URL, with no accessors.
 */
package com.dortefen.wbtown.repo.bean.videoupload;

public class VideoUploadResultBean {

        public String videoUrl;
        public String picUrl;
}

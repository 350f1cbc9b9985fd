package com.dortefen.wbtown.repo.bean;

/**
 * A local image and, once uploaded, the path the server returned for it.
 */
public class ImageUploadTask {

    private String filePath;
    private String url;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

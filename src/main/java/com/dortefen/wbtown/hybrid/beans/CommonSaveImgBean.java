/*
 * Carries an image URL and a callback name for a web action registered under the name pick_img.
 * check accepts every value, and help returns null. toString prints both fields in single quotes,
 * and unset fields print as null.
 */
package com.dortefen.wbtown.hybrid.beans;

import com.dortefen.android.web.parse.ActionBean;

public class CommonSaveImgBean extends ActionBean {
    private String callback;
    private String imageUrl;

    public CommonSaveImgBean() {
        super("pick_img");
    }

    @Override
    protected WebActionErr check() {
        return null;
    }

    @Override
    public String help() {
        return null;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getCallback() {
        return callback;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public String toString() {
        return "CommonSaveImgBean{" +
                "callback='" + callback + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                '}';
    }
}

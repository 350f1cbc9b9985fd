/*
 * Plain holder for the title, subtitle and image strings of the finished-tasks row. Setters store
 * values as given and getters return them, or null when unset.
 */
package com.dortefen.wbtown.repo.bean.home;

/**
 * Image row shown when the tasks are finished.
 */
public class ItemTaskFinishBean {

    private String title;
    private String subTitle;
    private String image;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}

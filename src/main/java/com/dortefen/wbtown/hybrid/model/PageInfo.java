/*
 * Holds the state of one web page as an Entity with plain getters and setters and no validation.
 * It stores URLs for the page, its referrer, going back and closing, plus a title, a category id,
 * a tag key and two flags. Unset strings stay null, and both flags start false until their setters
 * are called.
 */
package com.dortefen.wbtown.hybrid.model;

import com.dortefen.commons.entity.Entity;

public class PageInfo implements Entity {

    private String url;
    private String refererUrl;
    private String title;
    private String cateId;
    private String backUrl;
    /**
     * Read through isFinish and written through setFinish, whose parameter is named finish.
     */
    private boolean isFinish;
    private boolean backToRoot;
    private String closeUrl;
    private String tagKey;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRefererUrl() {
        return refererUrl;
    }

    public void setRefererUrl(String refererUrl) {
        this.refererUrl = refererUrl;
    }

    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }


    public String getBackUrl() {
        return backUrl;
    }

    public void setBackUrl(String backUrl) {
        this.backUrl = backUrl;
    }

    public boolean isFinish() {
        return isFinish;
    }

    public void setFinish(boolean finish) {
        isFinish = finish;
    }

    public boolean isBackToRoot() {
        return backToRoot;
    }

    public void setBackToRoot(boolean backToRoot) {
        this.backToRoot = backToRoot;
    }

    public String getCloseUrl() {
        return closeUrl;
    }

    public void setCloseUrl(String closeUrl) {
        this.closeUrl = closeUrl;
    }

    public void setTagKey(String tagKey) {
        this.tagKey = tagKey;
    }

    public String getTagKey() {
        return tagKey;
    }
}

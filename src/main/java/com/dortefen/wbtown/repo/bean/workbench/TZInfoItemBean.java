/*
 * Plain holder of five strings for one information row; setters store and getters return them
 * unchanged, each null until set.
 */
package com.dortefen.wbtown.repo.bean.workbench;

/**
 * Information row of the workbench list.
 */
public class TZInfoItemBean {

    private String title;
    /**
     * Kept as received text; nothing here parses or formats the time, so any display format comes
     * from whoever sets it.
     */
    private String createTime;
    private String infoVisit;
    private String infoAction;
    private String shareAction;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * A string, not a number, so no arithmetic or range check happens here.
     */
    public String getInfoVisit() {
        return infoVisit;
    }

    public void setInfoVisit(String infoVisit) {
        this.infoVisit = infoVisit;
    }

    public String getInfoAction() {
        return infoAction;
    }

    public void setInfoAction(String infoAction) {
        this.infoAction = infoAction;
    }

    public String getShareAction() {
        return shareAction;
    }

    public void setShareAction(String shareAction) {
        this.shareAction = shareAction;
    }
}

/*
 * Value holder with the same three string fields as WeatherBean, usable wherever IFloorItem is
 * expected; accessors store and return values unchanged, and each is null until set.
 */
package com.dortefen.wbtown.repo.bean.workbench;

/**
 * Top news panel.
 */
public class TopNewsBean implements IFloorItem {

    private String title;
    private String infoAction;
    private String shareAction;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

/*
 * Plain data holder for one row: three display strings, one action string and two separate
 * WmdaParamsBean tracking sets, all stored and returned by reference without validation.
 */
package com.dortefen.wbtown.repo.bean.workbench;

/**
 * Finished coin task row.
 */
public class CoinItemFinishTask {

    private String icon;
    private String title;
    private String desc;
    private String zoneClickAction;
    /**
     * Kept apart from wmdaParams_show so the two sets can carry different event ids; both stay
     * null until set.
     */
    private WmdaParamsBean wmdaParams;
    private WmdaParamsBean wmdaParams_show;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Returned as stored; nothing here checks or parses the action string.
     */
    public String getZoneClickAction() {
        return zoneClickAction;
    }

    public void setZoneClickAction(String zoneClickAction) {
        this.zoneClickAction = zoneClickAction;
    }

    public WmdaParamsBean getWmdaParams() {
        return wmdaParams;
    }

    public void setWmdaParams(WmdaParamsBean wmdaParams) {
        this.wmdaParams = wmdaParams;
    }

    public WmdaParamsBean getWmdaParams_show() {
        return wmdaParams_show;
    }

    public void setWmdaParams_show(WmdaParamsBean wmdaParams_show) {
        this.wmdaParams_show = wmdaParams_show;
    }
}

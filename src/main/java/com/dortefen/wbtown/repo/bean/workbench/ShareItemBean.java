/*
 * Carries a title, a view count as text, a button label, two separate action strings (button and
 * zone) and two WmdaParamsBean values, all stored and returned unchanged.
 */
package com.dortefen.wbtown.repo.bean.workbench;

/**
 * 分享数据模块
 */
public class ShareItemBean implements IFloorItem {

    /**
     * buttonClickAction and zoneClickAction are independent, so setting one leaves the other null.
     */
    private String buttonClickAction;
    /**
     * The page views are held as a String, so any numeric use needs parsing by the caller.
     */
    private String pageViews;
    private String title;
    private String zoneClickAction;
    private String buttonContent;
    /**
     * There is no wmdaParams_click field here, unlike ItemPublishBean and ItemShareBean.
     */
    private WmdaParamsBean wmdaParams;
    private WmdaParamsBean wmdaParams_show;

    public String getButtonClickAction() {
        return buttonClickAction;
    }

    public void setButtonClickAction(String buttonClickAction) {
        this.buttonClickAction = buttonClickAction;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getZoneClickAction() {
        return zoneClickAction;
    }

    public void setZoneClickAction(String zoneClickAction) {
        this.zoneClickAction = zoneClickAction;
    }

    public String getButtonContent() {
        return buttonContent;
    }

    public void setButtonContent(String buttonContent) {
        this.buttonContent = buttonContent;
    }

    public WmdaParamsBean getWmdaParams() {
        return wmdaParams;
    }

    public void setWmdaParams(WmdaParamsBean wmdaParams) {
        this.wmdaParams = wmdaParams;
    }

    public String getPageViews() {
        return pageViews;
    }

    public void setPageViews(String pageViews) {
        this.pageViews = pageViews;
    }

    public WmdaParamsBean getWmdaParams_show() {
        return wmdaParams_show;
    }

    public void setWmdaParams_show(WmdaParamsBean wmdaParams_show) {
        this.wmdaParams_show = wmdaParams_show;
    }
}

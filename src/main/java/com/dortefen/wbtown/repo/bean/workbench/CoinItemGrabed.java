/*
 * Holds an entry bound to CoinItemGrabedBean: title, description, icon, button and zone actions, a
 * button label, a share call-back action string and three WmdaParamsBean slots. Its fields overlap
 * CoinItemNormal, which adds tagDesc, yet the two classes are unrelated, so a change to one is not
 * carried into the other.
 */
package com.dortefen.wbtown.repo.bean.workbench;

public class CoinItemGrabed {
    private String title;//任务标题
    private String desc;
    private String icon; // 分享icon

    private String buttonClickAction;
    private String zoneClickAction;
    private String buttonContent;
    /**
     * A third action string beside buttonClickAction and zoneClickAction; nothing here links the
     * three, so each is set and read on its own.
     */
    private String shareCallBackAction;
    /**
     * Three independent slots of one type; they share a reference only if a caller sets the same
     * WmdaParamsBean into more than one.
     */
    private WmdaParamsBean wmdaParams;
    private WmdaParamsBean wmdaParams_show;
    private WmdaParamsBean wmdaParams_click;

    public String getShareCallBackAction() {
        return shareCallBackAction;
    }

    public void setShareCallBackAction(String shareCallBackAction) {
        this.shareCallBackAction = shareCallBackAction;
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

    public WmdaParamsBean getWmdaParams_show() {
        return wmdaParams_show;
    }

    public void setWmdaParams_show(WmdaParamsBean wmdaParams_show) {
        this.wmdaParams_show = wmdaParams_show;
    }

    public WmdaParamsBean getWmdaParams_click() {
        return wmdaParams_click;
    }

    public void setWmdaParams_click(WmdaParamsBean wmdaParams_click) {
        this.wmdaParams_click = wmdaParams_click;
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

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getButtonClickAction() {
        return buttonClickAction;
    }

    public void setButtonClickAction(String buttonClickAction) {
        this.buttonClickAction = buttonClickAction;
    }

    public String getZoneClickAction() {
        return zoneClickAction;
    }

    public void setZoneClickAction(String zoneClickAction) {
        this.zoneClickAction = zoneClickAction;
    }
}

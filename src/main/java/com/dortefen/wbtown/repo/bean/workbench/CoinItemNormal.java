/*
 * Holds an entry bound to CoinItemNormalBean: button and zone actions, a button label, title,
 * description, tag description, icon, share call-back action and three WmdaParamsBean slots. It
 * has the fields of CoinItemGrabed plus tagDesc, with no shared base type, so code handling both
 * must read each class separately. All accessors are plain field reads and writes.
 */
package com.dortefen.wbtown.repo.bean.workbench;

public class CoinItemNormal {
    /**
     * Separate from zoneClickAction, so a button and its zone may hold different actions.
     */
    private String buttonClickAction;
    private String zoneClickAction;
    private String buttonContent;
    private String title;
    private String desc;
    /**
     * The one field CoinItemGrabed lacks; it stays null when not set, so readers must cope with a
     * missing tag.
     */
    private String tagDesc;
    private String icon; // 分享icon
    /**
     * Kept as an opaque string; this class neither parses nor runs it.
     */
    private String shareCallBackAction;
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

    public String getTagDesc() {
        return tagDesc;
    }

    public void setTagDesc(String tagDesc) {
        this.tagDesc = tagDesc;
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

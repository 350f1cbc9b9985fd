/*
 * Holds one coin-list entry's texts, two click-action strings, a button label, an icon-string
 * array and three WmdaParamsBean slots, all reached through plain getters and setters with no
 * checks. CoinItemTypeBean binds this class as its CoinItemBaseBean payload, so its instances sit
 * inside that wrapper.
 */
package com.dortefen.wbtown.repo.bean.workbench;

public class CoinItemBean {

    private String title;
    private String desc;
    private String zoneClickAction;
    /**
     * Kept apart from zoneClickAction, so the button and the surrounding zone can each hold their
     * own action string.
     */
    private String buttonClickAction;
    private String buttonContent;
    /**
     * The array reference is stored and returned as is, so changing an element through the
     * getter's result changes this bean too; it is null until set.
     */
    private String[] iconContent;
    /**
     * Three separate slots of one type; setting one leaves the others untouched and null until
     * they are set.
     */
    private WmdaParamsBean wmdaParams;
    private WmdaParamsBean wmdaParams_show;
    private WmdaParamsBean wmdaParams_click;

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

    public String getZoneClickAction() {
        return zoneClickAction;
    }

    public void setZoneClickAction(String zoneClickAction) {
        this.zoneClickAction = zoneClickAction;
    }

    public String getButtonClickAction() {
        return buttonClickAction;
    }

    public void setButtonClickAction(String buttonClickAction) {
        this.buttonClickAction = buttonClickAction;
    }

    public String getButtonContent() {
        return buttonContent;
    }

    public void setButtonContent(String buttonContent) {
        this.buttonContent = buttonContent;
    }

    public String[] getIconContent() {
        return iconContent;
    }

    public void setIconContent(String[] iconContent) {
        this.iconContent = iconContent;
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
}

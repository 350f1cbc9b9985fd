/*
 * Holds the data for one item as plain fields with getters and setters, and has no logic of its
 * own. The fields are a title, a subtitle, a button label, two action strings (buttonAction and
 * jumpAction), a raw tag list, an infoId and three WmdaParamsBean values. No field is ever filled
 * from another, so each value is exactly what was last set, or null if nothing was set.
 */
package com.dortefen.wbtown.repo.bean.workbench;

import java.util.List;

public class ItemPublishBean implements IFloorItem {
    private String title;
    private String subTitle;
    private String buttonContent;
    private String buttonAction;
    private String jumpAction;
    /**
     * Raw List: the element type is not fixed here, so readers must cast each element themselves,
     * and nothing stops mixed element types.
     */
    private List tags;
    private String infoId;
    /**
     * The three WmdaParamsBean fields are independent of one another, and any of them stays null
     * unless a caller sets it.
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

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getButtonContent() {
        return buttonContent;
    }

    public void setButtonContent(String buttonContent) {
        this.buttonContent = buttonContent;
    }

    public String getButtonAction() {
        return buttonAction;
    }

    public void setButtonAction(String buttonAction) {
        this.buttonAction = buttonAction;
    }

    public String getJumpAction() {
        return jumpAction;
    }

    public void setJumpAction(String jumpAction) {
        this.jumpAction = jumpAction;
    }

    public List getTags() {
        return tags;
    }

    public void setTags(List tags) {
        this.tags = tags;
    }

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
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

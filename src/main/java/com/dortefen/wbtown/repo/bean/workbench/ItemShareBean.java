/*
 * Has every field of ItemPublishBean and adds showExchange, lockId and shareText, again as plain
 * stored values with accessors and no logic. Setting one field never changes another. Each object
 * field stays null until it is set, and showExchange starts as false.
 */
package com.dortefen.wbtown.repo.bean.workbench;

import java.util.List;

public class ItemShareBean implements IFloorItem {
    private String title;
    /**
     * Primitive, so it reads false when never set, and an unset value cannot be told apart from an
     * explicit false.
     */
    private boolean showExchange;
    /**
     * ShareItemLockBean also has its own lockId and holds an ItemShareBean as its unlockData, so
     * the same kind of id can sit at both levels.
     */
    private String lockId;
    private String subTitle;
    private String buttonContent;
    private String buttonAction;
    private String jumpAction;
    /**
     * Raw List like the tags in ItemPublishBean, so element types are not checked.
     */
    private List tags;
    private String infoId;
    /**
     * Stored and returned unchanged; the class does no formatting of this text and puts no default
     * in place of null.
     */
    private String shareText;
    private WmdaParamsBean wmdaParams;
    private WmdaParamsBean wmdaParams_show;
    private WmdaParamsBean wmdaParams_click;

    /**
     * The boolean getter uses the is prefix, so bean-style tools see a property named
     * showExchange.
     */
    public boolean isShowExchange() {
        return showExchange;
    }

    public void setShowExchange(boolean showExchange) {
        this.showExchange = showExchange;
    }

    public String getLockId() {
        return lockId;
    }

    public void setLockId(String lockId) {
        this.lockId = lockId;
    }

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

    public String getShareText() {
        return shareText;
    }

    public void setShareText(String shareText) {
        this.shareText = shareText;
    }
}

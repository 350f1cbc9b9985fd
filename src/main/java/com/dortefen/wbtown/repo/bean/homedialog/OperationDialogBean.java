/*
 * Holds one operation dialog's id, image URL, text, button label and jump action as five
 * independent strings. There is no validation, and a null value stays null.
 */
package com.dortefen.wbtown.repo.bean.homedialog;

/**
 * Operation dialog; configId is sent back with the show, click and close reports.
 */
public class OperationDialogBean {

    /**
     * Kept as a string and never parsed here, so an id such as "007" keeps its leading zeros.
     */
    private String configId;
    private String imgUrl;
    private String content;
    private String buttonTxt;
    /**
     * Single action for the whole dialog; unlike HomeDialogBean, there is no separate image
     * action.
     */
    private String jumpAction;

    public String getConfigId() {
        return configId;
    }

    public void setConfigId(String configId) {
        this.configId = configId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getButtonTxt() {
        return buttonTxt;
    }

    public void setButtonTxt(String buttonTxt) {
        this.buttonTxt = buttonTxt;
    }

    public String getJumpAction() {
        return jumpAction;
    }

    public void setJumpAction(String jumpAction) {
        this.jumpAction = jumpAction;
    }
}

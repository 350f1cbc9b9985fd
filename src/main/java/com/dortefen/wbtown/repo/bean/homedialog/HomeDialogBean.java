/*
 * Holds the dialog's text, an image with its own action, and a button with its own action. The six
 * strings are independent, so an image action may be set with no image URL or the reverse, and
 * nothing here checks that. Setters store values as given and getters return them.
 */
package com.dortefen.wbtown.repo.bean.homedialog;

/**
 * Article growth dialog shown on the home screen.
 */
public class HomeDialogBean {

    private String title;
    private String content;
    private String imgUrl;
    /**
     * Action for a tap on the image, held apart from buttonAction.
     */
    private String imgAction;
    private String buttonTxt;
    private String buttonAction;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgAction() {
        return imgAction;
    }

    public void setImgAction(String imgAction) {
        this.imgAction = imgAction;
    }

    public String getButtonTxt() {
        return buttonTxt;
    }

    public void setButtonTxt(String buttonTxt) {
        this.buttonTxt = buttonTxt;
    }

    public String getButtonAction() {
        return buttonAction;
    }

    public void setButtonAction(String buttonAction) {
        this.buttonAction = buttonAction;
    }
}

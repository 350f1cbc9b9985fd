/*
 * Holds a recommendation card: a title, a subtitle, a jump action, a button with its own content
 * and action, a task image and two WmdaParamsBean sets. Every accessor stores or returns the value
 * as given, with no checks.
 */
package com.dortefen.wbtown.repo.bean.home;

import com.dortefen.wbtown.repo.bean.workbench.WmdaParamsBean;

public class ItemShareRecommendBean {

    private String title;
    private String subTitle;
    private String jumpAction;
    private String buttonContent;
    private String buttonAction;
    /**
     * Click parameters, kept apart from the wmdaParams field below; both are null until set.
     */
    private WmdaParamsBean wmdaParams_click;
    private String taskImage;
    /**
     * A second parameter set, separate from the click set. The accessor names differ in style:
     * getWmdaParams versus getWmdaParams_click.
     */
    private WmdaParamsBean wmdaParams;

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getButtonAction() {
        return buttonAction;
    }

    public void setButtonAction(String buttonAction) {
        this.buttonAction = buttonAction;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getJumpAction() {
        return jumpAction;
    }

    public void setJumpAction(String jumpAction) {
        this.jumpAction = jumpAction;
    }

    public String getButtonContent() {
        return buttonContent;
    }

    public void setButtonContent(String buttonContent) {
        this.buttonContent = buttonContent;
    }

    public String getTaskImage() {
        return taskImage;
    }

    public void setTaskImage(String taskImage) {
        this.taskImage = taskImage;
    }


    public WmdaParamsBean getWmdaParams() {
        return wmdaParams;
    }

    public void setWmdaParams(WmdaParamsBean wmdaParams) {
        this.wmdaParams = wmdaParams;
    }

    public WmdaParamsBean getWmdaParams_click() {
        return wmdaParams_click;
    }

    public void setWmdaParams_click(WmdaParamsBean wmdaParams_click) {
        this.wmdaParams_click = wmdaParams_click;
    }
}

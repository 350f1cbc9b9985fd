/*
 * Carries what one common task row needs: display texts, a row jump action, a button described by
 * content, action, type and left image, a tag list and two WmdaParamsBean references. Every
 * accessor reads or writes its field directly with no checks, so unset strings, lists and beans
 * stay null. Lists and beans are kept by reference, not copied, so a caller that later changes the
 * list it passed in also changes what this row holds.
 */
package com.dortefen.wbtown.repo.bean.home;

import com.dortefen.wbtown.repo.bean.workbench.WmdaParamsBean;
import java.util.List;

/**
 * Common task row of the home feed.
 */
public class ItemTaskCommonBean {

    private String title;
    private String subTitle;
    private String shortTitle;
    /**
     * Held separately from buttonAction; the two may differ, and either may be null.
     */
    private String jumpAction;
    private String buttonContent;
    private String buttonAction;
    /**
     * "0" plain text, "1" hollow round button, "2" solid round button.
     */
    private String buttonType;
    private String buttonLeftImage;
    private List<String> tags;
    private WmdaParamsBean wmdaParams;
    /**
     * A second WmdaParamsBean kept independently of wmdaParams; setting one never touches the
     * other.
     */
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

    public String getShortTitle() {
        return shortTitle;
    }

    public void setShortTitle(String shortTitle) {
        this.shortTitle = shortTitle;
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

    public String getButtonAction() {
        return buttonAction;
    }

    public void setButtonAction(String buttonAction) {
        this.buttonAction = buttonAction;
    }

    /**
     * Returns the raw code string, so callers must compare it as text: equals("1") matches "1",
     * but a padded value such as " 1" does not.
     */
    public String getButtonType() {
        return buttonType;
    }

    public void setButtonType(String buttonType) {
        this.buttonType = buttonType;
    }

    public String getButtonLeftImage() {
        return buttonLeftImage;
    }

    public void setButtonLeftImage(String buttonLeftImage) {
        this.buttonLeftImage = buttonLeftImage;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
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

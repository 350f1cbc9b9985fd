/*
 * Holds the title and the right button's content and action as three independent strings. Nothing
 * here ties them together, so content can be set while action stays null, or the reverse.
 */
package com.dortefen.wbtown.repo.bean.home;

/**
 * Section title of the recommendation list, with an optional right button.
 */
public class ItemRecommendTitleBean {

    private String title;
    private String rightButtonContent;
    private String rightButtonAction;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRightButtonContent() {
        return rightButtonContent;
    }

    public void setRightButtonContent(String rightButtonContent) {
        this.rightButtonContent = rightButtonContent;
    }

    public String getRightButtonAction() {
        return rightButtonAction;
    }

    public void setRightButtonAction(String rightButtonAction) {
        this.rightButtonAction = rightButtonAction;
    }
}

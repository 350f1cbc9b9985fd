/*
 * Data holder for one navigation entry, usable wherever PersonalItem is expected; its accessors
 * only store and return values, so no rule here links prompt and redPoint.
 */
package com.dortefen.wbtown.repo.bean.workbench;

import com.dortefen.wbtown.repo.bean.mine.item.PersonalItem;

/**
 * Navigation entry: icon, title, unread prompt or red point, and the jump action.
 */
public class NavigationBean implements PersonalItem {

    private String title;
    private String icon;
    private String action;
    /**
     * Text badge held apart from redPoint; both can be set at once, and this class does not choose
     * between them.
     */
    private String prompt;
    /**
     * Primitive, so false when never set.
     */
    private boolean redPoint;
    private WmdaParamsBean wmdaParams;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public boolean isRedPoint() {
        return redPoint;
    }

    public void setRedPoint(boolean redPoint) {
        this.redPoint = redPoint;
    }

    public WmdaParamsBean getWmdaParams() {
        return wmdaParams;
    }

    public void setWmdaParams(WmdaParamsBean wmdaParams) {
        this.wmdaParams = wmdaParams;
    }
}

/*
 * Carries a title, a jump action, a button label, a count and two WmdaParamsBean values as plain
 * stored fields. Unlike ItemPublishBean and ItemShareBean, it has no wmdaParams_click field.
 */
package com.dortefen.wbtown.repo.bean.workbench;

public class ItemTodoBean implements IFloorItem {

    private String title;
    private String jumpAction;
    private String buttonContent;
    /**
     * The count is a String, not a number, so callers must parse it; a null or non-numeric value
     * is passed through unchanged.
     */
    private String num;
    private WmdaParamsBean wmdaParams;
    private WmdaParamsBean wmdaParams_show;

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

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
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
}

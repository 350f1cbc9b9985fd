/*
 * Holds the data of one entry bound to CoinItemGrabBean: title, description, progress, a button
 * action, a zone action, a remaining-task count and three WmdaParamsBean slots. Every accessor
 * only reads or writes its field, so all checks fall to the code that fills or reads the bean.
 */
package com.dortefen.wbtown.repo.bean.workbench;

public class CoinItemGrab {
    private String title;
    private String desc;
    /**
     * Stored as a String, not a number, so any arithmetic or comparison needs a parse that handles
     * null or non-numeric text.
     */
    private String progress;
    private String buttonClickAction;
    private String zoneClickAction;
    /**
     * Also a String: a count of 3 is held as "3", and an unset value reads as null rather than 0.
     */
    private String taskLeftCount; // 剩余任务数量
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

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public String getButtonClickAction() {
        return buttonClickAction;
    }

    public void setButtonClickAction(String buttonClickAction) {
        this.buttonClickAction = buttonClickAction;
    }

    public String getZoneClickAction() {
        return zoneClickAction;
    }

    public void setZoneClickAction(String zoneClickAction) {
        this.zoneClickAction = zoneClickAction;
    }

    public String getTaskLeftCount() {
        return taskLeftCount;
    }

    public void setTaskLeftCount(String taskLeftCount) {
        this.taskLeftCount = taskLeftCount;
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

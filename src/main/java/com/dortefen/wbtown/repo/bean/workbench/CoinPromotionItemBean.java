/*
 * Holds one promotion entry wrapped by CoinPromotionItemTypeBean: texts, a jump action, a
 * red-point flag, an integer progress and three WmdaParamsBean slots. Here progress is a primitive
 * int and redPoint a primitive boolean, unlike the String progress of CoinItemGrab, so neither can
 * be null.
 */
package com.dortefen.wbtown.repo.bean.workbench;

public class CoinPromotionItemBean {
    private String title;
    private String tag;
    private String desc;
    private String progressTip;
    private String tip;
    private String jumpAction;
    /**
     * Primitive, so it is false until set, and an absent value cannot be told apart from an
     * explicit false.
     */
    private boolean redPoint;
    /**
     * Defaults to 0 and is stored as given with no range check, so a value such as 150 or -1
     * passes through unchanged and any bounds are up to the caller.
     */
    private int progress;
    private WmdaParamsBean wmdaParams;
    private WmdaParamsBean wmdaParams_show;
    private WmdaParamsBean wmdaParams_click;


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getProgressTip() {
        return progressTip;
    }

    public void setProgressTip(String progressTip) {
        this.progressTip = progressTip;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getJumpAction() {
        return jumpAction;
    }

    public void setJumpAction(String jumpAction) {
        this.jumpAction = jumpAction;
    }

    public boolean isRedPoint() {
        return redPoint;
    }

    public void setRedPoint(boolean redPoint) {
        this.redPoint = redPoint;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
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

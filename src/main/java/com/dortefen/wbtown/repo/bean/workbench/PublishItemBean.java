/*
 * Holds a button label, a title and two action strings, plus today and target counts and a nested
 * MarketTipsBean, all as stored fields. PostProgressBean keeps counts with the same names as ints,
 * but here they are Strings.
 */
package com.dortefen.wbtown.repo.bean.workbench;

public class PublishItemBean implements IFloorItem {
    private String buttonContent;
    private String title;
    private String postAction;
    /**
     * The counts are String values, so they must be parsed before any arithmetic, and a missing
     * value stays null rather than 0.
     */
    private String targetNum;
    private String todayNum;
    //发布专区跳转地址
    private String zoneAction;
    /**
     * Stays null until set; no default instance is created.
     */
    private MarketTipsBean marketTipsVO;

    public String getButtonContent() {
        return buttonContent;
    }

    public void setButtonContent(String buttonContent) {
        this.buttonContent = buttonContent;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPostAction() {
        return postAction;
    }

    public void setPostAction(String postAction) {
        this.postAction = postAction;
    }

    public String getTargetNum() {
        return targetNum;
    }

    public void setTargetNum(String targetNum) {
        this.targetNum = targetNum;
    }

    public String getTodayNum() {
        return todayNum;
    }

    public void setTodayNum(String todayNum) {
        this.todayNum = todayNum;
    }

    public MarketTipsBean getMarketTipsVO() {
        return marketTipsVO;
    }

    public void setMarketTipsVO(MarketTipsBean marketTipsVO) {
        this.marketTipsVO = marketTipsVO;
    }

    public String getZoneAction() {
        return zoneAction;
    }

    public void setZoneAction(String zoneAction) {
        this.zoneAction = zoneAction;
    }
}

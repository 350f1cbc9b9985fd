/*
 * Holds the newer form of the figures: content text, an addFriendsTitle, current and total counts
 * as Strings, a friend flag and a nested MarketTipsBean. The accessors only store and return
 * values, so the caller must parse the counts.
 */
package com.dortefen.wbtown.repo.bean.workbench;

public class OperationDataNewBean implements IFloorItem {

    private String content;
    private String addFriendsTitle;
    /**
     * Counts are text, so they must be parsed before comparing currentNum with totalNum, because
     * in string order "9" sorts after "10".
     */
    private String currentNum;
    private String totalNum;
    private boolean friendFlag;
    /**
     * Nested object that stays null until set; the accessors never create a default.
     */
    private MarketTipsBean marketTipsVO;
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAddFriendsTitle() {
        return addFriendsTitle;
    }

    public void setAddFriendsTitle(String addFriendsTitle) {
        this.addFriendsTitle = addFriendsTitle;
    }

    public String getCurrentNum() {
        return currentNum;
    }

    public void setCurrentNum(String currentNum) {
        this.currentNum = currentNum;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }

    public boolean isFriendFlag() {
        return friendFlag;
    }

    public void setFriendFlag(boolean friendFlag) {
        this.friendFlag = friendFlag;
    }

    public MarketTipsBean getMarketTipsVO() {
        return marketTipsVO;
    }

    public void setMarketTipsVO(MarketTipsBean marketTipsVO) {
        this.marketTipsVO = marketTipsVO;
    }
}

/*
 * Holds one daily report message as strings: a title, a subtitle, a rank number and a direction
 * flag, plus one WmdaParamsBean. As an IFloorItem, it can be held wherever that type is expected.
 */
package com.dortefen.wbtown.repo.bean.msgsub;

import com.dortefen.wbtown.repo.bean.workbench.IFloorItem;
import com.dortefen.wbtown.repo.bean.workbench.WmdaParamsBean;

/**
 * Daily report message; upOrDown "1" means the rank went up.
 */
public class MsgItemDailyBean implements IFloorItem {

    private String title;
    private String subTitle;
    /**
     * Rank stays text and is not parsed here.
     */
    private String rankNum;
    /**
     * Compared as text, so "01" or a null flag does not equal the string "1".
     */
    private String upOrDown;
    private WmdaParamsBean wmdaParams_show;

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

    public String getRankNum() {
        return rankNum;
    }

    public void setRankNum(String rankNum) {
        this.rankNum = rankNum;
    }

    public String getUpOrDown() {
        return upOrDown;
    }

    public void setUpOrDown(String upOrDown) {
        this.upOrDown = upOrDown;
    }

    public WmdaParamsBean getWmdaParams_show() {
        return wmdaParams_show;
    }

    public void setWmdaParams_show(WmdaParamsBean wmdaParams_show) {
        this.wmdaParams_show = wmdaParams_show;
    }
}

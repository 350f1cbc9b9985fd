/*
 * Same shape as PostProgressBean: a title, today and target counts as ints, and an action string,
 * with plain accessors.
 */
package com.dortefen.wbtown.repo.bean.workbench;

/**
 * 分享进度条
 */
public class ShareProgressBean implements IFloorItem {

    private String title;
    /**
     * Both counts default to 0, and nothing here compares or bounds them, so todayNum may be above
     * targetNum.
     */
    private int todayNum;
    private int targetNum;
    private String postAction;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTodayNum() {
        return todayNum;
    }

    public void setTodayNum(int todayNum) {
        this.todayNum = todayNum;
    }

    public int getTargetNum() {
        return targetNum;
    }

    public void setTargetNum(int targetNum) {
        this.targetNum = targetNum;
    }

    public String getPostAction() {
        return postAction;
    }

    public void setPostAction(String postAction) {
        this.postAction = postAction;
    }
}

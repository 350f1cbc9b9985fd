/*
 * Holds a title, today's count, a target count and an action string for a progress display, with
 * plain accessors.
 */
package com.dortefen.wbtown.repo.bean.workbench;

/**
 * 发帖进度
 */
public class PostProgressBean implements IFloorItem {

    private String title;
    /**
     * Both counts are ints that default to 0, and nothing here checks todayNum against targetNum.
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

package com.dortefen.wbtown.repo.bean.home;

/**
 * One day of the new station task progress. type 0 is not started; other values are the
 * reached states drawn by NsTaskProgressView.
 */
public class ItemNsDayTaskStatusBean {

    private int type;
    private String name;
    private String award;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAward() {
        return award;
    }

    public void setAward(String award) {
        this.award = award;
    }
}

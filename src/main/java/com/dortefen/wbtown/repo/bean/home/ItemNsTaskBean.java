package com.dortefen.wbtown.repo.bean.home;

/**
 * One new station task. type 0 shows subTitle as rich text, 1 as a button, 2 as finished.
 */
public class ItemNsTaskBean {

    private int type;
    private String title;
    private String subTitle;
    private String jump;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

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

    public String getJump() {
        return jump;
    }

    public void setJump(String jump) {
        this.jump = jump;
    }
}

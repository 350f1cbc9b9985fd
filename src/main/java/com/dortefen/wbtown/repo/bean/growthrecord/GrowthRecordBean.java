/*
 * Plain mutable holder for the four text parts of one growth history row. Each getter returns the
 * stored string and each setter replaces it with no checks, so any field left unset stays null.
 */
package com.dortefen.wbtown.repo.bean.growthrecord;

/**
 * One row of the growth record history.
 */
public class GrowthRecordBean {

    private String title;
    private String secondTitle;
    private String subTitle;
    /**
     * Kept as text and never parsed here, so its format is whatever was stored.
     */
    private String subTitleColor;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSecondTitle() {
        return secondTitle;
    }

    public void setSecondTitle(String secondTitle) {
        this.secondTitle = secondTitle;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getSubTitleColor() {
        return subTitleColor;
    }

    public void setSubTitleColor(String subTitleColor) {
        this.subTitleColor = subTitleColor;
    }
}

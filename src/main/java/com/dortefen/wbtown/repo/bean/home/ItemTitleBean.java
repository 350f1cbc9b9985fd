package com.dortefen.wbtown.repo.bean.home;

/**
 * Plain text section title; color is a "#RRGGBB" string.
 */
public class ItemTitleBean {

    private String title;
    private String color;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}

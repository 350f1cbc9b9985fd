package com.dortefen.wbtown.repo.bean.mine.item;

/**
 * Gap floor of the personal page; height in pixels, color "#RRGGBB".
 */
public class PersonalGapBean implements PersonalItem {

    private int height;
    private String color;

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}

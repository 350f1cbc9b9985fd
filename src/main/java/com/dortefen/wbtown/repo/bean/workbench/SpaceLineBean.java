/*
 * Value holder usable wherever IFloorItem is expected; height is 0 and color null until set, and
 * neither is checked or parsed here.
 */
package com.dortefen.wbtown.repo.bean.workbench;

/**
 * Spacer floor; height in dp, color "#RRGGBB".
 */
public class SpaceLineBean implements IFloorItem {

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

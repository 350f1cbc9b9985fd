/*
 * Holds a single title, exposed through accessors named floorTitle while the field itself is named
 * title.
 */
package com.dortefen.wbtown.repo.bean.workbench;

public class TitleBean implements IFloorItem {
    private String title;

    public String getFloorTitle() {
        return title;
    }

    public void setFloorTitle(String title) {
        this.title = title;
    }
}

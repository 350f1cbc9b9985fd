/*
 * Pairs a floorStyle string and an int sort with an ItemShareBean payload, and implements the
 * empty IFloorItem so it can sit wherever that interface is expected.
 */
package com.dortefen.wbtown.repo.bean.workbench;

public class ItemChangeBean implements IFloorItem {

    private String floorStyle;
    private int sort;

    public String getFloorStyle() {
        return floorStyle;
    }

    public void setFloorStyle(String floorStyle) {
        this.floorStyle = floorStyle;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public ItemShareBean getData() {
        return data;
    }

    public void setData(ItemShareBean data) {
        this.data = data;
    }

    /**
     * Declared after its accessors; field order has no effect in Java.
     */
    private ItemShareBean data;

}

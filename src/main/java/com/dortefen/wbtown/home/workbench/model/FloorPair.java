/*
 * Holds two Floor references, primary and secondary, set and read through plain accessors. Both
 * start as null, and nothing here checks them or keeps them consistent.
 */
package com.dortefen.wbtown.home.workbench.model;

import com.dortefen.wbtown.repo.bean.workbench.floor.Floor;

public class FloorPair {

    private Floor primaryFloor;
    private Floor secondaryFloor;

    public Floor getPrimaryFloor() {
        return primaryFloor;
    }

    public void setPrimaryFloor(Floor primaryFloor) {
        this.primaryFloor = primaryFloor;
    }

    public Floor getSecondaryFloor() {
        return secondaryFloor;
    }

    public void setSecondaryFloor(Floor secondaryFloor) {
        this.secondaryFloor = secondaryFloor;
    }
}

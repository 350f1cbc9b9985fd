/*
 * Implements IFloorItem with a title, a jump action string and an infoId, all plain strings that
 * are stored and returned unchanged, unchecked and null until set.
 */
package com.dortefen.wbtown.repo.bean.workbench;

public class ItemMoreBean implements IFloorItem {

    private String title;
    private String jumpAction;
    private String infoId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getJumpAction() {
        return jumpAction;
    }

    public void setJumpAction(String jumpAction) {
        this.jumpAction = jumpAction;
    }

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }
}

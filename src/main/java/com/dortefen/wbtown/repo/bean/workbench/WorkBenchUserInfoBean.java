/*
 * Plain holder of four strings for the user header; getters return what the setters stored, and
 * each is null until set.
 */
package com.dortefen.wbtown.repo.bean.workbench;

/**
 * User header of the old workbench; state is the station name.
 */
public class WorkBenchUserInfoBean {

    private String state;
    /**
     * An image reference held as text; it is neither loaded nor checked here.
     */
    private String img;
    private String gradeTips;
    private String jumpAction;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getGradeTips() {
        return gradeTips;
    }

    public void setGradeTips(String gradeTips) {
        this.gradeTips = gradeTips;
    }

    public String getJumpAction() {
        return jumpAction;
    }

    public void setJumpAction(String jumpAction) {
        this.jumpAction = jumpAction;
    }
}

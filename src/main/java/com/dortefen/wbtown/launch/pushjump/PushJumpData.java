/*
 * Holds the optional push jump action string taken from parsed JSON.
 */
package com.dortefen.wbtown.launch.pushjump;

public class PushJumpData {
    private String jumpAction;

    public String getJumpAction() {
        return jumpAction;
    }

    public void setJumpAction(String jumpAction) {
        this.jumpAction = jumpAction;
    }
}

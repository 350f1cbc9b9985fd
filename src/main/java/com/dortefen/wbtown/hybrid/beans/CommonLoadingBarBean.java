/*
 * Holds a parsed loadingbar request: a loading-view type string and a command to show, hide or do
 * nothing.
 */
package com.dortefen.wbtown.hybrid.beans;

import com.dortefen.android.web.parse.ActionBean;

public class CommonLoadingBarBean extends ActionBean {

    private static final long serialVersionUID = 1L;

    private String type;
    /**
     * Starts as NONE, so a request that sets no command still has a value; setCommand can still
     * store null.
     */
    private Command command = Command.NONE;

    public CommonLoadingBarBean() {
        super("loadingbar");
    }

    @Override
    protected WebActionErr check() {
        return null;
    }

    @Override
    public String help() {
        return null;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Command getCommand() {
        return command;
    }

    public void setCommand(Command command) {
        this.command = command;
    }

    public enum Command {
        NONE, SHOW, HIDE
    }
}

package com.dortefen.wbtown.repo.bean.workbench;

/**
 * Entry of the agent lists on the personal page.
 */
public class AgentNavigationBean {

    private String title;
    private String jump;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getJump() {
        return jump;
    }

    public void setJump(String jump) {
        this.jump = jump;
    }
}

/*
 * Holds a tip text together with a jump action and a report URL. Each value is stored and returned
 * as given and stays null until set, with no checks.
 */
package com.dortefen.wbtown.repo.bean.home;

public class ItemTipBean {
    private String tip;
    private String jumpAction;

    public String getTip() {
        return tip;
    }

    public String getJumpAction() {
        return jumpAction;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setJumpAction(String jumpAction) {
        this.jumpAction = jumpAction;
    }

    private String reportUrl;

    public String getReportUrl() {
        return reportUrl;
    }

    public void setReportUrl(String reportUrl) {
        this.reportUrl = reportUrl;
    }
}

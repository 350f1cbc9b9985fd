/*
 * Plain data holder for one report tab, filled and read through its getters and setters.
 * isAlternate is true only when alternation equals 1, so the default of 0 reads as not alternate.
 * checked is a boxed Boolean, so it can be null, meaning unset and distinct from false.
 */
package com.dortefen.wbtown.home.report;

public class TabState {
    private String params;
    private String tab;
    private String title;
    private String subtitle;
    private int alternation;

    private Boolean checked;

    private static final int ALTERNATE_ON = 1;

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public String getTab() {
        return tab;
    }

    public void setTab(String tab) {
        this.tab = tab;
    }

    public int getAlternation() {
        return alternation;
    }

    public void setAlternation(int alternation) {
        this.alternation = alternation;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public boolean isAlternate() {
        return alternation == ALTERNATE_ON;
    }

    public Boolean getChecked() {
        return checked;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }
}

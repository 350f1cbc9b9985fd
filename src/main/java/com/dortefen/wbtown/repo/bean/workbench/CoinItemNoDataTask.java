/*
 * Holds two empty-list tip strings for CoinItemNoDataBean; CoinsBean has top-level fields with the
 * same names, and the two sets are stored separately.
 */
package com.dortefen.wbtown.repo.bean.workbench;

public class CoinItemNoDataTask {

    private String noItemTips;
    private String noItemContentTips;

    public String getNoItemTips() {
        return noItemTips;
    }

    public void setNoItemTips(String noItemTips) {
        this.noItemTips = noItemTips;
    }

    public String getNoItemContentTips() {
        return noItemContentTips;
    }

    public void setNoItemContentTips(String noItemContentTips) {
        this.noItemContentTips = noItemContentTips;
    }
}

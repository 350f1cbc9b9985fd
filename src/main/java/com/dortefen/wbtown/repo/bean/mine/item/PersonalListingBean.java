/*
 * Holds one list row's title, icon, jump string and a WmdaParamsBean reference. As a PersonalItem,
 * it can be held wherever that type is expected.
 */
package com.dortefen.wbtown.repo.bean.mine.item;

import com.dortefen.wbtown.repo.bean.workbench.WmdaParamsBean;

/**
 * List row of the personal page.
 */
public class PersonalListingBean implements PersonalItem {

    private String title;
    private String icon;
    private String jump;
    /**
     * Stored by reference, so later changes to the passed bean show through this row.
     */
    private WmdaParamsBean wmdaParams;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getJump() {
        return jump;
    }

    public void setJump(String jump) {
        this.jump = jump;
    }

    public WmdaParamsBean getWmdaParams() {
        return wmdaParams;
    }

    public void setWmdaParams(WmdaParamsBean wmdaParams) {
        this.wmdaParams = wmdaParams;
    }
}

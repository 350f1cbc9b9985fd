/*
 * Holds a share action string and a list of PublicCategoryBean categories. The list is returned as
 * stored, so callers share it and can change it, and it is null until set.
 */
package com.dortefen.wbtown.repo.bean.category;

import java.util.List;

public class PublishCategoryInfoBean {

    private String shareAction;
    private List<PublicCategoryBean> stationMgrCates;

    public String getShareAction() {
        return shareAction;
    }

    public void setShareAction(String shareAction) {
        this.shareAction = shareAction;
    }

    public List<PublicCategoryBean> getStationMgrCates() {
        return stationMgrCates;
    }

    public void setStationMgrCates(List<PublicCategoryBean> stationMgrCates) {
        this.stationMgrCates = stationMgrCates;
    }
}

/*
 * Pairs the grade-change info with the upgrade-task info in one holder; either part is null until
 * set, and the getters return the stored references as they are.
 */
package com.dortefen.wbtown.repo.bean.workbench;

public class WorkbenchUpGradeDataBean {

    private WorkbenchUpGradeInfo upgradeInfo;

    private WorkbenchUpTaskInfo upgradeTaskInfo;

    public WorkbenchUpGradeInfo getUpgradeInfo() {
        return upgradeInfo;
    }

    public void setUpgradeInfo(WorkbenchUpGradeInfo upgradeInfo) {
        this.upgradeInfo = upgradeInfo;
    }

    public WorkbenchUpTaskInfo getUpgradeTaskInfo() {
        return upgradeTaskInfo;
    }

    public void setUpgradeTaskInfo(WorkbenchUpTaskInfo upgradeTaskInfo) {
        this.upgradeTaskInfo = upgradeTaskInfo;
    }

}

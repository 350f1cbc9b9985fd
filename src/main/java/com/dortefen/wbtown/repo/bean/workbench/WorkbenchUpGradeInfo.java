/*
 * Holds the data for the upgrade or downgrade dialog: title, description, flag, count of finished
 * tasks, a style code and tracking parameters. The getters for title, description and count never
 * return null. On reading a null field, they store a default into it and return that, so the
 * default stays in place afterwards. Text fields fall back to an empty string, and the count falls
 * back to "0".
 */
package com.dortefen.wbtown.repo.bean.workbench;

/**
 * 升级降级数据类
 */
public class WorkbenchUpGradeInfo {

    //升级降级标题
    private String upgradeTitle;
    //描述
    private String upgradeDesc;
    //升降级标志位
    private boolean upgradeFlag;
    //目前已完成，可升级的任务数
    private String upgradeNum;

    /**
     * Style codes 1 and 3 have the same values as the same-named constants in WorkbenchUpTaskInfo,
     * while 2 is defined only in this class.
     */
    public static final int STYLE_UPGRADE_EMPHASIS = 1;

    public static final int STYLE_UPGRADE_NORMAL = 2;

    public static final int STYLE_DEGRADE = 3;

    // 升级弹框的样式
    private int style;

    //wmda参数
    private WmdaParamsBean wmdaParams_show;


    public String getUpgradeDesc() {
        if(upgradeDesc == null) upgradeDesc = "";
        return upgradeDesc;
    }

    public void setUpgradeDesc(String upgradeDesc) {
        this.upgradeDesc = upgradeDesc;
    }

    public boolean isUpgradeFlag() {
        return upgradeFlag;
    }

    public void setUpgradeFlag(boolean upgradeFlag) {
        this.upgradeFlag = upgradeFlag;
    }

    public String getUpgradeNum() {
        // The count falls back to "0" rather than an empty string, so a numeric parse of the
        // result yields 0 instead of failing.
        if(upgradeNum == null) upgradeNum = "0";
        return upgradeNum;
    }

    public void setUpgradeNum(String upgradeNum) {
        this.upgradeNum = upgradeNum;
    }

    /**
     * Returns 0 until setStyle is called, and 0 matches none of the STYLE_ constants.
     */
    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public String getUpgradeTitle() {
        if(upgradeTitle == null) upgradeTitle = "";
        return upgradeTitle;
    }

    public void setUpgradeTitle(String upgradeTitle) {
        this.upgradeTitle = upgradeTitle;
    }

    public WmdaParamsBean getWmdaParams_show() {
        return wmdaParams_show;
    }

    public void setWmdaParams_show(WmdaParamsBean wmdaParams_show) {
        this.wmdaParams_show = wmdaParams_show;
    }
}

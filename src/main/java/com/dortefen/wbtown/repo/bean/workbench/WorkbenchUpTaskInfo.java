/*
 * Holds the data for the upgrade-task dialog and the top-right button: texts, amount strings, a
 * flag, a style code, tracking parameters and a jump action. Unlike WorkbenchUpGradeInfo, its
 * getters apply no defaults. Each string getter therefore returns null until its setter is called.
 * The style is an int meant to be compared with the STYLE_ constants, and it starts at 0, which
 * none of them match.
 */
package com.dortefen.wbtown.repo.bean.workbench;

public class WorkbenchUpTaskInfo {
    //右上角按钮描述
    private String buttonDesc;
    //升级弹框描述,提现至余额标题
    private String upgradeDesc;
    //升级弹框提现的金临的数量
    private String upgradeNum;
    //升级弹框提现至余额主标题
    private String upgradeTitle;
    //升级弹框提现副标题
    private String subTitle;
    //提现的金临数量
    private String goldCount;
    //标志位
    private boolean upgradeFlag;

    //升级弹框提现的样式
    private int style;

    /**
     * Codes 1 and 3 repeat the values of the same-named constants in WorkbenchUpGradeInfo, while 4
     * and 5 exist only here. This class has no constant for 2.
     */
    public static final int STYLE_UPGRADE_EMPHASIS = 1;

    public static final int STYLE_DEGRADE = 3;

    public static final int STYLE_UPTASK_GET_COIN = 4;

    //新手指导未完成
    public static final int STYLE_UPTASK_UNFINISHED = 5;

    //wmda参数
    private WmdaParamsBean wmdaParams_show;

    //升级任务跳转链接
    private String jumpAction;


    public String getButtonDesc() {
        return buttonDesc;
    }

    public void setButtonDesc(String buttonDesc) {
        this.buttonDesc = buttonDesc;
    }

    /**
     * Has the same name as WorkbenchUpGradeInfo.getUpgradeDesc, but returns null when unset
     * instead of storing and returning an empty string.
     */
    public String getUpgradeDesc() {
        return upgradeDesc;
    }

    public void setUpgradeDesc(String upgradeDesc) {
        this.upgradeDesc = upgradeDesc;
    }

    /**
     * Both upgradeNum and goldCount are strings. This class never parses or compares them, and
     * either may be null.
     */
    public String getUpgradeNum() {
        return upgradeNum;
    }

    public void setUpgradeNum(String upgradeNum) {
        this.upgradeNum = upgradeNum;
    }

    public String getUpgradeTitle() {
        return upgradeTitle;
    }

    public void setUpgradeTitle(String upgradeTitle) {
        this.upgradeTitle = upgradeTitle;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getGoldCount() {
        return goldCount;
    }

    public void setGoldCount(String goldCount) {
        this.goldCount = goldCount;
    }

    public boolean isUpgradeFlag() {
        return upgradeFlag;
    }

    public void setUpgradeFlag(boolean upgradeFlag) {
        this.upgradeFlag = upgradeFlag;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public WmdaParamsBean getWmdaParams_show() {
        return wmdaParams_show;
    }

    public void setWmdaParams_show(WmdaParamsBean wmdaParams_show) {
        this.wmdaParams_show = wmdaParams_show;
    }

    /**
     * Returns the jump link exactly as set, or null if none was given.
     */
    public String getJumpAction() {
        return jumpAction;
    }

    public void setJumpAction(String jumpAction) {
        this.jumpAction = jumpAction;
    }
}

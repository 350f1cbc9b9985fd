/*
 * Holds the data shown on the workbench user-info screen: counters, station name, grade progress,
 * jump links, task-guide text and nested beans for statistics, market tips and real-time data. It
 * has no logic of its own. Callers fill it through the setters and read it back through the
 * getters. Any field that was never set reads as its Java default: null, 0f or false. Counts are
 * kept as strings, so any arithmetic on them needs parsing by the caller.
 */
package com.dortefen.wbtown.repo.bean.workbench;

import java.util.List;

/**
 * Every accessor stores or returns the reference directly, with no copy. A list passed to
 * setStatData stays shared with the caller, and later changes to it show through getStatData.
 */
public class WorkBenchUserInfoNewBean {

    // 待回复信息
    private String infoUV;
    // 总浏览量
    private String totalUV;
    // 总发布量
    private String totalPublish;
    // 微聊客户
    private String friendUV;
    // 网点名称
    private String stationName;
    // 当前等级
    private String currentGrade;
    // 下个等级
    private String nextGrade;
    // 进度百分比
    private float gradeBarScore;
    // 统计数据
    private List<StatDataBean> statData;
    // 等级跳转链接
    private String gradeJump;
    // 主标题
    private String title;
    // 市场经理TIP
    private MarketTipsBean marketTipsVO;
    // 副标题
    private String subTitle;
    // 任务跳转链接
    private String taskJump;
    // 历史贡献跳转链接
    private String historyJump;
    // 排行福利跳转链接
    private String rankJump;
    // 添加客户tileBar
    private String addFriendsTitle;
    // 实时数据
    private RealTimeDataBean data;
    //等级所在任务描述
    private String desc;
    //新手指导task名称
    private String taskTitle;
    //新手指导task完成度 如：已完成1/6
    private String taskCondition;
    //新手指导wmda参数
    private String taskWmdaValue;
    //判断是否显示无网图
    private boolean isNoNet;


    public String getInfoUV() {
        return infoUV;
    }

    public void setInfoUV(String infoUV) {
        this.infoUV = infoUV;
    }

    public String getTotalUV() {
        return totalUV;
    }

    public void setTotalUV(String totalUV) {
        this.totalUV = totalUV;
    }

    public String getTotalPublish() {
        return totalPublish;
    }

    public void setTotalPublish(String totalPublish) {
        this.totalPublish = totalPublish;
    }

    public String getFriendUV() {
        return friendUV;
    }

    public void setFriendUV(String friendUV) {
        this.friendUV = friendUV;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    /**
     * Grade names are plain display strings. Nothing in this class ties currentGrade, nextGrade
     * and gradeBarScore together, so whoever fills them keeps them consistent.
     */
    public String getCurrentGrade() {
        return currentGrade;
    }

    public void setCurrentGrade(String currentGrade) {
        this.currentGrade = currentGrade;
    }

    public String getNextGrade() {
        return nextGrade;
    }

    public void setNextGrade(String nextGrade) {
        this.nextGrade = nextGrade;
    }

    /**
     * Returns the stored float as given. It is 0 until setGradeBarScore is called, and no range is
     * enforced here.
     */
    public float getGradeBarScore() {
        return gradeBarScore;
    }

    public void setGradeBarScore(float gradeBarScore) {
        this.gradeBarScore = gradeBarScore;
    }

    /**
     * Returns null when no statistics were set; otherwise it is the same list instance that was
     * handed to the setter.
     */
    public List<StatDataBean> getStatData() {
        return statData;
    }

    public void setStatData(List<StatDataBean> statData) {
        this.statData = statData;
    }

    public String getGradeJump() {
        return gradeJump;
    }

    public void setGradeJump(String gradeJump) {
        this.gradeJump = gradeJump;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getTaskJump() {
        return taskJump;
    }

    public void setTaskJump(String taskJump) {
        this.taskJump = taskJump;
    }

    public String getHistoryJump() {
        return historyJump;
    }

    public void setHistoryJump(String historyJump) {
        this.historyJump = historyJump;
    }

    public String getRankJump() {
        return rankJump;
    }

    public void setRankJump(String rankJump) {
        this.rankJump = rankJump;
    }

    public String getAddFriendsTitle() {
        return addFriendsTitle;
    }

    public void setAddFriendsTitle(String addFriendsTitle) {
        this.addFriendsTitle = addFriendsTitle;
    }

    public MarketTipsBean getMarketTipsVO() {
        return marketTipsVO;
    }

    public void setMarketTipsVO(MarketTipsBean marketTipsVO) {
        this.marketTipsVO = marketTipsVO;
    }

    /**
     * The accessor name differs from its backing field. Code that maps by field name sees this
     * value as data, while code that goes by bean accessors sees realTimeDataBean.
     */
    public RealTimeDataBean getRealTimeDataBean() {
        return data;
    }

    /**
     * Replaces the nested real-time bean held in the field data; passing null clears it.
     */
    public void setRealTimeDataBean(RealTimeDataBean data) {
        this.data = data;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getTaskTitle() {
        return taskTitle;
    }

    public void setTaskTitle(String taskTitle) {
        this.taskTitle = taskTitle;
    }

    public String getTaskCondition() {
        return taskCondition;
    }

    public void setTaskCondition(String taskCondition) {
        this.taskCondition = taskCondition;
    }

    public String getTaskWmdaValue() {
        return taskWmdaValue;
    }

    public void setTaskWmdaValue(String taskWmdaValue) {
        this.taskWmdaValue = taskWmdaValue;
    }

    /**
     * Backed by the field isNoNet, so bean naming yields a property called noNet while field-based
     * mapping uses isNoNet. It reads false until set.
     */
    public boolean isNoNet() {
        return isNoNet;
    }

    /**
     * The parameter is named NoNet, so the bare isNoNet here refers to the field and no this.
     * prefix is needed.
     */
    public void setNoNet(boolean NoNet) {
        isNoNet = NoNet;
    }
}

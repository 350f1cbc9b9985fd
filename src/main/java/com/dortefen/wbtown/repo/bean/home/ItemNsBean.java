/*
 * Holds a task block: a title, a basic and an expert ItemNsItemBean, a history jump, an expert
 * text, a step string and a flag for showing a challenge. All values are stored and returned as
 * given.
 */
package com.dortefen.wbtown.repo.bean.home;

public class ItemNsBean {

    private String taskTitle;
    private ItemNsItemBean basicsItem;
    private ItemNsItemBean expertItem;
    private String historyJump;
    /**
     * This is-prefixed boolean gets isShowChallenge and setShowChallenge accessors. Gson maps by
     * field name, so under Gson the JSON key is isShowChallenge, while tools that go by accessors
     * see showChallenge.
     */
    private boolean isShowChallenge;
    /**
     * The step is kept as text, so any numeric use needs parsing first.
     */
    private String step;
    private String expertText;

    public String getExpertText() {
        return expertText;
    }

    public void setExpertText(String expertText) {
        this.expertText = expertText;
    }

    public String getTaskTitle() {
        return taskTitle;
    }

    public void setTaskTitle(String taskTitle) {
        this.taskTitle = taskTitle;
    }

    public ItemNsItemBean getBasicsItem() {
        return basicsItem;
    }

    public void setBasicsItem(ItemNsItemBean basicsItem) {
        this.basicsItem = basicsItem;
    }

    public ItemNsItemBean getExpertItem() {
        return expertItem;
    }

    public void setExpertItem(ItemNsItemBean expertItem) {
        this.expertItem = expertItem;
    }

    public String getHistoryJump() {
        return historyJump;
    }

    public void setHistoryJump(String historyJump) {
        this.historyJump = historyJump;
    }

    public boolean isShowChallenge() {
        return isShowChallenge;
    }

    public void setShowChallenge(boolean showChallenge) {
        isShowChallenge = showChallenge;
    }

    public String getStep() {
        return step;
    }

    public void setStep(String step) {
        this.step = step;
    }
}

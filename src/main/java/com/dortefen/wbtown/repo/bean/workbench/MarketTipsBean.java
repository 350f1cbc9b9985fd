/*
 * Data holder for one tips entry: four int identifiers, four strings and one tracking set, each
 * reached through a getter and setter that store and return it unchanged.
 */
package com.dortefen.wbtown.repo.bean.workbench;

/**
 * Market guide tips. index, conditionId, type and uniqId identify the tips when the next
 * ones are requested.
 */
public class MarketTipsBean {

    /**
     * These four ints are primitives, so one never set reads as 0 and looks the same as a real 0;
     * an index of 0 and a missing index cannot be told apart.
     */
    private int index;
    private int conditionId;
    private int type;
    private int uniqId;
    private String tips;
    private String content;
    /**
     * Held as a plain string; nothing here checks that it is a well-formed URL.
     */
    private String url;
    private String copywriting;
    /**
     * Stored by reference, so changes made through the returned bean show up here too.
     */
    private WmdaParamsBean wmdaParams;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getConditionId() {
        return conditionId;
    }

    public void setConditionId(int conditionId) {
        this.conditionId = conditionId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUniqId() {
        return uniqId;
    }

    public void setUniqId(int uniqId) {
        this.uniqId = uniqId;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCopywriting() {
        return copywriting;
    }

    public void setCopywriting(String copywriting) {
        this.copywriting = copywriting;
    }

    public WmdaParamsBean getWmdaParams() {
        return wmdaParams;
    }

    public void setWmdaParams(WmdaParamsBean wmdaParams) {
        this.wmdaParams = wmdaParams;
    }
}

/*
 * Implements IFloorItem and holds a list of DataListBean entries, each describing one task with
 * its titles, counts, actions, finish flag, red tips and three WmdaParamsBean slots. The outer
 * class only stores and returns the list reference, so an empty list, a null list or the caller's
 * own list each pass through unchanged.
 */
package com.dortefen.wbtown.repo.bean.workbench;

import java.util.List;

public class ItemDoubleBean implements IFloorItem {

    /**
     * The getter returns the same reference that was set, so edits made through it change this
     * bean's list.
     */
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * Static nested, so entries can be created without an enclosing ItemDoubleBean instance.
     */
    public static class DataListBean {
        private String buttonAction;
        private String buttonContent;
        private String jumpAction;
        /**
         * num and totalNum are Strings; showing a count like 2 of 5 or comparing them needs
         * parsing, and null or non-numeric text is not rejected here.
         */
        private String num;
        private String subTitle;
        /**
         * taskId and taskType are opaque strings kept as given; this class does not check them
         * against any set of values.
         */
        private String taskId;
        private String taskType;
        private String title;
        private String totalNum;
        /**
         * The field is named isFinish, while the isFinish()/setFinish() pair implies a bean
         * property named finish, so field-based and property-based tools see different names; as a
         * primitive it reads false when unset.
         */
        private boolean isFinish; // 是否完成
        private String redTips;

        private WmdaParamsBean wmdaParams;
        private WmdaParamsBean wmdaParams_show;
        private WmdaParamsBean wmdaParams_click;

        public String getRedTips() {
            return redTips;
        }

        public void setRedTips(String redTips) {
            this.redTips = redTips;
        }

        public String getTaskType() {
            return taskType;
        }

        public void setTaskType(String taskType) {
            this.taskType = taskType;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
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

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(String totalNum) {
            this.totalNum = totalNum;
        }

        public String getButtonContent() {
            return buttonContent;
        }

        public void setButtonContent(String buttonContent) {
            this.buttonContent = buttonContent;
        }

        public String getJumpAction() {
            return jumpAction;
        }

        public void setJumpAction(String jumpAction) {
            this.jumpAction = jumpAction;
        }

        public String getButtonAction() {
            return buttonAction;
        }

        public void setButtonAction(String buttonAction) {
            this.buttonAction = buttonAction;
        }

        public boolean isFinish() {
            return isFinish;
        }

        public void setFinish(boolean finish) {
            isFinish = finish;
        }

        public WmdaParamsBean getWmdaParams() {
            return wmdaParams;
        }

        public void setWmdaParams(WmdaParamsBean wmdaParams) {
            this.wmdaParams = wmdaParams;
        }

        public WmdaParamsBean getWmdaParams_show() {
            return wmdaParams_show;
        }

        public void setWmdaParams_show(WmdaParamsBean wmdaParams_show) {
            this.wmdaParams_show = wmdaParams_show;
        }

        public WmdaParamsBean getWmdaParams_click() {
            return wmdaParams_click;
        }

        public void setWmdaParams_click(WmdaParamsBean wmdaParams_click) {
            this.wmdaParams_click = wmdaParams_click;
        }
    }
}

/*
 * Groups a list of ItemNsTaskBean tasks with a list of ItemNsDayTaskStatusBean day statuses. The
 * two lists are stored separately, and nothing ties their lengths or order together.
 */
package com.dortefen.wbtown.repo.bean.home;

import java.util.List;

public class ItemNsItemBean {

    private List<ItemNsTaskBean> taskList;
    private List<ItemNsDayTaskStatusBean> dayList;

    public List<ItemNsTaskBean> getTaskList() {
        return taskList;
    }

    public void setTaskList(List<ItemNsTaskBean> taskList) {
        this.taskList = taskList;
    }

    public List<ItemNsDayTaskStatusBean> getDayList() {
        return dayList;
    }

    public void setDayList(List<ItemNsDayTaskStatusBean> dayList) {
        this.dayList = dayList;
    }
}

/*
 * Item for the common style. PersonalJsonDeserializer.parser fills its list with the whole JSON
 * array, read as AgentNavigationBean entries.
 */
package com.dortefen.wbtown.repo.bean.mine.item;

import com.dortefen.wbtown.repo.bean.workbench.AgentNavigationBean;

import java.util.List;

public class PersonalCommonBean implements PersonalItem {
    private List<AgentNavigationBean> list;

    public List<AgentNavigationBean> getList() {
        return list;
    }

    public void setList(List<AgentNavigationBean> list) {
        this.list = list;
    }
}

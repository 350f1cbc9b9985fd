/*
 * Wraps a list of NavigationBean icons as a PersonalItem, so the icon row can sit among other
 * PersonalItem entries. The list is stored and returned by reference.
 */
package com.dortefen.wbtown.repo.bean;

import com.dortefen.wbtown.repo.bean.mine.item.PersonalItem;
import com.dortefen.wbtown.repo.bean.workbench.NavigationBean;

import java.util.List;

public class PersonalNavigationBean implements PersonalItem {

    private List<NavigationBean> iconList;

    public List<NavigationBean> getIconList() {
        return iconList;
    }

    public void setIconList(List<NavigationBean> iconList) {
        this.iconList = iconList;
    }
}

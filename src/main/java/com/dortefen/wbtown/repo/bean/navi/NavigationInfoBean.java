/*
 * Wraps a list of NavigationBean entries under one field. The setter stores the given list
 * reference and the getter returns that same reference.
 */
package com.dortefen.wbtown.repo.bean.navi;

import com.dortefen.wbtown.repo.bean.workbench.NavigationBean;

import java.util.List;

public class NavigationInfoBean {

    private List<NavigationBean> navigationModels;

    public List<NavigationBean> getNavigationModels() {
        return navigationModels;
    }

    public void setNavigationModels(List<NavigationBean> navigationModels) {
        this.navigationModels = navigationModels;
    }
}

/*
 * Floor whose data is a NavigationInfoBean, picked by FloorMapping for "navigation".
 */
package com.dortefen.wbtown.repo.bean.workbench.floor.panel;

import com.dortefen.wbtown.repo.bean.navi.NavigationInfoBean;
import com.dortefen.wbtown.repo.bean.workbench.floor.Floor;

public class NavigationFloor extends Floor<NavigationInfoBean> {


    public NavigationFloor() {
        super();
    }
}

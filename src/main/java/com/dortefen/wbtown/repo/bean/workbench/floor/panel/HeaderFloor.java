/*
 * Floor whose data is a WorkBenchUserInfoBean. None of the mappings shown return it.
 */
package com.dortefen.wbtown.repo.bean.workbench.floor.panel;

import com.dortefen.wbtown.repo.bean.workbench.WorkBenchUserInfoBean;
import com.dortefen.wbtown.repo.bean.workbench.floor.Floor;

public class HeaderFloor extends Floor<WorkBenchUserInfoBean> {
    public HeaderFloor() {
        super();
    }
}

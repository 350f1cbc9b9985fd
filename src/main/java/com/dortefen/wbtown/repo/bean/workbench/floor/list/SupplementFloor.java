/*
 * Floor whose data is a SupplementBean, chosen for the "supplement" style.
 */
package com.dortefen.wbtown.repo.bean.workbench.floor.list;

import com.dortefen.wbtown.repo.bean.workbench.SupplementBean;
import com.dortefen.wbtown.repo.bean.workbench.floor.Floor;

public class SupplementFloor extends Floor<SupplementBean> {
    public SupplementFloor() {
        super();
    }
}

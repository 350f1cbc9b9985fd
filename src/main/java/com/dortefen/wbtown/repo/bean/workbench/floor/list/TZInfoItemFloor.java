/*
 * Floor whose data is a TZInfoItemBean, chosen for "tzinfolist" by both list lookups.
 */
package com.dortefen.wbtown.repo.bean.workbench.floor.list;

import com.dortefen.wbtown.repo.bean.workbench.TZInfoItemBean;
import com.dortefen.wbtown.repo.bean.workbench.floor.Floor;

public class TZInfoItemFloor extends Floor<TZInfoItemBean> {

    public TZInfoItemFloor() {
        super();
    }
}

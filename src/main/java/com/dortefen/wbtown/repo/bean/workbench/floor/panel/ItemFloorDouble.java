/*
 * Floor whose data is an ItemDoubleBean, picked by FloorNewMapping for "task_double".
 */
package com.dortefen.wbtown.repo.bean.workbench.floor.panel;

import com.dortefen.wbtown.repo.bean.workbench.ItemDoubleBean;
import com.dortefen.wbtown.repo.bean.workbench.floor.Floor;

public class ItemFloorDouble extends Floor<ItemDoubleBean> {
    public ItemFloorDouble() {
        super();
    }
}

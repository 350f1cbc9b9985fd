/*
 * Floor whose data is an ItemShareBean, picked by FloorNewMapping for "task_share".
 */
package com.dortefen.wbtown.repo.bean.workbench.floor.panel;

import com.dortefen.wbtown.repo.bean.workbench.ItemShareBean;
import com.dortefen.wbtown.repo.bean.workbench.floor.Floor;

public class ItemFloorShare extends Floor<ItemShareBean> {
    public ItemFloorShare() {
        super();
    }
}

/*
 * Floor holding an ItemMoreBean, which FloorNewMapping picks for "task_loadmore".
 */
package com.dortefen.wbtown.repo.bean.workbench.floor.panel;

import com.dortefen.wbtown.repo.bean.workbench.ItemMoreBean;
import com.dortefen.wbtown.repo.bean.workbench.floor.Floor;

public class ItemFloorMore extends Floor<ItemMoreBean> {
    public ItemFloorMore() {
        super();
    }
}

/*
 * Floor whose data is an ItemPublishBean, picked by FloorNewMapping for "task_publish".
 */
package com.dortefen.wbtown.repo.bean.workbench.floor.panel;

import com.dortefen.wbtown.repo.bean.workbench.ItemPublishBean;
import com.dortefen.wbtown.repo.bean.workbench.floor.Floor;

public class ItemFloorPublish extends Floor<ItemPublishBean>{
    public ItemFloorPublish() {
        super();
    }
}

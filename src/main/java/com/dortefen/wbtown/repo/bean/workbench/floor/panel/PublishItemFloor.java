/*
 * Floor holding a PublishItemBean. None of the mappings shown return this class.
 */
package com.dortefen.wbtown.repo.bean.workbench.floor.panel;

import com.dortefen.wbtown.repo.bean.workbench.PublishItemBean;
import com.dortefen.wbtown.repo.bean.workbench.floor.Floor;

public class PublishItemFloor extends Floor<PublishItemBean> {
    public PublishItemFloor() {
        super();
    }
}

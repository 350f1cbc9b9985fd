/*
 * Floor holding a single OperationDataNewBean. None of the mappings shown return this class.
 */
package com.dortefen.wbtown.repo.bean.workbench.floor.panel;

import com.dortefen.wbtown.repo.bean.workbench.OperationDataNewBean;
import com.dortefen.wbtown.repo.bean.workbench.floor.Floor;

public class OperationNewFloor extends Floor<OperationDataNewBean> {

    public OperationNewFloor() {
        super();
    }
}

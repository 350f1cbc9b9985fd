/*
 * Deprecated floor holding a list of OperationDataBean. FloorMapping still returns it for the
 * "operationdata" style.
 */
package com.dortefen.wbtown.repo.bean.workbench.floor.panel;

import com.dortefen.wbtown.repo.bean.workbench.OperationDataBean;
import com.dortefen.wbtown.repo.bean.workbench.floor.Floor;

import java.util.List;

@Deprecated
public class OperationFloor extends Floor<List<OperationDataBean>> {
    public OperationFloor() {
        super();
    }


}

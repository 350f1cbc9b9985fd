/*
 * Floor whose data is a PostProgressBean, picked by FloorMapping for "post".
 */
package com.dortefen.wbtown.repo.bean.workbench.floor.panel;

import com.dortefen.wbtown.repo.bean.workbench.PostProgressBean;
import com.dortefen.wbtown.repo.bean.workbench.floor.Floor;

public class PostProgressFloor extends Floor<PostProgressBean> {


    public PostProgressFloor() {
        super();
    }
}

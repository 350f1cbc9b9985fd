/*
 * Floor whose data is a ShareItemBean. FloorNewMapping returns it for "weather" and "topnews".
 */
package com.dortefen.wbtown.repo.bean.workbench.floor.panel;

import com.dortefen.wbtown.repo.bean.workbench.ShareItemBean;
import com.dortefen.wbtown.repo.bean.workbench.floor.Floor;

public class ShareItemFloor extends Floor<ShareItemBean> {
    public ShareItemFloor() {
        super();
    }
}

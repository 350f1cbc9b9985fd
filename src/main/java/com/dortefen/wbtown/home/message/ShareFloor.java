/*
 * Floor whose data is a MsgItemShareBean; ShareDelegate renders it.
 */
package com.dortefen.wbtown.home.message;

import com.dortefen.wbtown.repo.bean.msgsub.MsgItemShareBean;
import com.dortefen.wbtown.repo.bean.workbench.floor.Floor;

public class ShareFloor extends Floor<MsgItemShareBean> {
}

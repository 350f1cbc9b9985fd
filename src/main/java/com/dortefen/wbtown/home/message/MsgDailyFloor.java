package com.dortefen.wbtown.home.message;

import com.dortefen.wbtown.repo.bean.msgsub.MsgItemDailyBean;
import com.dortefen.wbtown.repo.bean.workbench.floor.Floor;

/**
 * 载体类：日常沟通消息
 */
public class MsgDailyFloor extends Floor<MsgItemDailyBean> {
}

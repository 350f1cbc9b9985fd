package com.dortefen.wbtown.home.message;

import com.dortefen.wbtown.repo.bean.msgsub.MsgItemImgBean;
import com.dortefen.wbtown.repo.bean.workbench.floor.Floor;

/**
 * 载体类：带图通知消息
 */
public class MsgImgFloor extends Floor<MsgItemImgBean> {
}

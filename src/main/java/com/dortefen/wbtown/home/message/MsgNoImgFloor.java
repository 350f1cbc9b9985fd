package com.dortefen.wbtown.home.message;

import com.dortefen.wbtown.repo.bean.msgsub.MsgItemNoImgBean;
import com.dortefen.wbtown.repo.bean.workbench.floor.Floor;

/**
 * 载体类：无图消息
 */
public class MsgNoImgFloor extends Floor<MsgItemNoImgBean> {
}

package com.dortefen.wbtown.home.message;

import com.dortefen.wbtown.repo.bean.msgsub.MsgItemNoticeBean;
import com.dortefen.wbtown.repo.bean.workbench.floor.Floor;

/**
 * Floor whose data is a MsgItemNoticeBean; NoticeDelegate renders it.
 */
public class NoticeFloor extends Floor<MsgItemNoticeBean> {
}

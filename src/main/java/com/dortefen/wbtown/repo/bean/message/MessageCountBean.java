package com.dortefen.wbtown.repo.bean.message;

/**
 * 未读消息数量
 */

public class MessageCountBean {
    // 未读消息-总和
    public int unReadNum;
}

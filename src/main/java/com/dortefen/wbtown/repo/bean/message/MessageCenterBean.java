/*
 * Holds the message type list together with a separate unread total.
 */
package com.dortefen.wbtown.repo.bean.message;

import java.util.List;

/**
 * 消息中心：各类消息及未读总数
 */
public class MessageCenterBean {
    // 消息类型列表
    private List<MessageTypeBean> list;
    // 未读消息-总和
    private int unReadNum;

    public List<MessageTypeBean> getList() {
        return list;
    }

    public void setList(List<MessageTypeBean> list) {
        this.list = list;
    }

    /**
     * Returns the stored total, not a sum computed over list, so it can differ from the per-type
     * counts until it is set again.
     */
    public int getUnReadNum() {
        return unReadNum;
    }

    public void setUnReadNum(int unReadNum) {
        this.unReadNum = unReadNum;
    }
}

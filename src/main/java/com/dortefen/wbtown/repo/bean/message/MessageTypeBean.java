/*
 * Plain holder for one message type's key, name, unread count and newest message, all set and read
 * with no checks.
 */
package com.dortefen.wbtown.repo.bean.message;

/**
 * 消息中心的一类消息：类型、名称、未读数与最新一条消息
 */
public class MessageTypeBean {
    // 消息类型，打开该类消息列表时传给服务端
    private String type;
    private String title;
    /**
     * Primitive int, so it reads 0 when never set; it is not derived from any message list.
     */
    private int unReadNum;
    // 最新一条消息的标题与时间
    private String lastTitle;
    /**
     * Time is kept as text and never parsed here.
     */
    private String lastTime;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getUnReadNum() {
        return unReadNum;
    }

    public void setUnReadNum(int unReadNum) {
        this.unReadNum = unReadNum;
    }

    public String getLastTitle() {
        return lastTitle;
    }

    public void setLastTitle(String lastTitle) {
        this.lastTitle = lastTitle;
    }

    public String getLastTime() {
        return lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }
}

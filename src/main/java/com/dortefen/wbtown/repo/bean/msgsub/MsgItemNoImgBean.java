/*
 * Holds a text-only message: a unique id, title, content, time string, a read flag and one
 * WmdaParamsBean. As an IFloorItem, it can be held wherever that type is expected.
 */
package com.dortefen.wbtown.repo.bean.msgsub;

import com.dortefen.wbtown.repo.bean.workbench.IFloorItem;
import com.dortefen.wbtown.repo.bean.workbench.WmdaParamsBean;

/**
 * Promotion message without an image; read is the flag sent with the message.
 */
public class MsgItemNoImgBean implements IFloorItem {

    /**
     * A text id with no check for null or duplicates, so two beans may carry the same id.
     */
    private String msgUniqueId;
    private String title;
    private String content;
    private String time;
    /**
     * Primitive boolean, so a bean whose flag was never set reads false.
     */
    private boolean read;
    /**
     * Unlike the notice message, this bean has no second WmdaParamsBean besides this one.
     */
    private WmdaParamsBean wmdaParams_show;

    public String getMsgUniqueId() {
        return msgUniqueId;
    }

    public void setMsgUniqueId(String msgUniqueId) {
        this.msgUniqueId = msgUniqueId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public WmdaParamsBean getWmdaParams_show() {
        return wmdaParams_show;
    }

    public void setWmdaParams_show(WmdaParamsBean wmdaParams_show) {
        this.wmdaParams_show = wmdaParams_show;
    }
}

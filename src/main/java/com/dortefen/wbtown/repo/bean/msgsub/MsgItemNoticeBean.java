/*
 * Holds a notice message: id, tag, title, content, time, a jump action with a button label, a read
 * flag and two WmdaParamsBean references. Among the msgsub beans, only this one has a jump action
 * and a second WmdaParamsBean besides wmdaParams_show. Setters store values as given with no
 * checks.
 */
package com.dortefen.wbtown.repo.bean.msgsub;

import com.dortefen.wbtown.repo.bean.workbench.IFloorItem;
import com.dortefen.wbtown.repo.bean.workbench.WmdaParamsBean;

/**
 * Notice message; a jump action makes it clickable and shows the guide button.
 */
public class MsgItemNoticeBean implements IFloorItem {

    private String msgUniqueId;
    private String tag;
    private String title;
    private String content;
    private String time;
    /**
     * Nothing here checks whether jumpAction is set; that test, and so whether the row is
     * clickable and shows its button, is left to whoever reads this bean.
     */
    private String jumpAction;
    /**
     * Button label, independent of jumpAction, so it may be set while jumpAction is null.
     */
    private String buttonContent;
    /**
     * Starts false when never set.
     */
    private boolean read;
    /**
     * Held separately from wmdaParams_show; setting one leaves the other unchanged.
     */
    private WmdaParamsBean wmdaParams;
    private WmdaParamsBean wmdaParams_show;

    public String getMsgUniqueId() {
        return msgUniqueId;
    }

    public void setMsgUniqueId(String msgUniqueId) {
        this.msgUniqueId = msgUniqueId;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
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

    public String getJumpAction() {
        return jumpAction;
    }

    public void setJumpAction(String jumpAction) {
        this.jumpAction = jumpAction;
    }

    public String getButtonContent() {
        return buttonContent;
    }

    public void setButtonContent(String buttonContent) {
        this.buttonContent = buttonContent;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public WmdaParamsBean getWmdaParams() {
        return wmdaParams;
    }

    public void setWmdaParams(WmdaParamsBean wmdaParams) {
        this.wmdaParams = wmdaParams;
    }

    public WmdaParamsBean getWmdaParams_show() {
        return wmdaParams_show;
    }

    public void setWmdaParams_show(WmdaParamsBean wmdaParams_show) {
        this.wmdaParams_show = wmdaParams_show;
    }
}

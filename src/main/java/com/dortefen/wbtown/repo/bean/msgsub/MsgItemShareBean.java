/*
 * Data for one shared-message entry that is placed in floor item lists through IFloorItem. It
 * carries two ids, text, a jump action, a button label with its own action, a time, a title and
 * three sets of tracking parameters. The class is only fields with getters and setters and holds
 * no logic of its own, so any meaning of these values is applied by the code that reads it.
 */
package com.dortefen.wbtown.repo.bean.msgsub;

import com.dortefen.wbtown.repo.bean.workbench.IFloorItem;
import com.dortefen.wbtown.repo.bean.workbench.WmdaParamsBean;

public class MsgItemShareBean implements IFloorItem {
    /**
     * msgId and msgUniqueId are stored as two independent strings, and nothing here ties one to
     * the other.
     */
    private String msgId;
    private String msgUniqueId;
    private String content;
    /**
     * jumpAction is kept apart from buttonAction, so the entry and its button can carry different
     * action strings. Neither string is checked here.
     */
    private String jumpAction;
    private String buttonContent;
    private String buttonAction;
    /**
     * There are three WmdaParamsBean slots, and the setters keep them independent. Setting one
     * leaves the other two null unless they are set too.
     */
    private WmdaParamsBean wmdaParams;
    private WmdaParamsBean wmdaParams_show;
    private WmdaParamsBean wmdaParams_click;
    /**
     * Time is kept as a String, so no parsing or format check happens in this class.
     */
    private String time;
    private String title;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getMsgUniqueId() {
        return msgUniqueId;
    }

    public void setMsgUniqueId(String msgUniqueId) {
        this.msgUniqueId = msgUniqueId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    public String getButtonAction() {
        return buttonAction;
    }

    public void setButtonAction(String buttonAction) {
        this.buttonAction = buttonAction;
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

    public WmdaParamsBean getWmdaParams_click() {
        return wmdaParams_click;
    }

    public void setWmdaParams_click(WmdaParamsBean wmdaParams_click) {
        this.wmdaParams_click = wmdaParams_click;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

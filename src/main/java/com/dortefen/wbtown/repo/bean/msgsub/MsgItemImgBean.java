/*
 * Holds an image message's image URL, content, time string and one WmdaParamsBean. As an
 * IFloorItem, it can be held wherever that type is expected. Fields are set and read with no
 * checks.
 */
package com.dortefen.wbtown.repo.bean.msgsub;

import com.dortefen.wbtown.repo.bean.workbench.IFloorItem;
import com.dortefen.wbtown.repo.bean.workbench.WmdaParamsBean;

/**
 * Promotion message with an image.
 */
public class MsgItemImgBean implements IFloorItem {

    private String imgUrl;
    private String content;
    /**
     * Time stays as the text given; nothing here parses or formats it.
     */
    private String time;
    private WmdaParamsBean wmdaParams_show;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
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

    public WmdaParamsBean getWmdaParams_show() {
        return wmdaParams_show;
    }

    public void setWmdaParams_show(WmdaParamsBean wmdaParams_show) {
        this.wmdaParams_show = wmdaParams_show;
    }
}

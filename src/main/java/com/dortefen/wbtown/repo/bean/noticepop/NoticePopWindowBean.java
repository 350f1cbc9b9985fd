/*
 * Describes a notice popup: a title, content, a list of buttons, a tracking event, a frequency
 * number and a need flag, plus a pop type and optional upload data. Most fields are public and are
 * read directly, while popType and uploadData go through accessors. The nested UploadData groups
 * an image, content, a button label, a jump action and three tracking parameter sets.
 */
package com.dortefen.wbtown.repo.bean.noticepop;

import com.dortefen.wbtown.repo.bean.workbench.WmdaParamsBean;

import java.util.ArrayList;

public class NoticePopWindowBean {
    public String title;
    public String content;
    /**
     * Declared as ArrayList rather than List, so whatever is assigned must be an ArrayList.
     */
    public ArrayList<NoticePopButtonBean> buttons;
    public NoticePopEventTrackingBean eventTracking;
    /**
     * popFrequency reads 0 and popNeeded reads false when never set. Nothing in this class
     * interprets them.
     */
    public int popFrequency;
    public boolean popNeeded;
    private String popType;
    private UploadData uploadData;

    public String getPopType() {
        return popType;
    }

    public void setPopType(String popType) {
        this.popType = popType;
    }

    public UploadData getUploadData() {
        return uploadData;
    }

    public void setUploadData(UploadData uploadData) {
        this.uploadData = uploadData;
    }

    /**
     * Static nested class, so an UploadData can exist without an enclosing NoticePopWindowBean. It
     * is only fields with accessors.
     */
    public static class UploadData{

        private String image;
        private String content;
        private String buttonText;
        private String jumpAction;
        private WmdaParamsBean wmdaParams;
        private WmdaParamsBean wmdaParams_show;
        private WmdaParamsBean wmdaParams_click;


        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getButtonText() {
            return buttonText;
        }

        public void setButtonText(String buttonText) {
            this.buttonText = buttonText;
        }

        public String getJumpAction() {
            return jumpAction;
        }

        public void setJumpAction(String jumpAction) {
            this.jumpAction = jumpAction;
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
    }
}

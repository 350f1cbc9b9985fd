/*
 * Collects a set of counters as Strings, plus a list of titled values held in the nested
 * UvArrayBean, and renders both as readable text through toString. The outer toString embeds the
 * list, and the list's own toString calls UvArrayBean.toString on each element, so one call prints
 * everything.
 */
package com.dortefen.wbtown.repo.bean.workbench;

import java.util.List;

public class RealTimeDataBean {

    /**
     * All counters are text and are never parsed here, so a non-numeric value is kept and printed
     * as it is.
     */
    private String totalUV;
    private String messageUV;
    private String publishCount;
    private String friendCount;
    private String addedFriendCount;
    private List<UvArrayBean> uvArray;

    public List<UvArrayBean> getUvArray() {
        return uvArray;
    }

    public void setUvArray(List<UvArrayBean> uvArray) {
        this.uvArray = uvArray;
    }

    public String getTotalUV() {
        return totalUV;
    }

    public void setTotalUV(String totalUV) {
        this.totalUV = totalUV;
    }

    public String getMessageUV() {
        return messageUV;
    }

    public void setMessageUV(String messageUV) {
        this.messageUV = messageUV;
    }

    public String getPublishCount() {
        return publishCount;
    }

    public void setPublishCount(String publishCount) {
        this.publishCount = publishCount;
    }

    public String getFriendCount() {
        return friendCount;
    }

    public void setFriendCount(String friendCount) {
        this.friendCount = friendCount;
    }

    public String getAddedFriendCount() {
        return addedFriendCount;
    }

    public void setAddedFriendCount(String addedFriendCount) {
        this.addedFriendCount = addedFriendCount;
    }

    @Override
    public String toString() {
        // Each String is wrapped in single quotes, and a null prints as 'null'. Example: totalUV
        // "12" and a list with one entry titled "a" with uv "3" give totalUV='12' and
        // uvArray=[UvArrayBean{title='a', uv='3'}] in the output.
        return "RealTimeDataBean{" +
                "totalUV='" + totalUV + '\'' +
                ", messageUV='" + messageUV + '\'' +
                ", publishCount='" + publishCount + '\'' +
                ", friendCount='" + friendCount + '\'' +
                ", addedFriendCount='" + addedFriendCount + '\'' +
                ", uvArray=" + uvArray +
                '}';
    }

    /**
     * A static nested class, so its instances need no enclosing RealTimeDataBean.
     */
    public static class UvArrayBean {
        /**
         * title : 具体名称
         * uv : 具体数值
         */

        private String title;
        private String uv;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUv() {
            return uv;
        }

        public void setUv(String uv) {
            this.uv = uv;
        }

        @Override
        public String toString() {
            return "UvArrayBean{" +
                    "title='" + title + '\'' +
                    ", uv='" + uv + '\'' +
                    '}';
        }
    }
}

/*
 * One popup button: its label, target uri and tracking event.
 */
package com.dortefen.wbtown.repo.bean.noticepop;

public class NoticePopButtonBean {
    public String buttonName;
    public String uri;
    public NoticePopEventTrackingBean eventTracking;
}

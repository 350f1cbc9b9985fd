/*
 * Tracking event id plus a string-to-string map of event content.
 */
package com.dortefen.wbtown.repo.bean.noticepop;

import java.util.Map;

public class NoticePopEventTrackingBean {
    public String eventId;
    public Map<String,String> eventTrackingContent;
}

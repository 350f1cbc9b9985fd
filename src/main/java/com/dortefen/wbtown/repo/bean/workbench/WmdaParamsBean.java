package com.dortefen.wbtown.repo.bean.workbench;

import java.util.Map;

/**
 * Tracking parameters sent by the server with an element: the WMDA event id and its extra
 * parameters, passed to WmdaTracker.trackEvent. An eventid of 0 means no event.
 */
public class WmdaParamsBean {

    private long eventid;
    private Map<String, String> extendParams;

    public long getEventid() {
        return eventid;
    }

    public void setEventid(long eventid) {
        this.eventid = eventid;
    }

    public Map<String, String> getExtendParams() {
        return extendParams;
    }

    public void setExtendParams(Map<String, String> extendParams) {
        this.extendParams = extendParams;
    }
}

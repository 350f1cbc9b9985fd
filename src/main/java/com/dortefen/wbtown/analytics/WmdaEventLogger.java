package com.dortefen.wbtown.analytics;

import com.dortefen.log.Tracker;
import com.dortefen.log.constants.LogTags;
import com.dortefen.wmda.api.WMDAConfig;

/**
 * Writes every WMDA event to the app's own log (Tracker), so tracked events travel with the
 * uploaded log files.
 */
public class WmdaEventLogger implements WMDAConfig.EventLogCallBack {

    private static class Holder {
        private static final WmdaEventLogger INSTANCE = new WmdaEventLogger();
    }

    public static WmdaEventLogger getInstance() {
        return Holder.INSTANCE;
    }

    private WmdaEventLogger() {
    }

    @Override
    public void onEventLog(String eventLog) {
        Tracker.debug(LogTags.TAG_TRACKER, eventLog);
    }
}

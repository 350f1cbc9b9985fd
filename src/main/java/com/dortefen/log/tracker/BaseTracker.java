/*
 * Common event logging for trackers. logEvent joins the subclass's description of the target with
 * each extra string using " >> ", logs the result at debug level under getTag, then flushes after
 * every event.
 */
package com.dortefen.log.tracker;

import com.dortefen.log.Tracker;
import com.dortefen.log.constants.LogTags;

public abstract class BaseTracker<T> {

    protected abstract String describe(T obj);

    private static final String SEPARATOR = " >> ";

    protected void logEvent(T target, String... more) {
        String description = describe(target);
        StringBuilder output = new StringBuilder(description);
        if (more != null) {
            for (String s : more) {
                output.append(SEPARATOR).append(s);
            }
        }
        Tracker.debug(getTag(), output.toString());
        Tracker.flush();
    }

    protected String getTag() {
        return LogTags.TAG_TRACKER;
    }

}

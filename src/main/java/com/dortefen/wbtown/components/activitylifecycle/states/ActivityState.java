/*
 * Integer codes passed as the event argument of onActivityEvent, one for each forwarded lifecycle
 * callback. They run consecutively from created to destroyed.
 */
package com.dortefen.wbtown.components.activitylifecycle.states;

public abstract class ActivityState {
    public static final int STATE_CREATED = 25;
    public static final int STATE_STARTED = 26;
    public static final int STATE_RESUMED = 27;
    public static final int STATE_PAUSED = 28;
    public static final int STATE_STOPPED = 29;
    public static final int STATE_DESTROYED = 30;
}

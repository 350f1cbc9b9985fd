/*
 * Tracks time spent on the home page by reacting only to HomeActivity's events and to app
 * foreground changes. Event 25 refreshes the device id, login session and start time, sets inHome,
 * and reports the show event with those params; event 30 clears inHome. While inHome is true,
 * returning to the foreground restarts the timer, and going to the background reports the hide
 * event. That report carries the shared params plus usedTime, the whole seconds since the last
 * show or foreground return.
 */
package com.dortefen.wbtown.home.tracking;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.dortefen.commons.device.DeviceUtils2;
import com.dortefen.wbtown.components.activitylifecycle.listeners.ActivityStateListener;
import com.dortefen.wbtown.components.login.LoginFactory;
import com.dortefen.wbtown.components.login.contract.LoginSession;
import com.dortefen.wbtown.home.HomeActivity;
import com.dortefen.wmda.api.WMDA;

import java.util.HashMap;
import java.util.Map;

/**
 * HomeUsageTracker 统计用户在 APP 主页的活跃时长：主页显示时上报显示事件，
 * 切到后台时上报显示（或回到前台）至今的时间差值作为活跃时长。
 */
public class HomeUsageTracker implements ActivityStateListener {
    private static final long SHOW_EVENT_ID = 10006;
    private static final long HIDE_EVENT_ID = 10007;

    private String deviceId = "";
    private LoginSession loginSession;

    /**
     * Shared by both events and rebuilt on each show, so hide reports carry the ids captured at
     * the latest show.
     */
    private Map<String, String> eventParams = new HashMap<>();
    /**
     * Millisecond timestamp; it is reset on each show and on each return to the foreground.
     */
    private long enterTime = 0;
    private boolean inHome = false;

    private void collectParams(Context context){
        // Clearing first drops a uid left from an earlier show when the user is no longer logged
        // in.
        this.eventParams.clear();
        this.deviceId= DeviceUtils2.getDeviceId(context);
        this.loginSession= LoginFactory.createLoginService(context);
        this.enterTime=System.currentTimeMillis();
        // A null or empty device id is stored as "", so the deviceId param is always present.
        this.eventParams.put("deviceId", TextUtils.isEmpty(deviceId) ? "" : deviceId);
        if(loginSession != null && loginSession.getLoginInfo() != null){
            this.eventParams.put("uid", loginSession.getLoginInfo().getUserId());
        }
    }

    @Override
    public void onActivityEvent(int event, Activity activity) {
        // Events from other activities are ignored, so inHome follows HomeActivity alone.
        if (!(activity instanceof HomeActivity)) return;
        // 25: 主页显示，30: 主页隐藏
        if (event == 25) {
            collectParams(activity);
            inHome=true;
            reportShow();
        }else if(event == 30){
            inHome = false;
        }
    }

    @Override
    public void onForegroundChanged(boolean nowIsForeground) {
        // Foreground changes outside the home page neither restart the timer nor report.
        if(!inHome) return;
        if(nowIsForeground){
            enterTime=System.currentTimeMillis();
        }else{
            // inHome stays true in the background, so coming back resets enterTime and the next
            // hide counts only the new stretch.
            WMDA.trackEvent(HIDE_EVENT_ID, buildParams(HIDE_EVENT_ID));
        }
    }

    private Map<String, String> buildParams(long eventId){
        // The show event gets the shared map itself; hide gets a copy with usedTime added, so the
        // shared map never holds usedTime.
        if( eventId == HIDE_EVENT_ID ){
            Map<String, String> hideParams = new HashMap<>();
            hideParams.putAll(eventParams);
            hideParams.put("usedTime", "" + getUsedSeconds());
            return hideParams;
        }
        return eventParams;
    }

    private int getUsedSeconds(){
        // Example: enterTime 1,000 ms and now 62,500 ms give 61,500 / 1000 = 61 seconds; integer
        // division drops the partial second.
        return (int)((System.currentTimeMillis()-enterTime)/1000);
    }

    private void reportShow(){
        WMDA.trackEvent(SHOW_EVENT_ID, buildParams(SHOW_EVENT_ID));
    }


}

/*
 * Declares callbacks that receive an Activity when it starts or stops and when slip is enabled or
 * disabled for it.
 */
package com.dortefen.commons.components.bridge;

import android.app.Activity;

/**
 * activity生命周期监听
 */
public interface ActivityLifecycleListener {

    void onActivityStart(Activity activity);

    void onActivityStop(Activity activity);

    void enableSlip(Activity activity);

    void disableSlip(Activity activity);

}

/*
 * A unit of launch work that starts itself on an activity and reports completion or failure.
 */
package com.dortefen.wbtown.launch.model;

import androidx.fragment.app.FragmentActivity;

public interface LaunchStep {

    void start(FragmentActivity activity, LaunchStepCallback stepCallback);

    String getStepName();
}

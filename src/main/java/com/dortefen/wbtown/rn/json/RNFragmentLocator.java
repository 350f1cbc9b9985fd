package com.dortefen.wbtown.rn.json;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dortefen.rn.common.IRNInitialInterface;
import com.dortefen.rn.common.RNCommonFragment;
import com.dortefen.wbtown.rn.RNConstants;

/**
 * Finds the RN page a native module call came from.
 */
public final class RNFragmentLocator {

    private RNFragmentLocator() {
    }

    /**
     * An activity that hosts RN pages among other content names its current one; otherwise it is
     * the fragment the RN activity added under RNConstants.FRAGMENT_TAG. Null when there is none.
     */
    public static RNCommonFragment findFragment(Activity activity) {
        if (activity instanceof IRNInitialInterface) {
            return ((IRNInitialInterface) activity).getCurrentRNFragment();
        }
        if (!(activity instanceof FragmentActivity)) {
            return null;
        }
        Fragment fragment = ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentByTag(RNConstants.FRAGMENT_TAG);
        return fragment instanceof RNCommonFragment ? (RNCommonFragment) fragment : null;
    }
}

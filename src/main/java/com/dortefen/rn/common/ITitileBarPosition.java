package com.dortefen.rn.common;

/**
 * Title bar control of an activity that hosts an RNCommonFragment.
 */
public interface ITitileBarPosition {

    /**
     * isFloat lays the title bar over the RN content instead of above it.
     */
    void titleFloat(boolean isFloat);

    void showTitleBar(boolean isShow);

    void showTitleWiteAnimation(boolean isAnimation, boolean isFloat);
}

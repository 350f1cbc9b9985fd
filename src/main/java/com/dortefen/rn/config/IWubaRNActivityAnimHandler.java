package com.dortefen.rn.config;

/**
 * Window animations of an RN activity; WubaRNBaseFragmentActivity applies them when the activity
 * opens and when it finishes. 0 means no animation.
 */
public interface IWubaRNActivityAnimHandler {

    int getActivityOpenEnterAnim();

    int getActivityOpenExitAnim();

    int getActivityCloseEnterAnim();

    int getActivityCloseExitAnim();
}

package com.dortefen.rn.common;

/**
 * An activity that hosts RN pages among other content tells the container which RN fragment is
 * current, so native modules act on that page.
 */
public interface IRNInitialInterface {

    RNCommonFragment getCurrentRNFragment();

    String getProtocolContent();
}

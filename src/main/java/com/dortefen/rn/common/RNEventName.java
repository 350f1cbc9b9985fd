/*
 * String constants, held as interface fields, naming events for view appear and disappear, back
 * navigation, voice recording and button selection.
 */
package com.dortefen.rn.common;

public interface RNEventName {

    String EVENT_RN_RESUMED = "view_appear";
    String EVENT_RN_PAUSE = "view_disappear";
    String EVENT_PREPARE_FINISH_PAGE = "view_navigation_event_back";
    String EVENT_SPEECH_RECOGNITION = "voice_record_event";
    String RCT_DID_BUTTON_SELECTED_EVENT = "RCTDidButtonSelectedEvent";
}

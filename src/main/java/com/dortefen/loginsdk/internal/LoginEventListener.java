/*
 * Declares one callback per login event type, each taking the success flag, a message and a
 * PassportCommonBean. LoginCallbackDispatcher calls exactly one of these per event, choosing it by
 * the EVENT_TYPE constant with the same number.
 */
package com.dortefen.loginsdk.internal;

import com.dortefen.loginsdk.model.PassportCommonBean;

/**
 * The dispatcher holds implementations only weakly, so a registered instance must be kept alive
 * elsewhere. Implementing all nineteen methods is required; extend LoginEventAdapter to override
 * only some.
 */
public interface LoginEventListener {

    void onEventTypeNeg18(boolean isSuccess, String msg, PassportCommonBean passportCommonBean);

    /**
     * The bean argument is passed through from notifyCallback unchanged and can be null.
     */
    void onEventTypeZero(boolean isSuccess, String msg, PassportCommonBean passportCommonBean);

    void onEventTypeNeg17(boolean isSuccess, String msg, PassportCommonBean passportCommonBean);

    void onEventTypeNeg1(boolean isSuccess, String msg, PassportCommonBean passportCommonBean);

    void onEventTypeNeg2(boolean isSuccess, String msg, PassportCommonBean passportCommonBean);

    void onEventTypeNeg11(boolean isSuccess, String msg, PassportCommonBean passportCommonBean);

    void onEventTypeNeg3(boolean isSuccess, String msg, PassportCommonBean passportCommonBean);

    void onEventTypeNeg4(boolean isSuccess, String msg, PassportCommonBean passportCommonBean);

    void onEventTypeNeg5(boolean isSuccess, String msg, PassportCommonBean passportCommonBean);

    void onEventTypeNeg9(boolean isSuccess, String msg, PassportCommonBean passportCommonBean);

    void onEventTypeNeg8(boolean isSuccess, String msg, PassportCommonBean passportCommonBean);

    void onEventTypeNeg6(boolean isSuccess, String msg, PassportCommonBean passportCommonBean);

    void onEventTypeNeg7(boolean isSuccess, String msg, PassportCommonBean passportCommonBean);

    void onEventTypeNeg10(boolean isSuccess, String msg, PassportCommonBean passportCommonBean);

    void onEventTypeNeg12(boolean isSuccess, String msg, PassportCommonBean passportCommonBean);

    void onEventTypeNeg13(boolean isSuccess, String msg, PassportCommonBean passportCommonBean);

    void onEventTypeNeg14(boolean isSuccess, String msg, PassportCommonBean passportCommonBean);

    void onEventTypeNeg15(boolean isSuccess, String msg, PassportCommonBean passportCommonBean);

    void onEventTypeNeg16(boolean isSuccess, String msg, PassportCommonBean passportCommonBean);
}

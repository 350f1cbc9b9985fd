/*
 * Gives an empty body to every LoginEventListener method, so a caller can subclass it and override
 * only the event types it cares about. An instance passed to
 * LoginCallbackDispatcher.addLoginEventListener silently ignores every event it does not override.
 * The methods are declared in the same non-numeric order as the interface; each one maps to the
 * EVENT_TYPE constant with the matching number.
 */
package com.dortefen.loginsdk.internal;

import com.dortefen.loginsdk.model.PassportCommonBean;

/**
 * LoginEventListener的空实现，按需覆盖
 */
public class LoginEventAdapter implements LoginEventListener {
    /**
     * Receives events of type -18; isSuccess, msg and the bean are exactly the values given to
     * LoginCallbackDispatcher.notifyCallback, and the bean may be null.
     */
    @Override
    public void onEventTypeNeg18(boolean isSuccess, String msg, PassportCommonBean passportCommonBean) {

    }

    /**
     * Receives events of type 0; overriding this and leaving the rest empty is the typical use.
     */
    @Override
    public void onEventTypeZero(boolean isSuccess, String msg, PassportCommonBean passportCommonBean) {

    }

    @Override
    public void onEventTypeNeg17(boolean isSuccess, String msg, PassportCommonBean passportCommonBean) {

    }

    @Override
    public void onEventTypeNeg1(boolean isSuccess, String msg, PassportCommonBean passportCommonBean) {

    }

    @Override
    public void onEventTypeNeg2(boolean isSuccess, String msg, PassportCommonBean passportCommonBean) {

    }

    @Override
    public void onEventTypeNeg11(boolean isSuccess, String msg, PassportCommonBean passportCommonBean) {

    }

    @Override
    public void onEventTypeNeg3(boolean isSuccess, String msg, PassportCommonBean passportCommonBean) {

    }

    @Override
    public void onEventTypeNeg4(boolean isSuccess, String msg, PassportCommonBean passportCommonBean) {

    }

    @Override
    public void onEventTypeNeg5(boolean isSuccess, String msg, PassportCommonBean passportCommonBean) {

    }

    @Override
    public void onEventTypeNeg9(boolean isSuccess, String msg, PassportCommonBean passportCommonBean) {

    }

    @Override
    public void onEventTypeNeg8(boolean isSuccess, String msg, PassportCommonBean passportCommonBean) {

    }

    @Override
    public void onEventTypeNeg6(boolean isSuccess, String msg, PassportCommonBean passportCommonBean) {

    }

    @Override
    public void onEventTypeNeg7(boolean isSuccess, String msg, PassportCommonBean passportCommonBean) {

    }

    @Override
    public void onEventTypeNeg10(boolean isSuccess, String msg, PassportCommonBean passportCommonBean) {

    }

    @Override
    public void onEventTypeNeg12(boolean isSuccess, String msg, PassportCommonBean passportCommonBean) {

    }

    @Override
    public void onEventTypeNeg13(boolean isSuccess, String msg, PassportCommonBean passportCommonBean) {

    }

    @Override
    public void onEventTypeNeg14(boolean isSuccess, String msg, PassportCommonBean passportCommonBean) {

    }

    @Override
    public void onEventTypeNeg15(boolean isSuccess, String msg, PassportCommonBean passportCommonBean) {

    }

    @Override
    public void onEventTypeNeg16(boolean isSuccess, String msg, PassportCommonBean passportCommonBean) {

    }
}

package com.telnetor.sdk.logic.purepay;

public class PurePayContract {

    /**
     * What the direct-pay screen calls back into. PurePayPresenter implements it.
     */
    public interface PurePayListener {

        /**
         * Dispatches the result and closes the screen.
         */
        void finishWithResult();

        void markPayFailed();

        /**
         * The screen is going away; later responses are dropped.
         */
        void onCancel();
    }
}

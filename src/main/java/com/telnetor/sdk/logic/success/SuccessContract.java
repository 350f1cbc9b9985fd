package com.telnetor.sdk.logic.success;

public class SuccessContract {

    /**
     * What the success screen calls back into. SuccessPresenter implements it.
     */
    public interface SuccessCallback {

        /**
         * Sends a statistics record of the success page: its pay status and the button used.
         */
        void sendStatis(String payStatus, String other);
    }
}

package com.telnetor.sdk.logic.contract;

public class ContractMvp {

    /**
     * What the contract screen calls back into. ContractPresenter implements it.
     */
    public interface Callback2 {

        /**
         * Dispatches the result and closes the screen.
         */
        void finishContract();

        /**
         * The screen is going away; later responses are dropped.
         */
        void onCancel();

        void setFailResult();
    }
}

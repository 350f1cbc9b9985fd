// Stand-in for Tencent SOTER's SoterDataCenter (com.tencent.soter.wrapper.wrap_core), which no
// registry serves. SOTER never initialises here (no trusted hardware), so it is never ready.
package com.tencent.soter.wrapper.wrap_core;

public class SoterDataCenter {

    private static final SoterDataCenter INSTANCE = new SoterDataCenter();

    private SoterDataCenter() {
    }

    public static SoterDataCenter getInstance() {
        return INSTANCE;
    }

    public boolean isInit() {
        return false;
    }
}

// Stand-in for Tencent SOTER's SoterProcessNoExtResult (com.tencent.soter.wrapper.wrap_callback),
// which no registry serves: a process result without extra data.
package com.tencent.soter.wrapper.wrap_callback;

public class SoterProcessNoExtResult extends SoterProcessResultBase {

    public SoterProcessNoExtResult(int errCode, String errMsg) {
        super(errCode, errMsg);
    }
}

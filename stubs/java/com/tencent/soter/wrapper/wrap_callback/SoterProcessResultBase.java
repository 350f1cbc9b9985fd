// Stand-in for Tencent SOTER's SoterProcessResultBase (com.tencent.soter.wrapper.wrap_callback),
// which no registry serves: the result of a SOTER process, an error code and message.
package com.tencent.soter.wrapper.wrap_callback;

public class SoterProcessResultBase {

    private final int errCode;
    private final String errMsg;

    public SoterProcessResultBase(int errCode, String errMsg) {
        this.errCode = errCode;
        this.errMsg = errMsg;
    }

    public int getErrCode() {
        return errCode;
    }

    @Override
    public String toString() {
        return "SoterProcessResult{errCode=" + errCode + ", errMsg='" + errMsg + "'}";
    }
}

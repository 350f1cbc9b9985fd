// Stand-in for Tencent SOTER's SoterProcessCallback (com.tencent.soter.wrapper.wrap_callback), which
// no registry serves: how a SOTER process reports its result.
package com.tencent.soter.wrapper.wrap_callback;

public interface SoterProcessCallback<T extends SoterProcessResultBase> {

    void onResult(T result);
}

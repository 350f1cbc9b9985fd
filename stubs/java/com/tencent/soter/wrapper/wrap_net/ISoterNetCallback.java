// Stand-in for Tencent SOTER's ISoterNetCallback (com.tencent.soter.wrapper.wrap_net), which no
// registry serves: how the app's network step hands its result back to SOTER.
package com.tencent.soter.wrapper.wrap_net;

public interface ISoterNetCallback<T> {

    void onNetEnd(T result);
}

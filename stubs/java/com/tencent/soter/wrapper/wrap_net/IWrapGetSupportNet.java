// Stand-in for Tencent SOTER's IWrapGetSupportNet (com.tencent.soter.wrapper.wrap_net), which no
// registry serves: the app's network step that asks its server whether the device may use SOTER.
package com.tencent.soter.wrapper.wrap_net;

import org.json.JSONObject;

public interface IWrapGetSupportNet {

    void setRequest(GetSupportRequest request);

    void setCallback(ISoterNetCallback<GetSupportResult> callback);

    void execute();

    class GetSupportRequest {
        public JSONObject requestJson;
    }

    class GetSupportResult {
        public boolean isSupport;

        public GetSupportResult(boolean isSupport) {
            this.isSupport = isSupport;
        }
    }
}

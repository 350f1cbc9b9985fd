// Stand-in for Tencent SOTER's IWrapGetChallengeStr (com.tencent.soter.wrapper.wrap_net), which no
// registry serves: the app's network step that fetches a challenge string from its server.
package com.tencent.soter.wrapper.wrap_net;

public interface IWrapGetChallengeStr {

    void setRequest(GetChallengeRequest request);

    void setCallback(ISoterNetCallback<GetChallengeResult> callback);

    void execute();

    class GetChallengeRequest {
    }

    class GetChallengeResult {
        public String challenge;

        public GetChallengeResult(String challenge) {
            this.challenge = challenge;
        }
    }
}

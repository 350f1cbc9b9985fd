// Stand-in for Tencent SOTER's IWrapUploadKeyNet (com.tencent.soter.wrapper.wrap_net), which no
// registry serves: the app's network step that sends a generated key to its server. The request
// is declared as Object, as the app's implementation overrides it that way.
package com.tencent.soter.wrapper.wrap_net;

public interface IWrapUploadKeyNet {

    void setRequest(Object request);

    void setCallback(ISoterNetCallback<UploadResult> callback);

    void execute();

    class UploadRequest {
        public String mKeyJson;
        public String mKeyJsonSignature;
    }

    class UploadResult {
        public boolean mIsUploadAndVerifiedSuccess;

        public UploadResult(boolean isUploadAndVerifiedSuccess) {
            this.mIsUploadAndVerifiedSuccess = isUploadAndVerifiedSuccess;
        }
    }
}

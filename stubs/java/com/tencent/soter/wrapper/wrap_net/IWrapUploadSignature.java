// Stand-in for Tencent SOTER's IWrapUploadSignature (com.tencent.soter.wrapper.wrap_net), which no
// registry serves: the app's network step that sends a signed challenge to its server.
package com.tencent.soter.wrapper.wrap_net;

public interface IWrapUploadSignature {

    void setRequest(UploadSignatureRequest request);

    void setCallback(ISoterNetCallback<UploadSignatureResult> callback);

    void execute();

    class UploadSignatureRequest {
        public String signatureJson;
        public String signatureData;
        public int signatureSaltLength;
    }

    class UploadSignatureResult {
        public boolean isVerified;

        public UploadSignatureResult(boolean isVerified) {
            this.isVerified = isVerified;
        }
    }
}

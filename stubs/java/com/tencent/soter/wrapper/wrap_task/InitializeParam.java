// Stand-in for Tencent SOTER's InitializeParam (com.tencent.soter.wrapper.wrap_task), which no
// registry serves: what SOTER is initialised with, the support check and the scenes.
package com.tencent.soter.wrapper.wrap_task;

import com.tencent.soter.wrapper.wrap_net.IWrapGetSupportNet;

public class InitializeParam {

    private IWrapGetSupportNet getSupportNetWrapper;
    private int[] scenes;

    private InitializeParam() {
    }

    public static class InitializeParamBuilder {

        private final InitializeParam param = new InitializeParam();

        public InitializeParamBuilder setGetSupportNetWrapper(IWrapGetSupportNet wrapper) {
            param.getSupportNetWrapper = wrapper;
            return this;
        }

        public InitializeParamBuilder setScenes(int... scenes) {
            param.scenes = scenes;
            return this;
        }

        public InitializeParam build() {
            return param;
        }
    }
}

package com.dortefen.loginsdk.thirdapi.wxauth;

/**
 * 微信授权的能力，由接入方通过LoginSdk注入实现
 */
public interface IWXAuth {

    /**
     * 发起微信授权
     *
     * @param state 原样带回的状态
     */
    void auth(String state, Callback callback);

    /**
     * 是否已安装微信
     */
    boolean checkInsert();

    /**
     * 微信开放平台的appId
     */
    String getOpenId();

    boolean openWXApp();

    interface Callback {
        /**
         * @param resultCode 0成功，1取消，2失败，3未初始化，4未安装微信
         * @param code       授权码
         */
        void onResult(int resultCode, String code, String state);
    }
}

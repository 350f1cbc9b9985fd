/*
 * Contract for the callback of Weibo authorization, which carries a result code, a message and a
 * WeiboAuthInfoBean.
 */
package com.dortefen.loginsdk.thirdapi.weiboauth;

/**
 * 微博授权
 */
public interface IWeiboAuth {

    interface IWeiboAuthCalback {
        /**
         * @param resultCode 0成功，1取消，2失败，3未初始化，4未安装微博
         */
        void onWeiBoAuthFinished(int resultCode, String msg, WeiboAuthInfoBean authInfo);
    }
}

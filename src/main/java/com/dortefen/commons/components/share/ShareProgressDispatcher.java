/*
 * Passes share progress events to one ShareProgressListener: a producer calls dispatch with a
 * MSG_* code and an optional ShareResult, and the matching listener method runs. dispatch builds a
 * Message and calls handleMessage directly instead of posting it. The listener therefore runs at
 * once on the caller's thread, even though the Handler is bound to the main looper. ShareResult
 * pairs a platform name with the bean that was shared.
 */
package com.dortefen.commons.components.share;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.Nullable;

import com.dortefen.commons.components.share.model.ShareInfoBean;

/**
 * 分享进度、结果事件的分发
 * 事件产生者调用dispatch()方法向ShareProgressListener分发事件
 */
public class ShareProgressDispatcher {
    /**
     * Codes outside 2 to 6 fall to the default branch and are dropped.
     */
    public static final int MSG_BEGIN = 2;
    public static final int MSG_SENT = 3;
    public static final int MSG_RESULT = 4;
    public static final int MSG_CANCEL = 5;
    public static final int MSG_ERROR = 6;

    private int what;
    private ShareProgressListener listener;

    public static ShareResult createResult(String platform, ShareInfoBean shareInfoBean) {
        return new ShareResult(platform, shareInfoBean);
    }


    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            // The message object must be a ShareResult or null; null is passed on to the @Nullable
            // listener methods.
            ShareResult obj = (ShareResult) msg.obj;
            switch (what) {
                case MSG_BEGIN:
                    listener.onPrepare(obj);
                    break;
                case MSG_SENT:
                    listener.onSent(obj);
                    break;
                case MSG_RESULT:
                    listener.onResult(obj);
                    break;
                case MSG_CANCEL:
                    listener.onCancel(obj);
                    break;
                case MSG_ERROR:
                    listener.onError(obj);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * @param listener 消息回调
     */
    public ShareProgressDispatcher(ShareProgressListener listener) {
        // The listener must be non-null, since handleMessage calls it without a check.
        this.listener = listener;
    }

    /**
     * 发送分享事件
     * @param what MSG_BEGIN/MSG_SENT/MSG_RESULT/MSG_CANCEL/MSG_ERROR
     * @param shareResult
     */
    public void dispatch(int what, ShareResult shareResult) {
        this.what = what;
        Message msg = handler.obtainMessage(what, shareResult);
        // Called directly, so when dispatch runs off the main thread the listener and any UI work
        // in it run on that thread too.
        handler.handleMessage(msg);
        // The pooled message goes back to the pool only after the listener has returned.
        msg.recycle();
    }

    /**
     * Plain holder; either field may be null, and nothing changes after construction.
     */
    public static class ShareResult {
        private String platform;
        private ShareInfoBean shareInfoBean;

        public ShareResult(String platform, ShareInfoBean shareInfoBean) {
            this.platform = platform;
            this.shareInfoBean = shareInfoBean;
        }

        public String getPlatform() {
            return platform;
        }

        public ShareInfoBean getShareInfoBean() {
            return shareInfoBean;
        }
    }

    /**
     * 分享流程监听
     */
    public interface ShareProgressListener {

        /**
         * 准备分享
         */
        void onPrepare(@Nullable ShareResult shareResult);

        /**
         * 分享指令已发送
         */
        void onSent(@Nullable ShareResult shareResult);

        /**
         * 返回分享结果
         */
        void onResult(@Nullable ShareResult shareResult);

        /**
         * 取消分享
         */
        void onCancel(@Nullable ShareResult shareResult);

        /**
         * 分享失败
         */
        void onError(@Nullable ShareResult shareResult);
    }
}
